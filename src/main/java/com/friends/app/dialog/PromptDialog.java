/*
 * Builds a fixed alert once in the constructor, with a title, a message about phone number use and
 * one button. show() can be called again to show the same dialog.
 */
package com.friends.app.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells the user what the phone number is used for.
 */
public class PromptDialog {
    private final AlertDialog dialog;

    public PromptDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("手机号仅用于登录验证，登录即表示同意用户协议和隐私政策")
                .setPositiveButton("我知道了", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
