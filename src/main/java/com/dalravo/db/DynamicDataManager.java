/*
 * Lazily created singleton that forwards DynamicData inserts to the DynamicDataDao of
 * GreenDaoManager's shared session.
 */
package com.dalravo.db;

/**
 * 管理DynamicData表，提供插入操作
 */
public class DynamicDataManager {
    public static volatile DynamicDataManager INSTANCE;

    /**
     * Volatile field plus two null checks around the class lock, so only one instance is ever
     * built even under concurrent first calls.
     */
    public static DynamicDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (DynamicDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DynamicDataManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 插入数据
     */
    public void insert(DynamicData dynamicData) {
        // The session is fetched on each call rather than held.
        GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().insert(dynamicData);
    }
}
