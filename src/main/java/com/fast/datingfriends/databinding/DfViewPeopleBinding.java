/*
 * Holds references to every view of one person's card: text views for age, height, hometown,
 * location, nick, time, the friend question and clickable text; two FlowLayouts for label groups;
 * the photo, a clickable image and five popularity images; and three purpose rows. A bindable
 * ClickHandler sits beside them, set through the abstract setPeopleHandler, which a subclass
 * implements.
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

import cc.ibooker.zflowlayoutlib.FlowLayout;

import com.fast.datingfriends.view.DF_PeopleView;

/**
 * One person's card. clickableText and clickableImage call the card's ClickHandler.
 */
public abstract class DfViewPeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;
  @NonNull
  public final TextView clickableText;
  @NonNull
  public final FlowLayout forwardLabels;
  @NonNull
  public final TextView friendQuestion;
  @NonNull
  public final TextView height;
  @NonNull
  public final TextView homeTown;
  @NonNull
  public final FlowLayout isMeLabels;
  @NonNull
  public final TextView location;
  @NonNull
  public final TextView nick;
  @NonNull
  public final ImageView photo;
  @NonNull
  public final ImageView popularityFive;
  @NonNull
  public final ImageView popularityFour;
  @NonNull
  public final ImageView popularityOne;
  @NonNull
  public final ImageView popularityThree;
  @NonNull
  public final ImageView popularityTwo;
  @NonNull
  public final LinearLayout purposeOne;
  @NonNull
  public final LinearLayout purposeThree;
  @NonNull
  public final LinearLayout purposeTwo;
  @NonNull
  public final ImageView clickableImage;
  @NonNull
  public final TextView time;

  @Bindable
  public DF_PeopleView.ClickHandler peopleHandler;

  /**
   * The views are matched by position, and clickableImage comes after purposeTwo rather than
   * beside the other images. Many arguments share a type, so an out-of-order call compiles but
   * wires a field to the wrong view.
   */
  public DfViewPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, TextView clickableText, FlowLayout forwardLabels, TextView friendQuestion,
      TextView height, TextView homeTown, FlowLayout isMeLabels, TextView location, TextView nick,
      ImageView photo, ImageView popularityFive, ImageView popularityFour, ImageView popularityOne,
      ImageView popularityThree, ImageView popularityTwo, LinearLayout purposeOne,
      LinearLayout purposeThree, LinearLayout purposeTwo, ImageView clickableImage, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.clickableText = clickableText;
    this.forwardLabels = forwardLabels;
    this.friendQuestion = friendQuestion;
    this.height = height;
    this.homeTown = homeTown;
    this.isMeLabels = isMeLabels;
    this.location = location;
    this.nick = nick;
    this.photo = photo;
    this.popularityFive = popularityFive;
    this.popularityFour = popularityFour;
    this.popularityOne = popularityOne;
    this.popularityThree = popularityThree;
    this.popularityTwo = popularityTwo;
    this.purposeOne = purposeOne;
    this.purposeThree = purposeThree;
    this.purposeTwo = purposeTwo;
    this.clickableImage = clickableImage;
    this.time = time;
  }

  /**
   * The annotation allows null, so an implementation has to cope with no handler being set.
   */
  public abstract void setPeopleHandler(@Nullable DF_PeopleView.ClickHandler peopleHandler);
}
