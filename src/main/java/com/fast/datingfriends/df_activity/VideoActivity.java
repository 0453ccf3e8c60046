/*
 * Plays a single video full-screen and shows its owner's nick. The video arrives as JSON in the
 * launching intent. start builds that intent, and onCreate parses it and begins playback at once.
 */
package com.fast.datingfriends.df_activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.model.vo.VideoListResponse;
import com.gugug.gugu.R;

import app.base.core.util.JsonUtil;

/**
 * Plays one video and shows whose it is.
 */
public class VideoActivity extends BaseActivity {

    public static void start(Context context, VideoListResponse video) {
        Intent intent = new Intent(context, VideoActivity.class);
        // The key "video" and the JSON form are shared with onCreate, which parses the same extra
        // back into VideoListResponse.
        intent.putExtra("video", JsonUtil.toJson(video));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_video);
        // The video's user and URL are used directly, so the launching intent must carry a
        // complete video.
        VideoListResponse video = JsonUtil.fromJson(getIntent().getStringExtra("video"), VideoListResponse.class);
        ((TextView) findViewById(R.id.video_owner)).setText(video.getUserVo().getNick());
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(video.getVideoUrl()));
        // Playback starts as soon as the URI is set; the back view just finishes the activity.
        videoView.start();
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
