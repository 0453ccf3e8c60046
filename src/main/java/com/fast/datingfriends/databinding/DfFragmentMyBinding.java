/*
 * Holds the My page's views as final fields, plus a bindable MyClickHandler. A subclass passes in
 * the views and implements setHandler; the avatar, name, count and VIP text views are only
 * referenced here and are not bound.
 */
package com.fast.datingfriends.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.fast.datingfriends.df_fragment.DF_MyFragment;

/**
 * Binds the rows of the My page to one MyClickHandler; the profile views are plain fields.
 */
public abstract class DfFragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView forwardLl;

  @NonNull
  public final TextView isMeLl;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView purposeLl;

  @NonNull
  public final TextView settingLl;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView vipCenter;

  @NonNull
  public final TextView vipText;

  @Bindable
  public DF_MyFragment.MyClickHandler mHandler;

  /**
   * The ten views are matched by position; eight of them are TextViews, so a swapped argument
   * compiles but fills a field with the wrong view.
   */
  public DfFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView,
      TextView countText,
      TextView forwardLl,
      TextView isMeLl,
      TextView nameText,
      TextView purposeLl,
      TextView settingLl,
      LinearLayout thirdLayout,
      TextView vipCenter,
      TextView vipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.countText = countText;
    this.forwardLl = forwardLl;
    this.isMeLl = isMeLl;
    this.nameText = nameText;
    this.purposeLl = purposeLl;
    this.settingLl = settingLl;
    this.thirdLayout = thirdLayout;
    this.vipCenter = vipCenter;
    this.vipText = vipText;
  }

  /**
   * The shown implementation treats null as removing the row click listeners.
   */
  public abstract void setHandler(@Nullable DF_MyFragment.MyClickHandler handler);
}
