/*
 * Builds a titled list dialog from REASONS with a cancel button. Tapping a reason wraps its index
 * in a SelectModel and passes it to the listener, and show() displays the dialog.
 */
package com.report.lib.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.dasc.base_self_innovate.model.SelectModel;

/**
 * The report sheet: a list of reasons; choosing one hands it to the listener.
 */
public class ReportDialog {
    /**
     * Order matters: a reason's position is the index handed to the listener, so reordering or
     * inserting items changes what each index means.
     */
    public static final String[] REASONS = {"色情低俗", "广告骚扰", "政治敏感", "诈骗", "其他"};

    public interface OnSelectListener {
        void onSelect(SelectModel selectItem);
    }

    private final AlertDialog dialog;

    public ReportDialog(Activity activity, OnSelectListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("举报")
                .setItems(REASONS, (d, which) -> listener.onSelect(new SelectModel(which)))
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
