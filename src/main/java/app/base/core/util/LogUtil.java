/*
 * Writes debug-level messages to logcat under one fixed tag.
 */
package app.base.core.util;

import android.util.Log;

public class LogUtil {
    public static void log(String message) {
        Log.d("DatingFriends", message);
    }
}
