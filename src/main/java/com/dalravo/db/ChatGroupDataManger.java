package com.dalravo.db;

/**
 * 管理ChatGroupData表，提供插入操作
 */
public class ChatGroupDataManger {
    public static volatile ChatGroupDataManger INSTANCE;

    /**
     * Double-checked locking; volatile makes the instance fully visible to other threads once it
     * is assigned.
     */
    public static ChatGroupDataManger getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (ChatGroupDataManger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ChatGroupDataManger();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 插入数据
     */
    public void insert(ChatGroupData chatGroupData) {
        // Uses the shared GreenDaoManager session, which opens the database on first use.
        GreenDaoManager.getINSTANCE().getDaoSession().getChatGroupDataDao().insert(chatGroupData);
    }
}
