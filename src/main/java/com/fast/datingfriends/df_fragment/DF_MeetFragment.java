/*
 * Shows a swipeable stack of locally stored users, but only once the location permissions are
 * granted. onCreateView first sets up visibility through checkPermissions, then builds at most two
 * card views from a shuffled database query. The like and unlike buttons save the choice on the
 * user row, broadcast a refresh, and call swipeCards. swipeCards slides the on-screen card out,
 * brings the waiting card in, and swaps the two views when the animation ends. The shared
 * cardList, currentCard, nextCard and animating fields must stay in step across those calls.
 */
package com.fast.datingfriends.df_fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.fast.datingfriends.databinding.DfFragmentMeetBinding;
import com.fast.datingfriends.entity.DF_User;
import com.fast.datingfriends.view.DF_PeopleView;
import com.gugug.gugu.R;

import app.dating.core.base.BaseClickHandler;
import app.dating.core.base.DbManager;
import app.dating.core.dialog.CheckInDialog;
import app.dating.core.dialog.VipTipsDialog;
import app.dating.core.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DF_MeetFragment extends Fragment {

    public DfFragmentMeetBinding binding;
    /**
     * currentCard is the view on screen; nextCard waits just past the right edge at x = screen
     * width. The two views swap roles after each swipe instead of being recreated, so the
     * container holds at most these two cards.
     */
    public DF_PeopleView currentCard,nextCard;
    /**
     * Shuffled users still to show: index 0 is the user on currentCard and index 1 the user on
     * nextCard. The head is dropped only when a swipe animation finishes.
     */
    public List<DF_User> cardList;
    /**
     * True while a swipe animation runs, so further taps are ignored until onAnimationEnd swaps
     * the cards.
     */
    public boolean animating;
    public Activity activity;
    public AlertDialog permissionDialog;
    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Refilled from scratch on every checkPermissions call; the only thing read from it is whether
     * it is non-empty.
     */
    public List<String> deniedPermissions = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.df_fragment_meet, container, false);
        binding.setHandler(new MeetClickHandler());
        activity = getActivity();
        // Walks up to the outermost parent activity; that activity is then used for the cards,
        // toasts, dialogs and broadcasts.
        while (activity.getParent() != null){
            activity = activity.getParent();
        }

        // Cards are still built when a permission is missing, so a later grant only needs the
        // visibility switch in checkPermissions.
        checkPermissions();

        initCards();
        return binding.getRoot();
    }

    public final void checkPermissions() {
        deniedPermissions.clear();
        for(int i=0;i<locationPermissions.length;i++){
            if(ContextCompat.checkSelfPermission(getContext(),locationPermissions[i]) != PackageManager.PERMISSION_GRANTED){
                deniedPermissions.add(locationPermissions[i]);
            }
        }
        // If even one of the two location permissions is missing, the permission prompt replaces
        // the card area and its buttons.
        if(deniedPermissions.size() > 0){
            binding.permissionLl.setVisibility(View.VISIBLE);
            binding.cardContainer.setVisibility(View.GONE);
            binding.dislike.setVisibility(View.GONE);
            binding.like.setVisibility(View.GONE);
            binding.middleLl.setVisibility(View.GONE);
        }else{
            binding.permissionLl.setVisibility(View.GONE);
            binding.cardContainer.setVisibility(View.VISIBLE);
            binding.dislike.setVisibility(View.VISIBLE);
            binding.like.setVisibility(View.VISIBLE);
            binding.middleLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code passed by the openBtn click in MeetClickHandler.
        if(100 == requestCode){
            // Re-checking first reveals the cards as soon as both permissions are granted; the
            // dialog below appears only if any result was denied.
            checkPermissions();
            boolean hadDenied = false;
            for(int i=0;i<grantResults.length;i++){
                if(grantResults[i] == PackageManager.PERMISSION_DENIED){
                    hadDenied = true;
                }
            }
            if(hadDenied){
                showPermissionDialog();
            }
        }
    }

    public final void showPermissionDialog() {
        // The dialog is built once and the same instance is shown on later calls.
        if(permissionDialog == null){
            permissionDialog = new AlertDialog.Builder(getActivity())
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelDialog();
                            // The package: URI makes the settings intent open this application's
                            // details page, where permissions can be granted by hand.
                            Uri packageURI = Uri.parse("package:" + BaseApplication.getInstance().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelDialog();
                        }
                    }).create();
        }
        permissionDialog.show();
    }

    public final void cancelDialog() {
        // Called only from the dialog's own buttons, so permissionDialog has already been created
        // by then.
        permissionDialog.cancel();
    }

    public void initCards() {
        cardList = DbManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder().list();
        // Shuffling makes the card order differ each time the view is created.
        Collections.shuffle(cardList);
        if(cardList.size() != 0){
            currentCard = new DF_PeopleView(activity, cardList.get(0));
            binding.cardContainer.addView(currentCard);
        }
        if(cardList.size()>1){
            nextCard = new DF_PeopleView(activity, cardList.get(1));
            binding.cardContainer.addView(nextCard);
            // Parks the second card just beyond the right edge until a swipe slides it in.
            nextCard.setX(ScreenUtil.getScreenWidth(activity));
        }
    }

    public final void swipeCards() {

        // With a single user left there is no waiting card to bring in, so only a toast is shown.
        if(cardList.size() == 1){
            Toast.makeText(activity, "已经是最后一个了哦~", Toast.LENGTH_SHORT).show();
            return;
        }

        if (animating) {
            return;
        }

        animating = true;

        // Final layout: the outgoing card ends one screen width to the left, and the incoming card
        // ends centered. Example: on a 1080-wide screen with a 900-wide card, x = (1080 - 900) / 2
        // = 90.
        currentCard.setX(-ScreenUtil.getScreenWidth(activity));
        nextCard.setX((ScreenUtil.getScreenWidth(activity) - currentCard.getMeasuredWidth()) / 2);

        // The animation starts one screen width to the right of each final position and moves to
        // zero offset. The outgoing card therefore appears at x = 0 and slides left off screen,
        // while the incoming card slides in from the right.
        TranslateAnimation currentAnimation = new TranslateAnimation(ScreenUtil.getScreenWidth(activity), 0, 0, 0);
        currentAnimation.setDuration(200);
        currentCard.startAnimation(currentAnimation);

        TranslateAnimation nextAnimation = new TranslateAnimation(ScreenUtil.getScreenWidth(activity), 0, 0, 0);
        nextAnimation.setDuration(200);
        nextCard.startAnimation(nextAnimation);

        // Only the incoming animation has a listener; both animations last 200 ms, so they finish
        // together.
        nextAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                // Swap the views so the card that left the screen is reused for the next user
                DF_PeopleView temp = currentCard;
                currentCard = nextCard;
                nextCard = temp;
                // The card that left the screen is parked off the right edge again and becomes the
                // waiting card.
                nextCard.setX(ScreenUtil.getScreenWidth(activity));
                // Example: with [A, B, C], removing A leaves [B, C]; B is now on screen and the
                // waiting card gets C. After the next swipe only [C] is left, so the waiting card
                // gets null.
                cardList.remove(0);
                if(cardList.size()>=2){
                    nextCard.setData(cardList.get(1));
                }else{
                    nextCard.setData(null);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public class MeetClickHandler extends BaseClickHandler {
        @Override
        public void onClick(View v) {
            // Broadcast sent with type 2; the receiver in DF_MyFragment acts only on type 1, so
            // that screen's text is not changed by it.
            Intent intent = new Intent("refresh_user");
            intent.putExtra("type",2);
            switch (v.getId()) {
                case R.id.openBtn:
                    requestPermissions(locationPermissions,100);
                    break;
                case R.id.checkIn:
                    CheckInDialog checkInDialog = new CheckInDialog(activity);
                    checkInDialog.show();
                    break;
                case R.id.addFriend:
                    // Index 0 is the user whose card is currently on screen.
                    VipTipsDialog vipTipsDialog = new VipTipsDialog(activity, cardList.get(0));
                    vipTipsDialog.show();
                    break;
                case R.id.like:
                    swipeCards();
                    // swipeCards removes the head only when its animation ends, so get(0) here is
                    // still the user who was on screen when the button was pressed. This also
                    // holds when swipeCards returns early on the last card.
                    cardList.get(0).setIsILike(true);
                    DbManager.getInstance().getDaoSession().getDF_UserDao().update(cardList.get(0));
                    activity.sendBroadcast(intent);
                    break;
                case R.id.unlike:
                    swipeCards();
                    cardList.get(0).setIsILike(false);
                    DbManager.getInstance().getDaoSession().getDF_UserDao().update(cardList.get(0));
                    activity.sendBroadcast(intent);
                    break;
                default:
                    break;
            }
        }
    }

}
