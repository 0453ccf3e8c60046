/*
 * Routes clicks from the Meet screen's open button, check-in, add-friend, like and dislike views
 * to a single MeetClickHandler. The handler arrives through setHandler or setVariable, which
 * record a dirty bit and request a rebind. executeBindings then consumes the bits under the object
 * lock and gives all five views the same listener, or null when there is no handler. The
 * permission, card and middle containers are only looked up by id and never bound.
 */
package com.fast.datingfriends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gugug.gugu.R;

public class DfFragmentMeetBindingImpl extends DfFragmentMeetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id and no binding expression take the slots after the bound ones.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.permissionLl, 6);
    sViewsWithIds.put(R.id.cardContainer, 7);
    sViewsWithIds.put(R.id.middleLl, 8);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public DfFragmentMeetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the root, 1 to 5 hold openBtn, checkIn, addFriend, dislike and like (the
    // views with bindings), and 6 to 8 hold the id-only views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DfFragmentMeetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        );
    // Only the five bound views and the root carry marker tags, so only those are cleared.
    this.openBtn.setTag(null);
    this.checkIn.setTag(null);
    this.addFriend.setTag(null);
    this.dislike.setTag(null);
    this.like.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flags to 0x2 so the first pass sets the listeners whether or
    // not a handler has been given.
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
    // 7 is the handler variable id
    if (7 == variableId) {
      // Passing an object with id 7 that is not a MeetClickHandler throws ClassCastException.
      setHandler((com.fast.datingfriends.df_fragment.DF_MeetFragment.MeetClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    // False means this layout has no variable with that id.
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.fast.datingfriends.df_fragment.DF_MeetFragment.MeetClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        // A handler set right after construction turns 0x2 into 0x3; both bits fall inside the
        // mask that executeBindings tests.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Taking and clearing the bits inside the lock keeps a concurrent setHandler from being
        // lost; its bits survive for the next pass.
        mDirtyFlags = 0;
    }
    com.fast.datingfriends.df_fragment.DF_MeetFragment.MeetClickHandler handler = mHandler;
    HandlerClickListener handlerClick = null;

    // The 0x3 mask catches both a handler change and a full invalidation; when neither bit is set,
    // the existing listeners stay as they are.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null handler leaves the listener null, so the views lose their click listeners.
        if (handler != null) {
            if (clickListener == null) {
                clickListener = new HandlerClickListener();
            }
            // The single listener instance is reused across passes and only retargeted to the
            // current handler.
            handlerClick = clickListener.setValue(handler);
        }
        // All five views share one listener; the handler receives the clicked view, which is its
        // only way to tell them apart.
        this.openBtn.setOnClickListener(handlerClick);
        this.checkIn.setOnClickListener(handlerClick);
        this.addFriend.setOnClickListener(handlerClick);
        this.dislike.setOnClickListener(handlerClick);
        this.like.setOnClickListener(handlerClick);
    }
  }
  // Listener Stub Implementations
  public static class HandlerClickListener implements android.view.View.OnClickListener{
        public com.fast.datingfriends.df_fragment.DF_MeetFragment.MeetClickHandler value;
        public HandlerClickListener setValue(com.fast.datingfriends.df_fragment.DF_MeetFragment.MeetClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only when setValue got a non-null handler, so value is set
            // here.
            this.value.onClick(arg0);
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  // the listener class
    public HandlerClickListener clickListener;
}
