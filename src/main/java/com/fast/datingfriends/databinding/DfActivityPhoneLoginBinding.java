/*
 * Base binding for the phone-login screen, holding the next button, the phone number field and the
 * bindable PhoneLoginListener that the implementation attaches to both.
 */
package com.fast.datingfriends.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.df_activity.DF_PhoneLoginActivity;

public abstract class DfActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText phoneInput;

  /**
   * Set through setPhoneLoginHandler; one handler object serves both the button click and the
   * text-change callback.
   */
  @Bindable
  public DF_PhoneLoginActivity.PhoneLoginListener mPhoneLoginHandler;

  public DfActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextBtn, EditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.phoneInput = phoneInput;
  }

  public abstract void setPhoneLoginHandler(@Nullable DF_PhoneLoginActivity.PhoneLoginListener phoneLoginHandler);
}
