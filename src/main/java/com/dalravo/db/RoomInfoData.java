/*
 * Holds one nullable Long id, set in the constructor or later through the field or setter.
 */
package com.dalravo.db;

/**
 * 房间信息数据实体
 */
public class RoomInfoData {
    public Long id;

    public RoomInfoData(Long id) {
        this.id = id;
    }

    public RoomInfoData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
