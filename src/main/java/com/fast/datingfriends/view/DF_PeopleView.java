/*
 * Card view that inflates its layout through data binding and fills it from one DF_User. setData
 * can be called again to reuse the card: it redraws texts, purpose views, both label rows and the
 * photo. Clicks go through ClickHandler, which reads the user field that setData keeps.
 */
package com.fast.datingfriends.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cc.ibooker.zflowlayoutlib.FlowLayout;

import com.bumptech.glide.Glide;
import com.fast.datingfriends.databinding.DfViewPeopleBinding;
import com.fast.datingfriends.entity.DF_User;
import com.gugug.gugu.R;

import app.dating.core.dialog.VipTipsDialog;

/**
 * One person's card on the Meet page. setData(null) leaves an empty card.
 */
public class DF_PeopleView extends LinearLayout {
    public DfViewPeopleBinding binding;
    /**
     * The user behind the card; null while the card is empty, which ClickHandler checks.
     */
    public DF_User user;

    public DF_PeopleView(Context context, DF_User user) {
        super(context);
        // Attached to this layout, so the card's views become its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.df_view_people, this, true);
        // Set before setData, so the click handler is already in place when the data binds.
        binding.setPeopleHandler(new ClickHandler());
        setData(user);
    }

    public void setData(DF_User user) {
        this.user = user;
        // A blank DF_User stands in for null, so every getter below returns "" or false and no
        // null check is needed per field.
        DF_User shown = user == null ? new DF_User() : user;
        binding.nick.setText(shown.getNick());
        // Checked on user rather than shown, because the blank user's age 0 would otherwise print
        // "0岁".
        binding.age.setText(user == null ? "" : shown.getAge() + "岁");
        binding.height.setText(shown.getHeight());
        binding.location.setText(shown.getLocation());
        binding.homeTown.setText(shown.getHomeTown());
        binding.friendQuestion.setText(shown.getFriendQuestion());
        binding.purposeOne.setVisibility(shown.getDatingPurposeOne() ? VISIBLE : GONE);
        binding.purposeTwo.setVisibility(shown.getDatingPurposeTwo() ? VISIBLE : GONE);
        binding.purposeThree.setVisibility(shown.getDatingPurposeThree() ? VISIBLE : GONE);
        // Each call clears the row first, so calling setData again does not pile up old labels.
        showLabels(binding.isMeLabels, shown.getIsMeOne(), shown.getIsMeTwo(), shown.getIsMeThree());
        showLabels(binding.forwardLabels, shown.getLookForwardToOne(), shown.getLookForwardToTwo(), shown.getLookForwardToThree());
        // Loads the head photo into the image view; an empty card loads "".
        Glide.with(getContext()).load(shown.getHeadPhoto()).into(binding.photo);
    }

    /**
     * Adds one inflated label per non-empty text, in order: ("a", "", "c") gives two labels, "a"
     * and "c". A null text throws.
     */
    private void showLabels(FlowLayout labels, String... texts) {
        labels.removeAllViews();
        for (String text : texts) {
            if (!text.isEmpty()) {
                TextView label = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.df_recyclerview_is_me_item, labels, false);
                label.setText(text);
                labels.addView(label);
            }
        }
    }

    /**
     * The card's clickable text and image: saying hello to this person is for members, so it
     * shows the VIP tips for them.
     */
    public class ClickHandler {
        public void onViewClick(View view) {
            // A click on an empty card does nothing.
            if (user != null) {
                new VipTipsDialog(getContext(), user).show();
            }
        }
    }
}
