/*
 * Tests the main screen and its tabs: switching fragments, the message dot driven by a broadcast,
 * the meet tab's location-permission panel and its stack of cards for stored users, daily check-in
 * and the membership prompt for adding friends, receiver registration when fragment views are made
 * again, and the My page's profile, liked count and membership line. loginWithLocation grants both
 * location permissions before logging in, so the meet tab shows cards at once; tests that need the
 * permission panel log in without them. Swipe animations are run to their end by endSwipe before
 * the card state is checked.
 */
package com.fast.datingfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_SettingActivity;
import com.fast.datingfriends.df_fragment.DF_DynamicFragment;
import com.fast.datingfriends.df_fragment.DF_MeetFragment;
import com.fast.datingfriends.df_fragment.DF_MyFragment;
import com.fast.datingfriends.entity.DF_User;
import com.fast.datingfriends.gddb.DF_UserDao;
import com.gugug.gugu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import app.chat.common.util.DateUtil;
import app.dating.core.base.DbManager;
import backend.BackendServer;
import standin.VipActivity;

public class MainTest extends AppTest {
    static DF_UserDao users() {
        return DbManager.getInstance().getDaoSession().getDF_UserDao();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static DF_MainActivity loginWithLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return login(PHONE);
    }

    /** Ends the swipe animation that the like and dislike buttons start. */
    static void endSwipe(DF_MeetFragment meet) {
        // Starting the animation at time 0 and asking for its state at 10000 ms puts it past its
        // end, so a duration under 10 s is finished and reported to its listener, which swaps the
        // cards.
        Animation animation = meet.nextCard.getAnimation();
        animation.setStartTime(0);
        animation.getTransformation(10000, new Transformation());
    }

    @Test
    public void mainShowsOneTabAtATimeAndTheMessageDot() {
        DF_MainActivity main = loginWithLocation();
        // Slot 0, the meet tab, shows first while slot 4 is hidden; clicking the My tab swaps them
        // and marks that tab view selected.
        assertTrue(main.fragments[0].isVisible());
        assertTrue(main.fragments[4].isHidden());
        main.findViewById(R.id.tab_my).performClick();
        assertTrue(main.fragments[4].isVisible());
        assertTrue(main.fragments[0].isHidden());
        assertTrue(main.findViewById(R.id.tab_my).isSelected());
        // The isShow extra of this broadcast switches the dot between VISIBLE and GONE; delivery
        // happens on the main looper, hence waitFor.
        main.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", true));
        waitFor(() -> main.messageRed.getVisibility() == View.VISIBLE);
        main.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", false));
        waitFor(() -> main.messageRed.getVisibility() == View.GONE);
    }

    @Test
    public void meetWithoutLocationShowsPermissionPanelDenialShowsSettingsDialogAndGrantShowsCards() {
        DF_MainActivity main = login(PHONE);
        DF_MeetFragment meet = (DF_MeetFragment) main.fragments[0];
        // Without location permission the panel shows and the cards are hidden; its open button
        // asks for two permissions.
        assertEquals(View.VISIBLE, meet.binding.permissionLl.getVisibility());
        assertEquals(View.GONE, meet.binding.cardContainer.getVisibility());
        meet.binding.openBtn.performClick();
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestedPermissions.length);
        // Both denied: the dialog asking for a manual grant appears.
        meet.onRequestPermissionsResult(100, meet.locationPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(meet.permissionDialog.isShowing());
        assertEquals("已禁用权限，请手动授予", message(meet.permissionDialog));

        meet.binding.openBtn.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The grant is made on the shadow application before the result reaches the activity, so
        // the check the fragment makes on receiving it passes and the panel gives way to the
        // cards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(meet.locationPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, meet.binding.permissionLl.getVisibility());
        assertEquals(View.VISIBLE, meet.binding.cardContainer.getVisibility());
    }

