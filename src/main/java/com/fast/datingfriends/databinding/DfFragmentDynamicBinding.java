/*
 * Abstract binding for a layout with a list and a release button. The concrete subclass passes
 * both views to the constructor and implements setHandler for the handler variable.
 */
package com.fast.datingfriends.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fast.datingfriends.df_fragment.DF_DynamicFragment;

/**
 * Binds the release button to the fragment's ReleaseClickHandler; the list is a plain field.
 */
public abstract class DfFragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final TextView release;

  @Bindable
  public DF_DynamicFragment.ReleaseClickHandler mHandler;

  /**
   * Both views are stored in argument order, list first. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  public DfFragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dynamicList,
      TextView release) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicList = dynamicList;
    this.release = release;
  }

  public abstract void setHandler(@Nullable DF_DynamicFragment.ReleaseClickHandler handler);
}
