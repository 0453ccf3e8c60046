/*
 * Holds the Meet screen's views as final fields, plus a bindable MeetClickHandler. A subclass
 * supplies the views through the constructor and implements setHandler.
 */
package com.fast.datingfriends.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.fast.datingfriends.df_fragment.DF_MeetFragment;

/**
 * Binds the permission button, check-in, add-friend, like and dislike to one MeetClickHandler.
 */
public abstract class DfFragmentMeetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriend;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final TextView checkIn;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout middleLl;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final LinearLayout permissionLl;

  @Bindable
  public DF_MeetFragment.MeetClickHandler mHandler;

  /**
   * Views arrive by position, and several share a type (three TextViews, two ImageViews, two
   * LinearLayouts), so a swapped argument still compiles but points a field at the wrong view.
   */
  public DfFragmentMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriend,
      FrameLayout cardContainer,
      TextView checkIn,
      ImageView dislike,
      ImageView like,
      LinearLayout middleLl,
      TextView openBtn,
      LinearLayout permissionLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.cardContainer = cardContainer;
    this.checkIn = checkIn;
    this.dislike = dislike;
    this.like = like;
    this.middleLl = middleLl;
    this.openBtn = openBtn;
    this.permissionLl = permissionLl;
  }

  /**
   * The annotation marks null as an accepted value; the shown implementation answers null by
   * removing the click listeners.
   */
  public abstract void setHandler(@Nullable DF_MeetFragment.MeetClickHandler handler);
}
