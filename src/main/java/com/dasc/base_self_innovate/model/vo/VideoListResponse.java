/*
 * One list entry: a cover and a video URL plus a user. All three start non-null.
 */
package com.dasc.base_self_innovate.model.vo;

public class VideoListResponse {
    private String cover = "";
    private String videoUrl = "";
    private UserVo userVo = new UserVo();

    public String getCover() {
        return cover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public UserVo getUserVo() {
        return userVo;
    }
}
