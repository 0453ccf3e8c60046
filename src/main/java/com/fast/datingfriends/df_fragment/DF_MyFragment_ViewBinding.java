/*
 * Butter Knife binder for DF_MyFragment: the constructor looks up vip_tv inside the given view and
 * assigns it to vipTv. unbind clears that field again.
 */
package com.fast.datingfriends.df_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gugug.gugu.R;

public class DF_MyFragment_ViewBinding implements Unbinder {
  public DF_MyFragment target;

  @UiThread
  public DF_MyFragment_ViewBinding(DF_MyFragment target, View source) {
    this.target = target;

    target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DF_MyFragment target = this.target;
    // target is nulled before the field is cleared, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipTv = null;
  }
}
