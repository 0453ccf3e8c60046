package com.dating.app.editor;

import android.view.ViewGroup;

/**
 * Receives what the floating editor does: its view once attached, the submitted text, or a cancel.
 */
public interface EditorCallback {
    void onSubmit(String text);

    void onAttached(ViewGroup view);

    void onCancel();
}
