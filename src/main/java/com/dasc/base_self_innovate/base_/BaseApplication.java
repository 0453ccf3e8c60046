package com.dasc.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    /**
     * The local account row's user id, the one the click-login screen looks up.
     */
    public static final long USER_ID = 13000000000L;
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static long getUserId() {
        return USER_ID;
    }
}
