/*
 * Wires one DF_ClickLoginActivity.ClickHandler to the click listeners of the login, privacy and
 * agreement text views. setClickLogin stores the handler, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then snapshots and clears the flags. If bit 0x1 or the full-invalidate
 * bit 0x2 is set, it installs one shared ClickLoginListener on all three views. That listener
 * object is created once and reused, with its target swapped through setValue.
 */
package com.fast.datingfriends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;

public class DfActivityClickLoginBindingImpl extends DfActivityClickLoginBinding {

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
  public final android.widget.RelativeLayout mboundView0;

  public DfActivityClickLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: 0 is the root RelativeLayout, 1 is privacy, 2 is loginBtn and 3 is
    // agreement. The slot order follows the layout, not the field names.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DfActivityClickLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.loginBtn.setTag(null);
    this.privacy.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.agreement.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones initial flag value with 0x2. The first executeBindings
    // therefore installs listeners even before any handler is set, and in that case they are null.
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
    // 5 is the clickLogin variable id
    if (5 == variableId) {
      setClickLogin((com.fast.datingfriends.df_activity.DF_ClickLoginActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickLogin(@Nullable com.fast.datingfriends.df_activity.DF_ClickLoginActivity.ClickHandler ClickLogin) {
    this.mClickLogin = ClickLogin;
    synchronized(this) {
        // Bit 0x1 marks the handler as changed; using OR keeps a pending 0x2 from invalidateAll.
        mDirtyFlags |= 0x1L;
    }
    // Id 5 is clickLogin in InnerBrLookup, so observers of that property are told about the new
    // handler.
    notifyPropertyChanged(5);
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
        // The flags are snapshotted and cleared under the lock. A setClickLogin that runs after
        // this point sets its bit again and requests another rebind, so the change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.fast.datingfriends.df_activity.DF_ClickLoginActivity.ClickHandler clickLogin = mClickLogin;
    com.fast.datingfriends.databinding.DfActivityClickLoginBindingImpl.ClickLoginListener clickLoginListener = null;

    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so this
    // block runs; with no handler yet, clickLoginListener stays null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (clickLogin != null) {
            // read clickLogin::handleClick
            if (clickListener == null) {
                clickListener = new ClickLoginListener();
            }
            clickListener.setValue(clickLogin);
            clickLoginListener = clickListener;
        }
    }
    // A null clickLoginListener replaces whatever listener an earlier pass set, so clearing the
    // handler turns off clicks on all three views.
    if ((dirtyFlags & 0x3L) != 0) {

        this.loginBtn.setOnClickListener(clickLoginListener);
        this.privacy.setOnClickListener(clickLoginListener);
        this.agreement.setOnClickListener(clickLoginListener);
    }
  }
  // Listener Stub Implementations
  public static class ClickLoginListener implements android.view.View.OnClickListener{
        public DF_ClickLoginActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so callers can pass the result straight to
         * setOnClickListener.
         */
        public ClickLoginListener setValue(DF_ClickLoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All three views share this listener, so the handler must tell them apart by the view
            // passed in; executeBindings only calls setValue with a non-null handler.
            this.value.handleClick(arg0); 
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  // the listener class
    public ClickLoginListener clickListener;
}
