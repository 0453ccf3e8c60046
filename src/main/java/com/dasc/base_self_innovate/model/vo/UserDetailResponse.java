/*
 * A user's details plus a freeze flag. The user part starts as an empty, non-null object.
 */
package com.dasc.base_self_innovate.model.vo;

public class UserDetailResponse {
    private UserVo userVo = new UserVo();
    private boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
