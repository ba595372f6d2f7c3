/*
 * Carries one room's id, name, picture and member count as public fields, each also reachable
 * through a getter and setter.
 */
package com.dalravo.db;

/**
 * 房间数据实体
 */
public class RoomData {
    public Long id;

    public String room_name; // 房间名
    public String room_img; // 房间图片
    /**
     * The head count is kept as text, so it is shown as given and nothing checks that it is
     * numeric.
     */
    public String room_num; // 房间人数

    public RoomData(Long id, String room_name, String room_img, String room_num) {
        this.id = id;
        this.room_name = room_name;
        this.room_img = room_img;
        this.room_num = room_num;
    }

    /**
     * Leaves every field null until the setters or direct field writes fill them in.
     */
    public RoomData() {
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

    public String getRoom_img() {
        return this.room_img;
    }

    public void setRoom_img(String room_img) {
        this.room_img = room_img;
    }

    public String getRoom_num() {
        return this.room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

}
