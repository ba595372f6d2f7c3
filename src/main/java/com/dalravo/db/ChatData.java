/*
 * Holds one one-to-one chat message as a plain entity: receiver and sender nicknames and avatars,
 * a text message type, the content and a direction flag. ChatDataManager.insert stores instances
 * through the ChatDataDao from GreenDaoManager's shared session. The full constructor fills every
 * column at once, while the empty one lets callers set fields one by one.
 */
package com.dalravo.db;

/**
 * 聊天数据实体
 */
public class ChatData {
    /**
     * Boxed Long rather than long, so the key can be null.
     */
    public Long id;

    public String toUserName;// 接收方昵称
    public String toUserHeadPhoto; //接收方头像
    /**
     * The capitalised field names are used as they stand; the accessors below expose them as
     * getUserName and getUserHeadPhoto.
     */
    public String UserName; //发送方昵称
    public String UserHeadPhoto;//发送方头像

    /**
     * 消息类型
     */
    public String messageType;

    public String context; // 消息内容
    public boolean isSend;  // true发送消息 false接收消息
    /**
     * Assigns every field in argument order. userName and userHeadPhoto go to the capitalised
     * fields without this, which works only because the names differ in case.
     */
    public ChatData(Long id, String toUserName, String toUserHeadPhoto, String userName, String userHeadPhoto, String messageType, String context, boolean isSend) {
        this.id = id;
        this.toUserName = toUserName;
        this.toUserHeadPhoto = toUserHeadPhoto;
        UserName = userName;
        UserHeadPhoto = userHeadPhoto;
        this.messageType = messageType;
        this.context = context;
        this.isSend = isSend;
    }

    /**
     * Empty constructor for building an instance field by field through the setters.
     */
    public ChatData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToUserHeadPhoto() {
        return this.toUserHeadPhoto;
    }

    public void setToUserHeadPhoto(String toUserHeadPhoto) {
        this.toUserHeadPhoto = toUserHeadPhoto;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserHeadPhoto() {
        return this.UserHeadPhoto;
    }

    public void setUserHeadPhoto(String UserHeadPhoto) {
        this.UserHeadPhoto = UserHeadPhoto;
    }

    public String getMessageType() {
        return this.messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Named getIsSend rather than isSend; it returns the flag that is true for a sent message and
     * false for a received one.
     */
    public boolean getIsSend() {
        return this.isSend;
    }

    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }

}
