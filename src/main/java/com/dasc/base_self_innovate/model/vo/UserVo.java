/*
 * Profile of one user: id, nick, face, vip, vip end time and IM id. Text fields start empty and
 * numbers start at zero.
 */
package com.dasc.base_self_innovate.model.vo;

public class UserVo {
    private long userId;
    private String nick = "";
    private String face = "";
    private int vip;
    private long vipEndTime;
    private String imId = "";

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public String getImId() {
        return imId;
    }
}
