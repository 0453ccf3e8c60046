package com.fast.datingfriends.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;

/**
 * Exposes the three clickable texts; the Impl wires all of them to one listener built from
 * mClickLogin.
 */
public abstract class DfActivityClickLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Bindable so that notifyPropertyChanged(5) from the setter reaches observers. A null value
   * leaves the texts without click listeners.
   */
  @Bindable
  public DF_ClickLoginActivity.ClickHandler mClickLogin;

  public DfActivityClickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setClickLogin(@Nullable DF_ClickLoginActivity.ClickHandler clickLogin);
}
