package app.dating.core.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.chat.common.util.DateUtil;

/**
 * Daily check-in: the first showing of a day records the day and says so; later ones that day
 * say it is done already.
 */
public class CheckInDialog {
    private final AlertDialog dialog;

    public CheckInDialog(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("check_in", Context.MODE_PRIVATE);
        String today = DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd");
        boolean isNew = !today.equals(preferences.getString("last_day", ""));
        if (isNew) {
            preferences.edit().putString("last_day", today).apply();
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("签到")
                .setMessage(isNew ? "签到成功" : "今天已经签到过了")
                .setPositiveButton("确定", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
