/*
 * Models a circle post: its author, its content and time text, and its media resources. The nested
 * classes are plain holders with getters.
 */
package com.fast.datingfriends.df_entity;

import com.dasc.base_self_innovate.model.vo.UserVo;

import java.util.List;

/**
 * A circle post as /data/circle/list sends it: its user, its text and its resources.
 */
public class DF_TotalCircleEntity {
    private UserVo userVo;
    private CircleVo circleVo;
    private List<CircleResourceVo> circleResourceVos;

    public UserVo getUserVo() {
        return userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public static class CircleVo {
        /**
         * content and timeStr start as empty strings and keep that value unless something sets
         * them.
         */
        private String content = "";
        private String timeStr = "";

        public String getContent() {
            return content;
        }

        public String getTimeStr() {
            return timeStr;
        }
    }

    public static class CircleResourceVo {
        /**
         * circleId starts at 0 unless it is set.
         */
        private long circleId;
        private String url = "";

        public long getCircleId() {
            return circleId;
        }

        public String getUrl() {
            return url;
        }
    }
}
