/*
 * Binding for the release screen that routes taps on the back, delete, camera, photo and release
 * views to one ReleaseClickHandler, and reports content-field edits to it. Nine view slots are
 * mapped: seven tagged views plus title and photo, which are found by their ids. setReleaseHandler
 * sets dirty bit 0x1 and requests a rebind. On bit 0x1 or 0x2, executeBindings reuses or creates
 * one ReleaseClickListener and one AfterTextChangedImpl and installs them on the views.
 */
package com.fast.datingfriends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gugug.gugu.R;

import com.fast.datingfriends.df_activity.DF_ReleaseActivity;

public class DfActivityReleaseBindingImpl extends DfActivityReleaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These two views are located by resource id rather than by a binding tag, so they are filled
    // into their slots even though no expression touches them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(com.gugug.gugu.R.id.photo, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public DfActivityReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are nine slots: 0 is the root, 1 back, 2 release, 3 contentInput, 4
    // deleteView, 5 ivCamera and 6 ivPhoto; 7 and 8 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DfActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments come in the parent constructor's parameter order, not slot order, which is why
    // the indexes here are not ascending.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    // Only the seven tagged views have their tags cleared; title and photo were found by id, so
    // their tags are left as they are.
    this.back.setTag(null);
    this.deleteView.setTag(null);
    this.contentInput.setTag(null);
    this.ivCamera.setTag(null);
    this.ivPhoto.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.release.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so listeners are installed on the first pass even before
    // setReleaseHandler is called.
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
    // 10 is the releaseHandler variable id
    if (10 == variableId) {
      setReleaseHandler((com.fast.datingfriends.df_activity.DF_ReleaseActivity.ReleaseClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReleaseHandler(@Nullable com.fast.datingfriends.df_activity.DF_ReleaseActivity.ReleaseClickHandler ReleaseHandler) {
    this.releaseHandler = ReleaseHandler;
    synchronized(this) {
        // Bit 0x1 marks a new handler; the 10 below is releaseHandler in InnerBrLookup.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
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
        // The flags are taken and zeroed under the lock, so a handler change that comes in
        // meanwhile requests its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.fast.datingfriends.df_activity.DF_ReleaseActivity.ReleaseClickHandler releaseHandler = this.releaseHandler;
    com.fast.datingfriends.databinding.DfActivityReleaseBindingImpl.ReleaseClickListener releaseClickListener = null;
    com.fast.datingfriends.databinding.DfActivityReleaseBindingImpl.AfterTextChangedImpl releaseTextWatcher = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null handler both locals stay null, and the block below removes the listeners and
        // the watcher that an earlier pass installed.
        if (releaseHandler != null) {
            // read releaseHandler::onClick
            if (clickListener == null) {
                clickListener = new ReleaseClickListener();
            }
            releaseClickListener = clickListener.setValue(releaseHandler);
            // read releaseHandler::onContentChanged
            if (textWatcher == null) {
                textWatcher = new AfterTextChangedImpl();
            }
            releaseTextWatcher = textWatcher.setValue(releaseHandler);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Five views share the single releaseClickListener, so the handler's onClick must branch
        // on the view it receives; title and photo get no listener.
        this.back.setOnClickListener(releaseClickListener);
        this.deleteView.setOnClickListener(releaseClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)releaseTextWatcher, (androidx.databinding.InverseBindingListener)null);
        this.ivCamera.setOnClickListener(releaseClickListener);
        this.ivPhoto.setOnClickListener(releaseClickListener);
        this.release.setOnClickListener(releaseClickListener);
    }
  }
  // Listener Stub Implementations
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public DF_ReleaseActivity.ReleaseClickHandler value;
        public AfterTextChangedImpl setValue(DF_ReleaseActivity.ReleaseClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result be passed straight to
            // setTextWatcher to mean "no watcher".
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onContentChanged(arg0); 
        }
    }
public static class ReleaseClickListener implements android.view.View.OnClickListener{
        public DF_ReleaseActivity.ReleaseClickHandler value;
        public ReleaseClickListener setValue(DF_ReleaseActivity.ReleaseClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for all five clickable views, with the tapped view as the argument.
            this.value.onClick(arg0); 
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  // the listener classes
    public AfterTextChangedImpl textWatcher;
    public ReleaseClickListener clickListener;
}
