package com.fast.datingfriends;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_VerifyCodeActivity;
import app.dating.core.base.DbManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs on a free loopback port and the app's API
 * setting points at it, as the README's start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        System.setProperty("api.base", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @After
    public void serverUp() {
        BackendServer.down = false;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A user's tap: the click, then the main looper's pending work (Butter Knife re-enables clicks there). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static final String PHONE = "13000000000";

    /** Types the code the backend sent (or a wrong one) on the verification-code screen. */
    public static DF_VerifyCodeActivity enterCode(String phone, boolean right) {
        ShadowToast.reset(); // an earlier login's toast is not this screen's
        Intent intent = new Intent().setClassName("com.gugug.gugu", DF_VerifyCodeActivity.class.getName());
        DF_VerifyCodeActivity verify = launch(intent.putExtra("phoneNumber", phone));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = BackendServer.codeFor(phone);
        String typed = right ? code : (code.equals("1111") ? "2222" : "1111");
        for (int i = 0; i < typed.length(); i++) {
            ((EditText) verify.binding.codeInput.getChildAt(i)).setText(typed.substring(i, i + 1));
        }
        return verify;
    }

    /**
     * Goes the user's way in: the click-login screen (which downloads the users), then the code
     * sent to the phone; returns the main screen the login opens.
     */
    public static DF_MainActivity login(String phone) {
        Robolectric.buildActivity(DF_ClickLoginActivity.class).setup();
        waitFor(() -> DbManager.getInstance().getDaoSession().getDF_UserDao().count() >= 30);
        return launch(nextStarted(enterCode(phone, true)));
    }

    /** The texts of the visible text views under a view, one a line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
