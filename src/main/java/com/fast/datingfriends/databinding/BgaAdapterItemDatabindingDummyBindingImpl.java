/*
 * Concrete binding for the dummy adapter item layout, holding only its root view. The constructor
 * maps one view slot, clears that view's tag and marks everything dirty. setVariable recognises
 * three variable ids, but the setters it calls have empty bodies. As a result, executeBindings has
 * no expressions to apply and only resets mDirtyFlags.
 */
package com.fast.datingfriends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BgaAdapterItemDatabindingDummyBindingImpl extends BgaAdapterItemDatabindingDummyBinding {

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
  public final android.view.View mboundView0;

  public BgaAdapterItemDatabindingDummyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for a single slot, the root itself, because sIncludes and sViewsWithIds
    // are both null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public BgaAdapterItemDatabindingDummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // The mapping tag is no longer needed once the slot is filled; setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation value used here. Any non-zero value makes
        // hasPendingBindings return true until executeBindings sets the flags back to 0.
        mDirtyFlags = 0x8L;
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
    // Any id other than the three handled below returns false, which tells the caller that this
    // layout declares no such variable; the setters called on a match ignore their argument.
    boolean variableSet = true;
    // variable ids: 3 = model, 2 = itemEventHandler, 1 = viewHolder
    if (3 == variableId) {
      setModel((java.lang.Object) variable);
    }
    else if (2 == variableId) {
      setItemEventHandler((java.lang.Object) variable);
    }
    else if (1 == variableId) {
      setViewHolder((cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable java.lang.Object Model) {
  }
  public void setItemEventHandler(@Nullable java.lang.Object ItemEventHandler) {
  }
  public void setViewHolder(@Nullable cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder ViewHolder) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
