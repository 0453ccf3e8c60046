/*
 * A dialog that shows only a progress spinner in the given theme. The caller decides whether
 * back-press cancels it.
 */
package com.dating.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int theme, boolean cancelable) {
        super(context, theme);
        setContentView(new ProgressBar(context));
        setCancelable(cancelable);
    }
}
