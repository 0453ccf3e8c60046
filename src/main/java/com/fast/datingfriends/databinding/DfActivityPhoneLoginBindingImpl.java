/*
 * Connects a DF_PhoneLoginActivity.PhoneLoginListener to the next button's click and to the phone
 * field's after-text-changed event. setPhoneLoginHandler stores the handler, sets bit 0x1 and
 * requests a rebind. When bit 0x1 or 0x2 is set, executeBindings builds or reuses one
 * PhoneLoginClickListener and one AfterTextChangedImpl, both aimed at the handler. Both adapters
 * are cached in public fields and retargeted through setValue instead of being recreated on each
 * pass.
 */
package com.fast.datingfriends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.df_activity.DF_PhoneLoginActivity;

public class DfActivityPhoneLoginBindingImpl extends DfActivityPhoneLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public DfActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: 0 is the root LinearLayout, 1 is phoneInput and 2 is nextBtn.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DfActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes nextBtn and slot 1 becomes phoneInput; the arguments follow the parent
    // constructor's parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[1]
        );
    this.nextBtn.setTag(null);
    this.phoneInput.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This leaves the flags at 0x2, so the first pass installs the click listener and the text
    // watcher, both null until a handler is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the phoneLoginHandler variable id
    if (4 == variableId) {
      setPhoneLoginHandler((com.fast.datingfriends.df_activity.DF_PhoneLoginActivity.PhoneLoginListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoneLoginHandler(@Nullable com.fast.datingfriends.df_activity.DF_PhoneLoginActivity.PhoneLoginListener PhoneLoginHandler) {
    this.mPhoneLoginHandler = PhoneLoginHandler;
    synchronized(this) {
        // Bit 0x1 is the handler bit; using OR keeps any pending full-invalidate bit 0x2.
        mDirtyFlags |= 0x1L;
    }
    // 4 is phoneLoginHandler in InnerBrLookup.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and reset together under the lock, so a handler set while this method
        // runs schedules its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.fast.datingfriends.df_activity.DF_PhoneLoginActivity.PhoneLoginListener phoneLoginHandler = mPhoneLoginHandler;
    com.fast.datingfriends.databinding.DfActivityPhoneLoginBindingImpl.PhoneLoginClickListener nextClickListener = null;
    com.fast.datingfriends.databinding.DfActivityPhoneLoginBindingImpl.AfterTextChangedImpl phoneTextWatcher = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (phoneLoginHandler != null) {
            // read phoneLoginHandler::onNextClick
            if (clickListener == null) {
                clickListener = new PhoneLoginClickListener();
            }
            // setValue returns the adapter itself here because phoneLoginHandler is non-null at
            // this point.
            nextClickListener = clickListener.setValue(phoneLoginHandler);
            // read phoneLoginHandler::onPhoneTextChanged
            if (textWatcher == null) {
                textWatcher = new AfterTextChangedImpl();
            }
            phoneTextWatcher = textWatcher.setValue(phoneLoginHandler);
        }
    }
    // If the handler is null, both locals are still null when this block runs, and the views lose
    // the callbacks installed by an earlier pass.
    if ((dirtyFlags & 0x3L) != 0) {

        this.nextBtn.setOnClickListener(nextClickListener);
        // Only afterTextChanged is supplied. The adapter replaces any watcher it installed
        // earlier, so a null phoneTextWatcher leaves the field with no watcher from this binding.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)phoneTextWatcher, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public DF_PhoneLoginActivity.PhoneLoginListener value;
        public AfterTextChangedImpl setValue(DF_PhoneLoginActivity.PhoneLoginListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the Editable after each change; executeBindings, the only place that calls
            // setValue here, passes it a non-null handler.
            this.value.onPhoneTextChanged(arg0); 
        }
    }
public static class PhoneLoginClickListener implements android.view.View.OnClickListener{
        public DF_PhoneLoginActivity.PhoneLoginListener value;
        public PhoneLoginClickListener setValue(DF_PhoneLoginActivity.PhoneLoginListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  // the listener classes
    public PhoneLoginClickListener clickListener;
    public AfterTextChangedImpl textWatcher;
}
