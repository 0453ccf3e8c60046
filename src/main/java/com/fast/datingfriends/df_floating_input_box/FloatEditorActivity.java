/*
 * Floating text input that talks to its caller through a static callback. openEditor stores the
 * callback, puts the EditorConfig in the intent under "config" and starts the activity. onCreate
 * reads that config back, caps the input length and passes the root view to onAttached. Submit
 * calls onSubmit and closes, and back calls onCancel. openEditor must run before the activity is
 * created, because every path reads the static callback.
 */
package com.fast.datingfriends.df_floating_input_box;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dating.app.editor.EditorCallback;
import com.dating.app.editor.EditorConfig;
import com.gugug.gugu.R;

/**
 * A floating input: send hands the text to the caller's EditorCallback, back cancels.
 */
public class FloatEditorActivity extends BaseActivity {
    /**
     * Shared by every instance; a later openEditor replaces the callback, so an editor that is
     * still open then reports to the newer caller.
     */
    public static EditorCallback callback;

    public static void openEditor(Activity activity, EditorCallback editorCallback, EditorConfig config) {
        callback = editorCallback;
        Intent intent = new Intent(activity, FloatEditorActivity.class);
        intent.putExtra("config", config);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_float_editor);
        EditorConfig config = (EditorConfig) getIntent().getSerializableExtra("config");
        EditText input = findViewById(R.id.editor_input);
        // The filter stops typing past maxLength, so submit only has to check the lower bound.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.maxLength)});
        callback.onAttached((ViewGroup) findViewById(R.id.editor_root));
        findViewById(R.id.editor_submit).setOnClickListener(v -> {
            // With minLength 2, the text "a" (length 1) does nothing: onSubmit is not called and
            // the editor stays open.
            if (input.getText().length() >= config.minLength) {
                callback.onSubmit(input.getText().toString());
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Runs before super, which finishes the activity, so the caller hears of the cancel
        // whichever way back is handled next.
        callback.onCancel();
        super.onBackPressed();
    }
}
