/*
 * Holds one comment: the commenting user's nickname and avatar, the nickname of the user being
 * commented on, a comment_key and the comment text. CommentDataManager.insert stores instances
 * through the session's CommentDataDao.
 */
package com.dalravo.db;

/**
 * 评论数据实体
 */
public class CommentData {
    /**
     * Boxed Long key, so it can be null.
     */
    public Long id;
    public String to_user_name;//被评论用户昵称
    public String user_name;//评论用户昵称
    public String user_head_photo;//评论用户头像
    /**
     * Stored exactly as passed in; nothing in this class derives or checks it.
     */
    public String comment_key;

    public String comment;



    /**
     * Sets all six fields in argument order, with comment_key before comment.
     */
    public CommentData(Long id, String to_user_name, String user_name, String user_head_photo, String comment_key, String comment) {
        this.id = id;
        this.to_user_name = to_user_name;
        this.user_name = user_name;
        this.user_head_photo = user_head_photo;
        this.comment_key = comment_key;
        this.comment = comment;
    }

    /**
     * Empty constructor for setter-based filling.
     */
    public CommentData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTo_user_name() {
        return this.to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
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

    public String getComment_key() {
        return this.comment_key;
    }

    public void setComment_key(String comment_key) {
        this.comment_key = comment_key;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


}
