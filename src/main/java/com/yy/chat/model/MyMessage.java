/*
 * Read-only model of a custom IM message: two int types, a content string and both users. Text
 * defaults to "" and both users start as empty UserVo objects, so the getters return non-null
 * values unless something fills them with null.
 */
package com.yy.chat.model;

import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * The JSON carried by an IM message's custom element.
 */
public class MyMessage {
    private int messageType;
    private int contentType;
    private String content = "";
    /**
     * Made at construction, so a message whose users are never filled still gives objects, not
     * null.
     */
    private UserVo chatUser = new UserVo();
    private UserVo toUser = new UserVo();

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public UserVo getChatUser() {
        return chatUser;
    }

    public UserVo getToUser() {
        return toUser;
    }
}
