/*
 * Maps ChatData objects to rows of the CHAT_DATA SQLite table for greenDAO, keyed by a Long _id.
 * Properties fixes each field's ordinal. That ordinal is the cursor offset that readEntity uses,
 * and one less than the statement index that bindValues uses, so all of these must follow
 * createTable's column order. bindValues leaves _id unbound when the id is null so that SQLite
 * assigns a row id, and updateKeyAfterInsert copies that id back into the entity. isSend is stored
 * as INTEGER 0 or 1.
 */
package com.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalravo.db.ChatData;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_DATA".
*/
public class ChatDataDao extends AbstractDao<ChatData, Long> {

    public static final String TABLENAME = "CHAT_DATA";

    /**
     * Properties of entity ChatData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark _id as the primary key. The other properties count up
         * in column order: for example, Context is ordinal 6, bound at index 7 and read at offset
         * + 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ToUserName = new Property(1, String.class, "toUserName", false, "TO_USER_NAME");
        public final static Property ToUserHeadPhoto = new Property(2, String.class, "toUserHeadPhoto", false, "TO_USER_HEAD_PHOTO");
        public final static Property UserName = new Property(3, String.class, "UserName", false, "USER_NAME");
        public final static Property UserHeadPhoto = new Property(4, String.class, "UserHeadPhoto", false, "USER_HEAD_PHOTO");
        public final static Property MessageType = new Property(5, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property Context = new Property(6, String.class, "context", false, "CONTEXT");
        public final static Property IsSend = new Property(7, boolean.class, "isSend", false, "IS_SEND");
    }


    public ChatDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every data column is NOT NULL, so every String field must be non-null when the row is
        // inserted or updated.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TO_USER_NAME\" TEXT NOT NULL ," + // 1: toUserName
                "\"TO_USER_HEAD_PHOTO\" TEXT NOT NULL ," + // 2: toUserHeadPhoto
                "\"USER_NAME\" TEXT NOT NULL ," + // 3: UserName
                "\"USER_HEAD_PHOTO\" TEXT NOT NULL ," + // 4: UserHeadPhoto
                "\"MESSAGE_TYPE\" TEXT NOT NULL ," + // 5: messageType
                "\"CONTEXT\" TEXT NOT NULL ," + // 6: context
                "\"IS_SEND\" INTEGER NOT NULL );"); // 7: isSend
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatData entity) {
        // A statement can be reused, so earlier bindings are cleared first. Without this, a null
        // id would leave the previous entity's id bound at index 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the ordinal plus one: ToUserName, ordinal 1, goes to index 2, and so
        // on up to isSend at index 8.
        stmt.bindString(2, entity.getToUserName());
        stmt.bindString(3, entity.getToUserHeadPhoto());
        stmt.bindString(4, entity.getUserName());
        stmt.bindString(5, entity.getUserHeadPhoto());
        stmt.bindString(6, entity.getMessageType());
        stmt.bindString(7, entity.getContext());
        // true is stored as 1 and false as 0. readEntity turns any non-zero value back into true.
        stmt.bindLong(8, entity.getIsSend() ? 1L: 0L);
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but to a raw Android
     * SQLiteStatement. Both overloads must change together when a column is added.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, which
        // matches the NOT NULL columns.
        stmt.bindString(2, entity.getToUserName());
        stmt.bindString(3, entity.getToUserHeadPhoto());
        stmt.bindString(4, entity.getUserName());
        stmt.bindString(5, entity.getUserHeadPhoto());
        stmt.bindString(6, entity.getMessageType());
        stmt.bindString(7, entity.getContext());
        stmt.bindLong(8, entity.getIsSend() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, and returns null rather than 0 when that column
        // is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatData readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 3, for example,
        // TO_USER_NAME is read from column 4 and IS_SEND from column 10.
        ChatData entity = new ChatData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // toUserName
            cursor.getString(offset + 2), // toUserHeadPhoto
            cursor.getString(offset + 3), // UserName
            cursor.getString(offset + 4), // UserHeadPhoto
            cursor.getString(offset + 5), // messageType
            cursor.getString(offset + 6), // context
            cursor.getShort(offset + 7) != 0 // isSend
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatData entity, int offset) {
        // Fills an existing object in place, reading the same columns in the same order as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToUserName(cursor.getString(offset + 1));
        entity.setToUserHeadPhoto(cursor.getString(offset + 2));
        entity.setUserName(cursor.getString(offset + 3));
        entity.setUserHeadPhoto(cursor.getString(offset + 4));
        entity.setMessageType(cursor.getString(offset + 5));
        entity.setContext(cursor.getString(offset + 6));
        entity.setIsSend(cursor.getShort(offset + 7) != 0);
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChatData entity, long rowId) {
        // Stores the row id that SQLite assigned, so later updates and deletes of this object find
        // its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    @Override
    public boolean hasKey(ChatData entity) {
        // Expects a non-null entity; unlike getKey, a null argument throws NullPointerException
        // here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
