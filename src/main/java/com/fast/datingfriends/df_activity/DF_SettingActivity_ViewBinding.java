/*
 * Connects DF_SettingActivity's clickable views to its click handlers. The constructor looks up
 * seven required views in the source layout, keeps each one in a field and gives it a debouncing
 * listener that forwards to the target. Six listeners pass the clicked view to
 * onViewClicked(View). The setting_complaints listener calls the no-argument onViewClicked().
 * unbind detaches every listener and drops every reference, and it can succeed only once.
 */
package com.fast.datingfriends.df_activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gugug.gugu.R;

public class DF_SettingActivity_ViewBinding implements Unbinder {
  public DF_SettingActivity target;

  public View backView;

  public View userAgreementView;

  public View privacyPolicyView;

  public View cancellationView;

  public View exitView;

  public View feedbackView;

  public View complaintsView;

  @UiThread
  public DF_SettingActivity_ViewBinding(final DF_SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent from the layout, so
    // each id listed here must exist in df_activity_setting.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing wrapper ignores further clicks until the main thread has handled the current
    // one, so a double tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxdl, "method 'onViewClicked'");
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitBtn, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedBackLl, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_complaints, "method 'onViewClicked'");
    complaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the six listeners above, this one calls the no-argument onViewClicked overload,
        // which opens the complaint dialog.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind the target is null, so a second call throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listeners' captured reference to the target. That
    // lets the activity be collected once it is unbound.
    backView.setOnClickListener(null);
    backView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    complaintsView.setOnClickListener(null);
    complaintsView = null;
  }
}
