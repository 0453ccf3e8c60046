/*
 * The dialog is built once in the constructor and only shown later. show can be called again on
 * the same instance.
 */
package com.dating.common.dialog;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * A complaint form: title, hint text and an input; submit hands the text to the listener.
 */
public class ComplaintDialog {
    public interface OnSubmitListener {
        void onSubmit(String content);
    }

    private final AlertDialog dialog;

    public ComplaintDialog(Context context, String title, String content, OnSubmitListener listener) {
        // The content argument becomes only the hint, so the submitted text is whatever was typed,
        // which may be empty.
        EditText input = new EditText(context);
        input.setHint(content);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton("提交", (d, w) -> listener.onSubmit(input.getText().toString()))
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
