/*
 * Opens the app's greenDAO database once and hands out the single DaoSession that every data
 * manager in this package uses for its inserts.
 */
package com.dalravo.db;

import com.miriria.base_self_innovate.base_.BaseApplication;
import app.dao.DaoMaster;
import app.dao.DaoSession;

/**
 * 生成dao=获取Session
 */
public class GreenDaoManager {
    public static GreenDaoManager INSTANCE;
    public DaoSession daoSession;

    /**
     * Opens the wx100_29-db database through DevOpenHelper with the application context and no
     * cursor factory, then creates the session. On a schema version change, DevOpenHelper drops
     * and recreates all tables.
     */
    public GreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getContext(), "wx100_29-db", null);

        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    /**
     * Synchronized on every call instead of using double-checked locking, so the lock alone orders
     * access to the non-volatile INSTANCE.
     */
    public static synchronized GreenDaoManager getINSTANCE(){
        if (INSTANCE==null){
            INSTANCE = new GreenDaoManager();
        }
        return INSTANCE;
    }
    public DaoSession getDaoSession(){
        return daoSession;
    }
}
