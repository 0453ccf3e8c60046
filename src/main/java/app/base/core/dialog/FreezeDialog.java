/*
 * Builds one AlertDialog up front with the caller's hint as its message. The confirm button has no
 * listener, so pressing it only dismisses the dialog.
 */
package app.base.core.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells a user that the account is frozen.
 */
public class FreezeDialog {
    private final AlertDialog dialog;

    public FreezeDialog(Context context, String hint) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("账号已冻结")
                .setMessage(hint)
                .setPositiveButton("确定", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
