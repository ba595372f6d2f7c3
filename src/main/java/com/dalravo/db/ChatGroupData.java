/*
 * Holds one group chat message: group name, receiver and sender nicknames and avatars, an integer
 * message type, the text and a direction flag. ChatGroupDataManager.insert stores instances
 * through the session's ChatGroupDataDao. Unlike ChatData, the type here is an int and the fields
 * use snake_case names, which the accessors keep, for example getGroup_name and getIs_send.
 */
package com.dalravo.db;

/**
 * 群聊数据实体
 */
public class ChatGroupData {
    /**
     * Boxed Long key, so it can be null, unlike a primitive.
     */
    public Long id;

    public String group_name;  // 群聊名
    public String to_user_name;// 接收方昵称
    public String to_user_head_photo; //接收方头像
    public String user_name; //发送方昵称
    public String user_head_photo;//发送方头像

    /**
     * 消息类型
     */
    public int message_type;

    public String message; // 消息内容
    public boolean is_send;  // true发送消息 false接收消息

    /**
     * Sets all nine fields in argument order. group_name comes second, so the argument order
     * differs from ChatData's constructor.
     */
    public ChatGroupData(Long id, String group_name, String to_user_name, String to_user_head_photo, String user_name, String user_head_photo, int message_type, String message, boolean is_send) {
        this.id = id;
        this.group_name = group_name;
        this.to_user_name = to_user_name;
        this.to_user_head_photo = to_user_head_photo;
        this.user_name = user_name;
        this.user_head_photo = user_head_photo;
        this.message_type = message_type;
        this.message = message;
        this.is_send = is_send;
    }

    /**
     * Empty constructor for filling the entity through the setters.
     */
    public ChatGroupData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroup_name() {
        return this.group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getTo_user_name() {
        return this.to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getTo_user_head_photo() {
        return this.to_user_head_photo;
    }

    public void setTo_user_head_photo(String to_user_head_photo) {
        this.to_user_head_photo = to_user_head_photo;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_head_photo() {
        return this.user_head_photo;
    }

    public void setUser_head_photo(String user_head_photo) {
        this.user_head_photo = user_head_photo;
    }

    public int getMessage_type() {
        return this.message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns is_send, which is true for a sent message and false for a received one.
     */
    public boolean getIs_send() {
        return this.is_send;
    }

    public void setIs_send(boolean is_send) {
        this.is_send = is_send;
    }


}
