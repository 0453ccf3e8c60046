/*
 * Sends clicks on the VIP-centre, settings, is-me, forward and purpose rows of the My page to one
 * MyClickHandler. setHandler or setVariable stores the handler, marks a dirty bit and requests a
 * rebind. executeBindings reads and clears the bits under the object lock, then gives the five
 * rows a shared listener, or null when no handler is set. The avatar, count, name, VIP text and
 * third layout are only looked up by id, filling the slots after the bound rows.
 */
package com.fast.datingfriends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gugug.gugu.R;

public class DfFragmentMyBindingImpl extends DfFragmentMyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id and no binding expression take the slots after the bound ones.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatarView, 6);
    sViewsWithIds.put(R.id.countText, 7);
    sViewsWithIds.put(R.id.nameText, 8);
    // The layout id vip_tv differs from the field name; slot 9 reaches the constructor as vipText.
    sViewsWithIds.put(R.id.vip_tv, 9);
    sViewsWithIds.put(R.id.thirdLayout, 10);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public DfFragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 is the root, 1 to 5 hold vipCenter, settingLl, isMeLl, forwardLl and
    // purposeLl, and 6 to 10 are the id-only views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public DfFragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        );
    // Only the bound rows and the root had marker tags, so only they are cleared.
    this.vipCenter.setTag(null);
    this.settingLl.setTag(null);
    this.isMeLl.setTag(null);
    this.forwardLl.setTag(null);
    this.purposeLl.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 so the first executeBindings sets the row
    // listeners even if no handler arrives.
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
    // 9 is the handler variable id
    if (9 == variableId) {
      // An object of another type passed with id 9 fails this cast with ClassCastException.
      setHandler((com.fast.datingfriends.df_fragment.DF_MyFragment.MyClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    // False tells the caller that id 9 is the only variable this layout accepts.
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.fast.datingfriends.df_fragment.DF_MyFragment.MyClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        // Example: after construction the flags are 0x2, and this makes them 0x3; one later pass
        // handles both bits.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing together inside the lock means a setHandler racing with binding
        // leaves its bit set for another pass.
        mDirtyFlags = 0;
    }
    com.fast.datingfriends.df_fragment.DF_MyFragment.MyClickHandler handler = mHandler;
    HandlerClickListener handlerClick = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null handler leaves the listener null, so the views lose their click listeners.
        if (handler != null) {
            if (clickListener == null) {
                // The listener is created on first need and then reused, only retargeted on later
                // passes.
                clickListener = new HandlerClickListener();
            }
            handlerClick = clickListener.setValue(handler);
        }
        // All five rows share one listener; the handler gets the clicked view and must use it to
        // tell the rows apart.
        this.vipCenter.setOnClickListener(handlerClick);
        this.settingLl.setOnClickListener(handlerClick);
        this.isMeLl.setOnClickListener(handlerClick);
        this.forwardLl.setOnClickListener(handlerClick);
        this.purposeLl.setOnClickListener(handlerClick);
    }
  }
  // Listener Stub Implementations
  public static class HandlerClickListener implements android.view.View.OnClickListener{
        public com.fast.datingfriends.df_fragment.DF_MyFragment.MyClickHandler value;
        public HandlerClickListener setValue(com.fast.datingfriends.df_fragment.DF_MyFragment.MyClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, which clears the rows' click listeners
            // instead of installing one that would fail.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is only installed when setValue
            // returned this.
            this.value.onClick(arg0);
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  // the listener class
    public HandlerClickListener clickListener;
}
