/*
 * Splash screen: it loads the launcher icon into startupImage with Glide and a rounded-corner
 * transform. A background thread then waits two seconds, opens DF_ClickLoginActivity and finishes
 * this screen.
 */
package com.fast.datingfriends.df_activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.fast.datingfriends.databinding.DfActivityStartupPageBinding;
import com.gugug.gugu.R;

import com.dating.common.util.RoundedCorners;

//启动页
public class DF_StartupPageActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DfActivityStartupPageBinding binding = DataBindingUtil.setContentView(this, R.layout.df_activity_startup_page);
        //设置Glide圆角
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(getBaseContext(),22));
        Glide.with(getBaseContext()).load(R.drawable.ic_launcher_round).apply(requestOptions).into(binding.startupImage);
        //跳转到下一页面
        new Thread()
        {
            @Override
            public void run() {
                // The wait runs on its own thread so the main thread keeps drawing the splash.
                // startActivity and finish are then called from that thread.
                try {
                    sleep(2000);
                    Intent intent = new Intent(getBaseContext(),DF_ClickLoginActivity.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    // If the thread is interrupted during the sleep, only the stack trace is
                    // printed, and the screen neither navigates nor finishes.
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
