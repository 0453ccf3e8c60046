/*
 * Plain mutable holder of one post: its ids, the author's nick and head photo, a display time
 * string, a photo, the text, a comment id and a like flag. createTime and updateTime can only be
 * written: they have no getters and are not constructor arguments.
 */
package com.fast.datingfriends.entity;

/**
 * One post of DF__DYNAMIC (see DF_DynamicDao). createTime and updateTime are kept in memory only.
 */
public class DF_Dynamic {
    /**
     * Boxed so the row id can be null before the row is stored.
     */
    private Long id;
    private long circleId;
    private long userId;
    private String nick = "";
    private String headPhoto = "";
    /**
     * The time kept for display is a String, separate from the long createTime and updateTime.
     */
    private String time = "";
    private String photo = "";
    private String content = "";
    private long commentId;
    /**
     * The getter for this flag is getIsLike, not isLike.
     */
    private boolean isLike;
    /**
     * These two stay 0 unless setCreateTime or setUpdateTime is called; the full constructor never
     * sets them, and nothing here reads them back.
     */
    private long createTime;
    private long updateTime;

    public DF_Dynamic() {
    }

    /**
     * Takes every field except createTime and updateTime, in declaration order; null strings
     * replace the "" defaults.
     */
    public DF_Dynamic(Long id, long circleId, long userId, String nick, String headPhoto, String time, String photo, String content, long commentId, boolean isLike) {
        this.id = id;
        this.circleId = circleId;
        this.userId = userId;
        this.nick = nick;
        this.headPhoto = headPhoto;
        this.time = time;
        this.photo = photo;
        this.content = content;
        this.commentId = commentId;
        this.isLike = isLike;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    /**
     * Named getIsLike to match the field name isLike.
     */
    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
