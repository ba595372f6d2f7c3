/*
 * Lazily creates one shared ChatDataManager and forwards each insert to the ChatData DAO of
 * GreenDaoManager's session.
 */
package com.dalravo.db;

/**
 * 管理ChatData表，提供插入操作
 */
public class ChatDataManager {
    public static volatile ChatDataManager INSTANCE;

    /**
     * Double-checked locking on a volatile field keeps concurrent first callers to a single
     * instance.
     */
    public static ChatDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (ChatDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ChatDataManager();
                }
            }
        }
        return INSTANCE;
    }
    /**
     * 插入数据
     */
    public void insert(ChatData chatData) {
        // The session is looked up on each call, so the first insert opens the database if nothing
        // has yet.
        GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().insert(chatData);
    }
}
