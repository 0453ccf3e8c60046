/*
 * Connects the dynamic-fragment layout to a ReleaseClickHandler so that clicks on the release text
 * reach the handler, and exposes the root and the dynamic list. setHandler or setVariable stores
 * the handler, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the object lock, then installs or removes the click listener. mDirtyFlags is the
 * state shared between the setters and the binding pass, which is why every read or write of it
 * sits in a synchronized block.
 */
package com.fast.datingfriends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gugug.gugu.R;

public class DfFragmentDynamicBindingImpl extends DfFragmentDynamicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id and no binding expression take the slots after the bound ones.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dynamicList, 2);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public DfFragmentDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 is release (marked in the layout because it carries a binding)
    // and 2 is dynamicList, found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DfFragmentDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tag removes the marker used to locate the view during mapping, which leaves the
    // tag free for other use.
    this.release.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already set every flag bit by this point; this narrows them to 0x2
    // so the first executeBindings still runs the listener step even if setHandler is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means invalidate everything and bit 0x1 means handler changed.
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
    // 8 is the handler variable id
    if (8 == variableId) {
      // An object of another type passed with id 8 fails this cast with ClassCastException.
      setHandler((com.fast.datingfriends.df_fragment.DF_DynamicFragment.ReleaseClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    // False tells the caller that this layout has no variable with that id.
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.fast.datingfriends.df_fragment.DF_DynamicFragment.ReleaseClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        // Example: just after construction the flags are 0x2, and OR-ing in 0x1 gives 0x3; both
        // bits pass the 0x3 mask in executeBindings, so one pass covers both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the field count passed up is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing under the lock means a setHandler that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        mDirtyFlags = 0;
    }
    com.fast.datingfriends.df_fragment.DF_DynamicFragment.ReleaseClickHandler handler = mHandler;
    HandlerClickListener handlerClick = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null handler leaves the listener null, so the views lose their click listeners.
        if (handler != null) {
            // One listener object is kept and retargeted on each pass rather than rebuilt.
            if (clickListener == null) {
                clickListener = new HandlerClickListener();
            }
            handlerClick = clickListener.setValue(handler);
        }
        this.release.setOnClickListener(handlerClick);
    }
  }
  // Listener Stub Implementations
  public static class HandlerClickListener implements android.view.View.OnClickListener{
        public com.fast.datingfriends.df_fragment.DF_DynamicFragment.ReleaseClickHandler value;
        public HandlerClickListener setValue(com.fast.datingfriends.df_fragment.DF_DynamicFragment.ReleaseClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only through setValue, which returns this only for a
            // non-null value, so value is set whenever a click arrives here.
            this.value.handleClick(arg0);
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  // the listener class
    public HandlerClickListener clickListener;
}
