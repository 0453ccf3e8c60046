/*
 * Abstract binding that holds four views as final fields plus the handler variable. The concrete
 * subclass supplies the views and implements setHandler.
 */
package com.fast.datingfriends.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dalimao.corelibrary.VerificationCodeInput;
import com.fast.datingfriends.df_activity.DF_VerifyCodeActivity;

/**
 * Binds the back and resend buttons to one ClickHandler; the code input and the phone text are plain fields.
 */
public abstract class DfActivityVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final VerificationCodeInput codeInput;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView phoneNumberView;

  /**
   * Read by the concrete binding during executeBindings. A null value there removes the click
   * listeners.
   */
  @Bindable
  public DF_VerifyCodeActivity.ClickHandler mHandler;

  /**
   * Views are stored in argument order: back, code input, confirm text, phone text. The subclass
   * passes them cast from its bindings array.
   */
  public DfActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back,
      VerificationCodeInput codeInput,
      TextView confirmView,
      TextView phoneNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.codeInput = codeInput;
    this.confirmView = confirmView;
    this.phoneNumberView = phoneNumberView;
  }

  public abstract void setHandler(@Nullable DF_VerifyCodeActivity.ClickHandler handler);
}
