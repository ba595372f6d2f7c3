package com.dalravo.db;

/**
 * 好友数据实体
 */
public class FriendData {
    /**
     * id is a boxed Long, so it can be null before the row is stored.
     */
    public Long id;

    public String name; // 好友昵称
    public String head_photo; // 好友头像

    /**
     * Arguments follow the field order exactly.
     */
    public FriendData(Long id, String name, String head_photo) {
        this.id = id;
        this.name = name;
        this.head_photo = head_photo;
    }

    public FriendData() {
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

}
