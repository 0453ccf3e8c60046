package app.base.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.LoginResponse;

/**
 * The stored login, kept in shared preferences across restarts. Before any login, and after
 * logout, it is an empty LoginResponse.
 */
public class AppCache {
    private static final String KEY_LOGIN = "login";

    private static SharedPreferences preferences() {
        return BaseApplication.getAppContext().getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    public static void saveLogin(LoginResponse login) {
        preferences().edit().putString(KEY_LOGIN, JsonUtil.toJson(login)).apply();
    }

    public static LoginResponse getLoginInfo() {
        String json = preferences().getString(KEY_LOGIN, null);
        return json == null ? new LoginResponse() : JsonUtil.fromJson(json, LoginResponse.class);
    }

    public static LoginResponse getConfigInfo() {
        return getLoginInfo();
    }
}
