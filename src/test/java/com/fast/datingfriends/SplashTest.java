package com.fast.datingfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;
import com.fast.datingfriends.df_activity.DF_StartupPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppTest {
    @Test
    public void splashOpensClickLoginAfterTwoSecondsAndFinishes() {
        long start = System.currentTimeMillis();
        DF_StartupPageActivity splash = Robolectric.buildActivity(DF_StartupPageActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertTrue(System.currentTimeMillis() - start >= 1900);
        assertEquals(DF_ClickLoginActivity.class.getName(), next.getComponent().getClassName());
        waitFor(splash::isFinishing);
    }
}
