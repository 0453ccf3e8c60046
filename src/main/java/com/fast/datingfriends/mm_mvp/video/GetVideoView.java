package com.fast.datingfriends.mm_mvp.video;

import com.dasc.base_self_innovate.model.vo.VideoListResponse;

import java.util.List;

/**
 * Main-thread callbacks from GetVideoPresenter: one page of videos, or an error message.
 */
public interface GetVideoView {
    void getVideoSuccess(List<VideoListResponse> response);

    void getVideoFailed(String errorMsg);
}
