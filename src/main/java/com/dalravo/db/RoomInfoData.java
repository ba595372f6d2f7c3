package com.dalravo.db;

/**
 * 房间信息数据实体
 */
public class RoomInfoData {
    /**
     * id is a boxed Long, so it can be null before the row is stored.
     */
    public Long id;

    public String room_name; // 房间名

    /**
     * Arguments follow the field order exactly.
     */
    public RoomInfoData(Long id, String room_name) {
        this.id = id;
        this.room_name = room_name;
    }

    public RoomInfoData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRoom_name() {
        return this.room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

}
