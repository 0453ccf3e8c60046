/*
 * Base binding for the startup page that holds only the startupImage view; it declares no
 * variables, so this class has nothing to bind or rebind.
 */
package com.fast.datingfriends.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DfActivityStartupPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startupImage;

  public DfActivityStartupPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView startupImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startupImage = startupImage;
  }
}
