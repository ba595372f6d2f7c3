package com.yy.chat.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The JSON an IM custom element carries: message and content type, the content (text, or JSON
 * for a tip) and the two users.
 */
public class MyMessage {

    public int messageType;
    public int contentType;
    public String content;
    public UserVo chatUser;
    public UserVo toUser;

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
