/*
 * Plain mutable holder of one comment: a boxed row id, the circle and comment ids, the commenter's
 * user id and nick, and the text.
 */
package com.fast.datingfriends.entity;

/**
 * One comment of DF__COMMENT (see DF_CommentDao).
 */
public class DF_Comment {
    /**
     * Boxed so the row id can be null before the row is stored.
     */
    private Long id;
    private long circleId;
    private long commentId;
    private long userId;
    private String nick = "";
    private String comment = "";

    /**
     * Leaves the ids at null or 0 and both texts at "".
     */
    public DF_Comment() {
    }

    /**
     * Copies every argument as given; a null nick or comment replaces the "" default.
     */
    public DF_Comment(Long id, long circleId, long commentId, long userId, String nick, String comment) {
        this.id = id;
        this.circleId = circleId;
        this.commentId = commentId;
        this.userId = userId;
        this.nick = nick;
        this.comment = comment;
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

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
