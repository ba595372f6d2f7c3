/*
 * Lazily created singleton that forwards RoomData inserts to the RoomDataDao of GreenDaoManager's
 * shared session.
 */
package com.dalravo.db;

/**
 * 管理RoomData表，提供插入操作
 */
public class RoomDataManager {
    public static volatile RoomDataManager INSTANCE;

    /**
     * Double-checked locking on the class with a volatile field keeps this to one manager across
     * threads.
     */
    public static RoomDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (RoomDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RoomDataManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * 插入数据
     */
    public void insert(RoomData roomData) {
        // The shared session is looked up again on each insert.
        GreenDaoManager.getINSTANCE().getDaoSession().getRoomDataDao().insert(roomData);
    }
}
