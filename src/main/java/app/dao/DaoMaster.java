/*
 * Builds the greenDAO schema for nine entity tables. It registers each DAO class with the base
 * master, creates or drops every table in one pass, and hands out DaoSession objects built from
 * the registered configs. OpenHelper creates the tables when the database is first made, and
 * DevOpenHelper handles a schema version change by dropping and recreating all of them.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.greendao.db.ChatDataDao;
import com.greendao.db.ChatGroupDataDao;
import com.greendao.db.CommentDataDao;
import com.greendao.db.DynamicDataDao;
import com.greendao.db.FriendDataDao;
import com.greendao.db.RoomDataDao;
import com.greendao.db.RoomInfoDataDao;
import com.greendao.db.TopicDataDao;
import com.greendao.db.UserInfoDataDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.logging.Logger;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to the master. Raising it makes the platform call
     * onUpgrade on existing databases, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 1;

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only for a new database, where no table
            // exists yet.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            Logger.info(message);
            //删除表
            dropAllTables(db, true);
            //重建表
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase database) {
        this(new StandardDatabase(database));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap. DaoSession looks up all nine of
        // these classes, so a DAO left out here gives a null lookup there.
        registerDaoClass(ChatDataDao.class);
        registerDaoClass(ChatGroupDataDao.class);
        registerDaoClass(CommentDataDao.class);
        registerDaoClass(DynamicDataDao.class);
        registerDaoClass(FriendDataDao.class);
        registerDaoClass(RoomDataDao.class);
        registerDaoClass(RoomInfoDataDao.class);
        registerDaoClass(TopicDataDao.class);
        registerDaoClass(UserInfoDataDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope keeps one cached entity object per key for the life of the returned
        // session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    //创建所有的表
    public static void createAllTables(Database db, boolean ifNotExists) {
        // This list and dropAllTables must name the same DAOs as the constructor, or a registered
        // entity ends up with no table.
        ChatDataDao.createTable(db, ifNotExists);
        ChatGroupDataDao.createTable(db, ifNotExists);
        CommentDataDao.createTable(db, ifNotExists);
        DynamicDataDao.createTable(db, ifNotExists);
        FriendDataDao.createTable(db, ifNotExists);
        RoomDataDao.createTable(db, ifNotExists);
        RoomInfoDataDao.createTable(db, ifNotExists);
        TopicDataDao.createTable(db, ifNotExists);
        UserInfoDataDao.createTable(db, ifNotExists);
    }

    //删除所有的表
    public static void dropAllTables(Database db, boolean ifExists) {
        ChatDataDao.dropTable(db, ifExists);
        ChatGroupDataDao.dropTable(db, ifExists);
        CommentDataDao.dropTable(db, ifExists);
        DynamicDataDao.dropTable(db, ifExists);
        FriendDataDao.dropTable(db, ifExists);
        RoomDataDao.dropTable(db, ifExists);
        RoomInfoDataDao.dropTable(db, ifExists);
        TopicDataDao.dropTable(db, ifExists);
        UserInfoDataDao.dropTable(db, ifExists);
    }
}
