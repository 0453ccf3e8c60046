/*
 * Abstract base for the dummy adapter item binding; it declares no view fields or variables and
 * only passes its constructor arguments on.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {
  public BgaAdapterItemDatabindingDummyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
