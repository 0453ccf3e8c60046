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
  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView title;

  @Bindable
  public DF_ReleaseActivity.ReleaseClickHandler releaseHandler;

  public DfActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickLayout, ImageView deleteView, EditText contentInput, ImageView secondImage,
      ImageView thirdImage, ImageView imageView, TextView actionText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
    this.deleteView = deleteView;
    this.contentInput = contentInput;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.imageView = imageView;
    this.actionText = actionText;
    this.title = title;
  }

  public abstract void setReleaseHandler(@Nullable DF_ReleaseActivity.ReleaseClickHandler releaseHandler);
}
