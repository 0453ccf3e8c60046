/*
 * Builds its layout in code: a padded TextView inside a ScrollView, holding one of two static
 * texts taken from DF_ClickLoginActivity.
 */
package com.dasc.module_login_register.activity;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;

/**
 * Shows the user agreement (extra type 0) or the privacy policy (type 1).
 */
public class TextActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // 16 dp converted to pixels and truncated by the cast. At density 2.75 that is 44.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        // A missing extra reads as 0, so every value except 1 shows the agreement.
        text.setText(getIntent().getIntExtra("type", 0) == 1
                ? DF_ClickLoginActivity.privacyText() : DF_ClickLoginActivity.agreementText());
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
