/*
 * Holds one feed post as public fields, each paired with a getter and setter that read and write
 * that same field, so field access and the accessors are interchangeable. Every value except id
 * and isLike is text.
 */
package com.dalravo.db;

/**
 * 动态数据实体
 */
public class DynamicData {
    /**
     * id is a boxed Long, so it can be null before the row is stored.
     */
    public Long id;

    public String name; // 发布者昵称
    public String head_photo; // 发布者头像
    public String context; // 动态内容
    public String img; // 动态图片，""表示无图
    public String label; // 话题
    public String comment_key; // 评论的key
    /**
     * A primitive, so unlike the boxed id it is never null; it reads false until set.
     */
    public boolean isLike; // 是否点赞

    /**
     * Arguments follow the field order exactly.
     */
    public DynamicData(Long id, String name, String head_photo, String context, String img, String label, String comment_key, boolean isLike) {
        this.id = id;
        this.name = name;
        this.head_photo = head_photo;
        this.context = context;
        this.img = img;
        this.label = label;
        this.comment_key = comment_key;
        this.isLike = isLike;
    }

    /**
     * Leaves id and every String null and isLike false, so the values come only from the setters
     * or direct field writes.
     */
    public DynamicData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_photo() {
        return this.head_photo;
    }

    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getComment_key() {
        return this.comment_key;
    }

    public void setComment_key(String comment_key) {
        this.comment_key = comment_key;
    }

    /**
     * Named getIsLike rather than isLike, pairing with setIsLike.
     */
    public boolean getIsLike() {
        return this.isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

}
