/*
 * Pages a list of videos inside a ViewPager. Each page shows a cover loaded with Glide and the
 * owner's nick, and a tap passes that page's video to an optional listener. instantiateItem
 * returns the inflated page itself as the page key; isViewFromObject and destroyItem depend on
 * that.
 */
package com.fast.datingfriends.df_activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.model.vo.VideoListResponse;
import com.gugug.gugu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One video cover per page; tapping a page hands its video to the listener.
 */
public class VideoAdapter extends PagerAdapter {
    public interface OnVideoClickListener {
        void onClick(VideoListResponse video);
    }

    public List<VideoListResponse> videos = new ArrayList<>();
    public OnVideoClickListener listener;

    public void setVideos(List<VideoListResponse> videos) {
        // The given list is kept by reference, so getCount reflects that list's size.
        this.videos = videos;
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public VideoListResponse getVideo(int position) {
        // Out-of-range positions give null: with three videos, positions 0 to 2 return items,
        // while 3 or -1 return null.
        return position >= 0 && position < videos.size() ? videos.get(position) : null;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_video, container, false);
        // The video is taken once when the page is made and captured by the click lambda below.
        VideoListResponse video = videos.get(position);
        ((TextView) page.findViewById(R.id.video_nick)).setText(video.getUserVo().getNick());
        Glide.with(container.getContext()).load(video.getCover()).into((ImageView) page.findViewById(R.id.video_cover));
        page.setOnClickListener(v -> {
            // The listener is read at click time, so one set after the page was built still
            // receives clicks.
            if (listener != null) {
                listener.onClick(video);
            }
        });
        container.addView(page);
        // The page view doubles as the key object that the pager passes back to destroyItem and
        // isViewFromObject.
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key is the page view itself, so identity comparison is enough.
        return view == object;
    }
}
