/*
 * Holds one nullable Long id, reachable through the public field or its getter and setter.
 */
package com.dalravo.db;

/**
 * 好友数据实体
 */
public class FriendData {
    public Long id;

    public FriendData(Long id) {
        this.id = id;
    }

    public FriendData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
