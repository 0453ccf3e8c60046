/*
 * Shows the system message screen: the back view closes it, and tapping the content text opens
 * DF_SetFriendQuestionActivity to edit the greeting question.
 */
package com.fast.datingfriends.df_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.gugug.gugu.R;

//系统消息
public class DF_SysMessageActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_sys_message);
        LinearLayout back = findViewById(R.id.back);
        TextView content = findViewById(R.id.content);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so closing the question screen returns here.
                Intent intent = new Intent(getBaseContext(),DF_SetFriendQuestionActivity.class);
                startActivity(intent);

            }
        });
    }
}
