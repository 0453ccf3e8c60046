/*
 * Wires DF_FeedBackActivity's four view fields to views found in a source view. Clicks on back and
 * confirm go to the activity's onViewClicked through debouncing listeners. The constructor is
 * marked to run on the UI thread. unbind reverses the wiring, clearing fields and listeners, and
 * may succeed only once.
 */
package com.fast.datingfriends.df_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gugug.gugu.R;

public class DF_FeedBackActivity_ViewBinding implements Unbinder {
    public DF_FeedBackActivity target;

    /**
     * Kept so unbind can detach the click listeners it set.
     */
    public View backView;
    public View confirmView;

    @UiThread
    public DF_FeedBackActivity_ViewBinding(final DF_FeedBackActivity target, View source) {
        this.target=target;
        // findRequiredView fails with this description if the id is absent from source, so binding
        // stops here for a layout without back.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        backView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The text fields get no listeners, so only the fields are assigned.
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes any second unbind fall through to the exception below.
        DF_FeedBackActivity boundTarget = target;
        if (boundTarget != null) {
            target = null;
            boundTarget.back = null;
            boundTarget.edtContent = null;
            boundTarget.edtPhone = null;
            boundTarget.confirm = null;
            // Removing the listeners drops the anonymous classes' references back to the activity.
            backView.setOnClickListener(null);
            backView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
