/*
 * Serializable record of one circle post, with ids, counts, text, timestamps and a user id in
 * public fields, plus getters and setters that carry no logic.
 */
package com.miriria.base_self_innovate.entity;

import java.io.Serializable;

public class CircleEntity implements Serializable {
    /**
     * Numeric counts and their display strings (likesStr, commentsStr) are separate fields, and
     * nothing here keeps them in step, so whoever sets one must also set the other.
     */
    public long comments;
    public long id;
    public long likes;
    public String likesStr;
    /**
     * createTime and timeStr are set independently; the string is never derived from the number in
     * this class.
     */
    public long createTime;

    /**
     * This is an Integer rather than an int, so it stays null when never set, and unboxing
     * getCircleLevel() into an int then throws NullPointerException.
     */
    public Integer circleLevel;
    public String circleLevelDesc;

    public String commentsStr;

    public String content;
    public String timeStr;

    public int resourceType;

    /**
     * userId is a long here, while UserVoBean in CommentEntity stores its userId as an int.
     */
    public long userId;

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

}
