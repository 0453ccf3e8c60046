/*
 * Wraps one AlertDialog built in the constructor. The listener fires only on the positive button;
 * cancel dismisses without calling it.
 */
package com.dating.common.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks to confirm the account cancellation.
 */
public class ConfirmDialog {
    /**
     * Called once per press of the confirm button.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    private final AlertDialog dialog;

    public ConfirmDialog(Context context, OnConfirmListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage("注销后账号数据将被清除，确定注销吗?")
                .setPositiveButton("确定", (d, w) -> listener.onConfirm())
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
