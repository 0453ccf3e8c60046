/*
 * Abstract binding whose eight view fields are filled once by the subclass constructor. The
 * release handler variable is declared here, but applying it to the views is left to the subclass
 * through setReleaseHandler.
 */
package com.fast.datingfriends.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.df_activity.DF_ReleaseActivity;

/**
 * The post editor: back, release, the text, the chosen photo with its delete button, and the
 * camera and album buttons.
 */
public abstract class DfActivityReleaseBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned only in the constructor.
   */
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView title;

  @Bindable
  public DF_ReleaseActivity.ReleaseClickHandler releaseHandler;

  /**
   * Views are stored in the order they are passed, so a subclass must supply them in exactly this
   * order. The first three arguments go unchanged to ViewDataBinding.
   */
  public DfActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ImageView deleteView, EditText contentInput, ImageView ivCamera,
      ImageView ivPhoto, ImageView imageView, TextView release, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.deleteView = deleteView;
    this.contentInput = contentInput;
    this.ivCamera = ivCamera;
    this.ivPhoto = ivPhoto;
    this.imageView = imageView;
    this.release = release;
    this.title = title;
  }

  public abstract void setReleaseHandler(@Nullable DF_ReleaseActivity.ReleaseClickHandler releaseHandler);
}
