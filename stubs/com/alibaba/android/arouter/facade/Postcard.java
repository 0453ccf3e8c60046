// Stand-in for the router library's Postcard: maps a path to an activity and starts it with extras.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dasc.base_self_innovate.base_.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class Postcard {

    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/module_login_register/login", "com.fast.datingfriends.df_activity.DF_ClickLoginActivity");
        ROUTES.put("/vip/vip", "standin.VipActivity");
        ROUTES.put("/chat/chat", "standin.ChatActivity");
    }

    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withLong(String key, long v) {
        extras.putLong(key, v);
        return this;
    }

    public Postcard withString(String key, String v) {
        extras.putString(key, v);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts the activity for this path; returns the started Intent, or null for an unknown path. */
    public Object navigation(Context ctx) {
        String className = ROUTES.get(path);
        if (className == null) {
            return null;
        }
        Class<?> target;
        try {
            target = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        Context context = ctx != null ? ctx : BaseApplication.getAppContext();
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // ARouter returns null after starting an activity; this stub returns the Intent.
        return intent;
    }
}
