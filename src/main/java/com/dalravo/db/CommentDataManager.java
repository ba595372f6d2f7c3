/*
 * Lazily created singleton that forwards CommentData inserts to the CommentDataDao from
 * GreenDaoManager's shared session.
 */
package com.dalravo.db;

/**
 * 管理CommentData表，提供插入操作
 */
public class CommentDataManager {
    public static volatile CommentDataManager INSTANCE;

    /**
     * Double-checked locking with a volatile INSTANCE, so concurrent first calls still create a
     * single manager.
     */
    public static CommentDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (CommentDataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CommentDataManager();
                }
            }
        }
        return INSTANCE;
    }
    /**
     * 插入数据
     */
    public void insert(CommentData commentData) {
        // The session is fetched afresh on each insert.
        GreenDaoManager.getINSTANCE().getDaoSession().getCommentDataDao().insert(commentData);
    }
}
