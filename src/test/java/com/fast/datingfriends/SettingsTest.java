package com.fast.datingfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.dasc.module_login_register.activity.TextActivity;
import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;
import com.fast.datingfriends.df_activity.DF_FeedBackActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_SettingActivity;
import com.fast.datingfriends.df_fragment.DF_MyFragment;
import com.gugug.gugu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.base.core.util.AppCache;
import app.dating.core.base.DbManager;
import backend.BackendServer;

public class SettingsTest extends AppTest {
    static DF_SettingActivity settings(DF_MainActivity main) {
        tap(((DF_MyFragment) main.fragments[4]).binding.settingLl);
        return launch(nextStarted(main));
    }

    static long userRows() {
        return DbManager.getInstance().getDaoSession().getDF_UserDao().count();
    }

    static void assertRoutedToLogin() {
        assertEquals(DF_ClickLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AppCache.getLoginInfo().getUserVo().getUserId());
    }

    @Test
    public void agreementAndPrivacyShowTheClickLoginTexts() {
        DF_SettingActivity settings = settings(login(PHONE));
        tap(settings.findViewById(R.id.yhxy));
        TextActivity agreement = launch(nextStarted(settings));
        assertEquals(DF_ClickLoginActivity.agreementText() + "\n", texts(agreement.getWindow().getDecorView()));
        tap(settings.findViewById(R.id.yszc));
        TextActivity privacy = launch(nextStarted(settings));
        assertEquals(DF_ClickLoginActivity.privacyText() + "\n", texts(privacy.getWindow().getDecorView()));
    }

    @Test
    public void feedbackNeedsContentAndContactThenReachesTheBackend() {
        DF_SettingActivity settings = settings(login(PHONE));
        tap(settings.findViewById(R.id.feedBackLl));
        DF_FeedBackActivity feedback = launch(nextStarted(settings));
        tap(feedback.confirm);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        feedback.edtContent.setText("希望多一些活动");
        tap(feedback.confirm);
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        int stored = BackendServer.FEEDBACKS.size();
        feedback.edtPhone.setText("13812345678");
        tap(feedback.confirm);
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
        assertEquals("希望多一些活动", BackendServer.FEEDBACKS.get(stored).get("content"));
    }

    @Test
    public void complaintShowsTheConfigTextsAndSendsTheAnswerBack() {
        DF_SettingActivity settings = settings(login(PHONE));
        tap(settings.findViewById(R.id.setting_complaints));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("投诉", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        EditText input = (EditText) ((android.view.ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertEquals("请描述您遇到的问题", input.getHint().toString());
        input.setText("有人发广告");
        int stored = BackendServer.COMPLAINTS.size();
        tap(dialog.findViewById(android.R.id.button1));
        waitFor(() -> "投诉已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("有人发广告", BackendServer.COMPLAINTS.get(stored).get("content"));
    }

    @Test
    public void cancellationRemovesTheAccountWipesTheTablesAndRoutesToLogin() {
        String phone = "13300000003";
        DF_MainActivity main = login(phone);
        DF_SettingActivity settings = settings(main);
        tap(settings.findViewById(R.id.zxdl));
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(BackendServer.USERS.containsKey(Long.parseLong(phone)));
        assertEquals(0, userRows());
        assertEquals(0, DbManager.getInstance().getDaoSession().getDF_DynamicDao().count());
        assertRoutedToLogin();
        assertTrue(main.isFinishing() && settings.isFinishing());
    }

    @Test
    public void cancellationTheBackendRefusesKeepsTheData() throws InterruptedException {
        DF_MainActivity main = login(PHONE);
        AppCache.saveLogin(new com.dasc.base_self_innovate.model.LoginResponse());
        DF_SettingActivity settings = settings(main);
        long rows = userRows();
        tap(settings.findViewById(R.id.zxdl));
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals(rows, userRows());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void logoutCancelClosesTheDialogAndConfirmRoutesToLoginKeepingTheDatabase() {
        DF_MainActivity main = login(PHONE);
        DF_SettingActivity settings = settings(main);
        long rows = userRows();
        tap(settings.findViewById(R.id.exitBtn));
        tap(settings.dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertFalse(settings.dialog.isShowing());
        tap(settings.findViewById(R.id.exitBtn));
        tap(settings.dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertRoutedToLogin();
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertEquals(rows, userRows());
    }
}
