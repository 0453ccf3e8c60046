/*
 * Base binding for the click-login screen: it holds the three clickable TextViews and the bindable
 * click handler that the implementation wires to all of them.
 */
package com.fast.datingfriends.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;

public abstract class DfActivityClickLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView agreement;

  /**
   * Written by setClickLogin in the implementation; executeBindings reads it to build the one
   * listener shared by loginBtn, privacy and agreement.
   */
  @Bindable
  public DF_ClickLoginActivity.ClickHandler mClickLogin;

  public DfActivityClickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginBtn, TextView privacy, TextView agreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.privacy = privacy;
    this.agreement = agreement;
  }

  public abstract void setClickLogin(@Nullable DF_ClickLoginActivity.ClickHandler clickLogin);
}