    @Test
    public void meetWithTheAccountAloneShowsItsCardAsTheLast() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // No user download came through: the table holds only the account row the login made.
        DF_MainActivity main = launch(nextStarted(enterCode(PHONE, true)));
        DF_MeetFragment meet = (DF_MeetFragment) main.fragments[0];
        // One card only, the account's own, so liking it gives the last-card toast.
        assertEquals(1, meet.binding.cardContainer.getChildCount());
        assertEquals("用户0000", meet.currentCard.binding.nick.getText().toString());
        meet.binding.like.performClick();
        assertEquals("已经是最后一个了哦~", ShadowToast.getTextOfLatestToast());
    }

    static List<BroadcastReceiver> receivers(String action) {
        // Lists the receivers currently registered on the application for an action.
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action));
    }

    @Test
    public void tabsWhoseViewIsMadeAgainRegisterTheirReceiverOnceAndListEachPostOnce() {
        DF_MainActivity main = login(PHONE);
        DF_DynamicFragment feed = (DF_DynamicFragment) main.fragments[1];
        DF_MyFragment my = (DF_MyFragment) main.fragments[4];
        waitFor(() -> feed.adapter != null);
        int posts = feed.adapter.getItemCount();
        // Detaching destroys both fragments' views, which must unregister their receivers;
        // attaching again recreates them, after which each receiver is registered once and the
        // feed still lists each post once.
        main.getSupportFragmentManager().beginTransaction().detach(feed).detach(my).commitNow();
        assertFalse(receivers("refresh_dynamic").contains(feed.refreshReceiver));
        assertFalse(receivers("refresh_user").contains(my.refreshReceiver));
        main.getSupportFragmentManager().beginTransaction().attach(feed).attach(my).commitNow();
        assertEquals(1, Collections.frequency(receivers("refresh_dynamic"), feed.refreshReceiver));
        assertEquals(1, Collections.frequency(receivers("refresh_user"), my.refreshReceiver));
        assertEquals(posts, feed.adapter.getItemCount());
    }

    @Test
    public void meetCardsShowStoredUsersAndLikeMarksStoresAndSwipes() {
        DF_MainActivity main = loginWithLocation();
        DF_MeetFragment meet = (DF_MeetFragment) main.fragments[0];
        assertEquals(View.VISIBLE, meet.binding.cardContainer.getVisibility());
        // The card list holds every stored user in order: the current card shows index 0 and the
        // next card index 1.
        assertEquals(users().count(), meet.cardList.size());
        DF_User first = meet.cardList.get(0);
        DF_User second = meet.cardList.get(1);
        assertEquals(first.getNick(), meet.currentCard.binding.nick.getText().toString());
        assertEquals(first.getFriendQuestion(), meet.currentCard.binding.friendQuestion.getText().toString());
        assertEquals(first.getHeight(), meet.currentCard.binding.height.getText().toString());
        assertEquals(first.getDatingPurposeOne() ? View.VISIBLE : View.GONE, meet.currentCard.binding.purposeOne.getVisibility());
        assertEquals(second.getNick(), meet.nextCard.binding.nick.getText().toString());

        int[] refreshes = {0};
        // This receiver counts refresh_user broadcasts, so the wait shows that a like sends one.
        main.registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                refreshes[0]++;
            }
        }, new android.content.IntentFilter("refresh_user"));
        meet.binding.like.performClick();
        endSwipe(meet);
        waitFor(() -> refreshes[0] == 1);
        // A like marks the stored user liked and drops it from the front of cardList, so after the
        // swipe the current card shows the second user and the next card the new index 1.
        assertTrue(users().load(first.getId()).getIsILike());
        assertEquals(second.getNick(), meet.currentCard.binding.nick.getText().toString());
        assertEquals(meet.cardList.get(1).getNick(), meet.nextCard.binding.nick.getText().toString());

        meet.binding.dislike.performClick();
        endSwipe(meet);
        // A dislike swipes without marking the stored user liked.
        assertFalse(users().load(second.getId()).getIsILike());

        // Cutting cardList to a single entry makes the next like hit the last-card case.
        while (meet.cardList.size() > 1) {
            meet.cardList.remove(1);
        }
        meet.binding.like.performClick();
        assertEquals("已经是最后一个了哦~", ShadowToast.getTextOfLatestToast());
        // A null user clears the card: empty nick and no labels.
        meet.nextCard.setData(null);
        assertEquals("", meet.nextCard.binding.nick.getText().toString());
        assertEquals(0, meet.nextCard.binding.isMeLabels.getChildCount());
    }

    @Test
    public void checkInCountsOncePerDayAndAddFriendAsksForVip() {
        DF_MainActivity main = loginWithLocation();
        DF_MeetFragment meet = (DF_MeetFragment) main.fragments[0];
        // The first check-in of a day succeeds; a second on the same day is answered with an
        // already-checked-in message.
        meet.binding.checkIn.performClick();
        assertEquals("签到成功", message(ShadowDialog.getLatestDialog()));
        meet.binding.checkIn.performClick();
        assertEquals("今天已经签到过了", message(ShadowDialog.getLatestDialog()));

        // Without membership, adding a friend shows a prompt naming the current card's user; its
        // positive button opens VipActivity, which shows the account as not a member.
        meet.binding.addFriend.performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("开通会员即可添加" + meet.cardList.get(0).getNick() + "为好友", message(tips));
        tips.findViewById(android.R.id.button1).performClick();
        VipActivity vip = launch(nextStarted(main));
        assertTrue(texts(vip.getWindow().getDecorView()).contains("未开通会员"));

        // The card's clickable text leads to the same prompt.
        meet.currentCard.binding.clickableText.performClick();
        assertEquals("开通会员即可添加" + meet.cardList.get(0).getNick() + "为好友", message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void myPageShowsProfileLikedCountVipLineAndOpensVipAndSettings() {
        DF_MainActivity main = loginWithLocation();
        DF_MyFragment my = (DF_MyFragment) main.fragments[4];
        // countText shows the account's nick and nameText its liked count, 0 right after login;
        // vipText reads "未开通" for a non-member.
        assertEquals("用户0000", my.binding.countText.getText().toString());
        assertEquals("0", my.binding.nameText.getText().toString());
        assertEquals("未开通", my.binding.vipText.getText().toString());
        assertEquals(View.VISIBLE, my.binding.thirdLayout.getVisibility());

        List<DF_User> all = users().loadAll();
        // Marking two stored users liked and calling onResume again changes the count to 2, so the
        // count is read from the table on resume.
        all.get(3).setIsILike(true);
        all.get(5).setIsILike(true);
        users().update(all.get(3));
        users().update(all.get(5));
        my.onResume();
        assertEquals("2", my.binding.nameText.getText().toString());

        my.binding.vipCenter.performClick();
        assertEquals(VipActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        my.binding.settingLl.performClick();
        assertEquals(DF_SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void myPageShowsTheMembersEndDate() {
        // A separate number gives a separate account: the first login creates it, setVip gives
        // that id, the number as a long, a membership end time, and the second login shows the end
        // as yyyy-MM-dd followed by "到期".
        String phone = "13100000001";
        login(phone);
        long end = 1893456000000L;
        BackendServer.setVip(Long.parseLong(phone), end);
        DF_MyFragment my = (DF_MyFragment) login(phone).fragments[4];
        assertEquals(DateUtil.format(end, "yyyy-MM-dd") + "到期", my.binding.vipText.getText().toString());
    }
}
