/*
 * Lazily created singleton that forwards UserInfoData inserts to the UserInfoDataDao of
 * GreenDaoManager's shared session.
 */
package com.dalravo.db;

/**
 * 管理UserInfoData表，提供插入操作
 */
public class UserInfoDataManager {
    public static volatile UserInfoDataManager INSTANCE;

    /**
     * Double-checked locking: after creation, callers skip the lock, and the inner check stops a
     * second instance being built.
     */
    public static UserInfoDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (UserInfoDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserInfoDataManager();
                }
            }
        }
        return INSTANCE;
    }
    /**
     * 插入数据
     */
    public void insert(UserInfoData userInfoData) {
        // The shared session is fetched again on every insert.
        GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().insert(userInfoData);
    }
}
