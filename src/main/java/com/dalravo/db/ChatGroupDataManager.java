/*
 * Lazily created singleton that passes ChatGroupData rows to the ChatGroupDataDao of
 * GreenDaoManager's shared session.
 */
package com.dalravo.db;

/**
 * 管理ChatGroupData表，提供插入操作
 */
public class ChatGroupDataManager {
    public static volatile ChatGroupDataManager INSTANCE;

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops two
     * threads that both passed it from each building one.
     */
    public static ChatGroupDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (ChatGroupDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ChatGroupDataManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 插入数据
     */
    public void insert(ChatGroupData chatGroupData) {
        // Fetches GreenDaoManager and its session on every call rather than caching them.
        GreenDaoManager.getINSTANCE().getDaoSession().getChatGroupDataDao().insert(chatGroupData);
    }
}
