/*
 * Covers the way into the app: the click-login screen that downloads a batch of users into the
 * DF_User table, the phone-login screen with its permission request and number check, the
 * verification-code screen, and the network client's timeouts and request signing. Tests build
 * activities with Robolectric, then read started intents, dialogs and toasts back from the
 * shadows. Downloads answer on other threads, so each test that reads the table first waits until
 * the expected row count is reached. A batch in these tests holds 30 users, and the account row
 * that a login creates adds one more.
 */
package com.fast.datingfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dating.common.dialog.LoadingDialog;
import com.dating.common.util.SignUtils;
import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_PhoneLoginActivity;
import com.fast.datingfriends.df_activity.DF_VerifyCodeActivity;
import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.entity.DF_User;
import com.fast.datingfriends.gddb.DF_UserDao;
import com.gugug.gugu.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import app.base.core.util.AppCache;
import app.dating.core.base.DbManager;

public class LoginTest extends AppTest {
    private static DF_UserDao users() {
        return DbManager.getInstance().getDaoSession().getDF_UserDao();
    }

    /**
     * Reads the text an AlertDialog puts in the platform's standard message view; a dialog without
     * that view would throw here.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void clickLoginStoresUsersAndOpensPhoneLoginWithoutAccount() {
        DF_ClickLoginActivity activity = Robolectric.buildActivity(DF_ClickLoginActivity.class).setup().get();
        // After one batch, each stored user has label, question and height fields filled, a
        // percentage of "100", and is not yet liked.
        waitFor(() -> users().count() == 30);
        for (DF_User user : users().loadAll()) {
            assertFalse(user.getIsMeOne().isEmpty() || user.getLookForwardToThree().isEmpty());
            assertFalse(user.getFriendQuestion().isEmpty());
            assertEquals("100", user.getPercentage());
            assertFalse(user.getIsILike());
            assertTrue(user.getHeight().endsWith("cm"));
        }
        // With no row for the current user id, the login button leads to phone login instead of
        // the main screen.
        activity.binding.loginBtn.performClick();
        assertEquals(DF_PhoneLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Both links open dialogs, told apart by the title their message starts with.
        activity.binding.privacy.performClick();
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("隐私协议"));
        activity.binding.agreement.performClick();
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("用户协议"));
    }

    @Test
    public void clickLoginOpensMainWhenAccountRowExistsAndNewBatchReplacesStoredUsers() {
        // A row carrying BaseApplication's user id counts as an existing account: the table then
        // holds 31 rows and the login button opens the main screen.
        DF_User account = new DF_User();
        account.setUserId(BaseApplication.getUserId());
        users().insert(account);
        DF_ClickLoginActivity first = Robolectric.buildActivity(DF_ClickLoginActivity.class).setup().get();
        waitFor(() -> users().count() == 31);
        first.binding.loginBtn.performClick();
        assertEquals(DF_MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // A second batch only adds the users not stored yet.
        List<DF_User> before = users().loadAll();
        // A second download adds at most one more batch of 30, so the count rises above its value
        // before but never past 61; the loop then checks that each user id appears exactly once.
        Robolectric.buildActivity(DF_ClickLoginActivity.class).setup();
        waitFor(() -> users().count() > before.size() && users().count() <= 61);
        for (DF_User user : users().loadAll()) {
            assertEquals(1, users().queryBuilder().where(DF_UserDao.Properties.UserId.eq(user.getUserId())).count());
        }
    }

    @Test
    public void phoneLoginAsksPermissionsPromptsStoresUsersAndChecksNumber() {
        DF_PhoneLoginActivity activity = Robolectric.buildActivity(DF_PhoneLoginActivity.class).setup().get();
        // On start the screen shows a dialog mentioning the phone number and requests five
        // permissions in one call.
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("手机号"));
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // Pops the intent the screen may already have started, so the null check after the bad
        // number sees only starts caused by the next button.
        shadowOf(activity).getNextStartedActivity();
        // One denied entry, the second here, is enough to show the dialog asking for the
        // permission to be granted by hand; 0 equals PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(100, activity.permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, 0, 0, 0});
        assertEquals("已禁用权限，请手动授予", message(activity.permissionDialog));
        assertTrue(activity.permissionDialog.isShowing());
        waitFor(() -> users().count() == 30);

        // Ten digits fail the check: a toast and no started activity.
        activity.binding.phoneInput.setText("1381234567");
        activity.binding.nextBtn.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.binding.phoneInput.setText("13812345678");
        // An eleven-digit number switches the next button to its clickable background; the shadow
        // tells which drawable resource the bitmap was created from.
        assertEquals(R.drawable.df_get_verify_code_btn_click_bg, shadowOf(((BitmapDrawable) activity.binding.nextBtn.getBackground()).getBitmap()).getCreatedFromResId());
        activity.binding.nextBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DF_VerifyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13812345678", next.getStringExtra("phoneNumber"));
    }

    @Test
    public void phonePatternTakesElevenDigitsFrom13To18() {
        // Accepted numbers have exactly eleven digits with a second digit from 3 to 8; 198, ten or
        // twelve digits, and a trailing letter are refused.
        assertTrue(DF_PhoneLoginActivity.isValidPhone("13812345678"));
        assertTrue(DF_PhoneLoginActivity.isValidPhone("18012345678"));
        assertFalse(DF_PhoneLoginActivity.isValidPhone("19812345678"));
        assertFalse(DF_PhoneLoginActivity.isValidPhone("1381234567"));
        assertFalse(DF_PhoneLoginActivity.isValidPhone("138123456789"));
        assertFalse(DF_PhoneLoginActivity.isValidPhone("1381234567a"));
    }

    @Test
    public void verifyCodeCountsDownResendsAndRightCodeLogsIn() {
        DF_VerifyCodeActivity verify = enterCode(PHONE, true);
        // A loading dialog shows while the typed code is checked.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        Intent main = nextStarted(verify);
        assertEquals(DF_MainActivity.class.getName(), main.getComponent().getClassName());
        // A right code stores the login info with the server's nick and creates the account row,
        // whose label fields start empty.
        assertEquals("用户0000", AppCache.getLoginInfo().getUserVo().getNick());
        List<DF_User> account = users().queryBuilder().where(DF_UserDao.Properties.UserId.eq(BaseApplication.getUserId())).list();
        assertEquals("用户0000", account.get(0).getNick());
        assertEquals("", account.get(0).getIsMeOne());

        // Reopening the screen starts a new countdown, during which the confirm view is disabled;
        // the number shows at the end of its label.
        DF_VerifyCodeActivity again = launch(new Intent(verify, DF_VerifyCodeActivity.class).putExtra("phoneNumber", PHONE));
        assertFalse(again.binding.confirmView.isEnabled());
        assertTrue(again.binding.phoneNumberView.getText().toString().endsWith(PHONE));
        // Advancing the looper's clock 61 seconds runs the countdown out, turning the confirm view
        // into the resend button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", again.binding.confirmView.getText().toString());
        int shown = ShadowToast.shownToastCount();
        again.binding.confirmView.performClick();
        // Resend asks for a new code; the toast count is compared with its value before the tap,
        // so a toast left by the first request cannot satisfy the wait.
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeShowsServerMessageAndStaysLoggedOut() {
        DF_VerifyCodeActivity verify = enterCode(PHONE, false);
        // A wrong code only shows the error toast: nothing is started and the cached user id stays
        // 0.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
        assertEquals(0, AppCache.getLoginInfo().getUserVo().getUserId());
    }

    @Test
    public void requestsGiveUpAfterTenSeconds() {
        // The Retrofit instance's call factory is the OkHttpClient, whose connect, read and write
        // timeouts are all 10000 ms.
        OkHttpClient client = (OkHttpClient) DF_BaseNetWork.getInstance().mRetrofit.callFactory();
        assertEquals(10000, client.connectTimeoutMillis());
        assertEquals(10000, client.readTimeoutMillis());
        assertEquals(10000, client.writeTimeoutMillis());
    }

    @Test
    public void serverRefusesACodeRequestWhoseSignatureDoesNotMatch() {
        long time = System.currentTimeMillis();
        Map<String, String> par = new HashMap<>();
        par.put("phone", PHONE);
        par.put("time", "" + time);
        par.put("randStr", "device");
        // The sign is built for time + 1 while the request sends time, so the server's own digest
        // differs and it answers with a non-zero code; the sign built from the sent time is
        // accepted with 0.
        par.put("sign", SignUtils.digest(SignUtils.buildSign(PHONE, "device", time + 1, 86).getBytes()).toUpperCase());
        DF_NetWorkApi api = DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class);
        assertNotEquals(0, api.getVerifyCode(par).blockingFirst().getCode());
        par.put("sign", SignUtils.digest(SignUtils.buildSign(PHONE, "device", time, 86).getBytes()).toUpperCase());
        assertEquals(0, api.getVerifyCode(par).blockingFirst().getCode());
    }
}
