/*
 * Lazily created singleton that hands FriendData rows to the FriendDataDao of GreenDaoManager's
 * shared session.
 */
package com.dalravo.db;

/**
 * 管理FriendData表，提供插入操作
 */
public class FriendDataManager {
    public static volatile FriendDataManager INSTANCE;

    /**
     * The lock is taken only while INSTANCE is still null, and the second check inside it keeps
     * creation to one object.
     */
    public static FriendDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (FriendDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FriendDataManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * 插入数据
     */
    public void insert(FriendData friendData) {
        // Each insert looks up the shared session again.
        GreenDaoManager.getINSTANCE().getDaoSession().getFriendDataDao().insert(friendData);
    }
}
