/*
 * Every screen built on this joins AppManager's list after super.onCreate and leaves it in
 * onDestroy, so AppManager.clear can finish all open screens. It also adds short toast helpers.
 */
package com.dasc.base_self_innovate.base_;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.base.common.manager.AppManager;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().remove(this);
        super.onDestroy();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        showMessage(message);
    }

    /**
     * Both accessors return this activity, for callers that need an Activity or a Context.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getActivityContext() {
        return this;
    }

    /**
     * Empty hooks that subclasses may override.
     */
    public void initData() {
    }

    public void bindPresenter() {
    }
}
