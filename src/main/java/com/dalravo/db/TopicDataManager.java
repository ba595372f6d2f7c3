/*
 * Lazily created singleton that passes TopicData rows to the TopicDataDao of GreenDaoManager's
 * shared session.
 */
package com.dalravo.db;

/**
 * 管理TopicData表，提供插入操作
 */
public class TopicDataManager {
    public static volatile TopicDataManager INSTANCE;

    /**
     * Two null checks around the class lock, plus volatile, make sure only the first caller
     * creates the instance.
     */
    public static TopicDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (TopicDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TopicDataManager();
                }
            }
        }
        return INSTANCE;
    }
    /**
     * 插入数据
     */
    public void insert(TopicData topicData) {
        // The session is re-fetched on each call.
        GreenDaoManager.getINSTANCE().getDaoSession().getTopicDataDao().insert(topicData);
    }
}
