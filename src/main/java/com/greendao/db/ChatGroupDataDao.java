/*
 * Maps ChatGroupData objects to rows of the CHAT_GROUP_DATA SQLite table for greenDAO, with a Long
 * _id primary key. The ordinal of each entry in Properties is used three ways: as the cursor
 * offset in readEntity, as the column position in createTable, and, plus one, as the statement
 * index in bindValues. All three must stay in step. A null id is left unbound on insert so that
 * SQLite generates one, and updateKeyAfterInsert writes it back to the entity. message_type is
 * kept as INTEGER, and is_send as INTEGER 0 or 1.
 */
package com.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalravo.db.ChatGroupData;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_GROUP_DATA".
*/
public class ChatGroupDataDao extends AbstractDao<ChatGroupData, Long> {

    public static final String TABLENAME = "CHAT_GROUP_DATA";

    /**
     * Properties of entity ChatGroupData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * group_name sits at ordinal 1, which shifts every later column one place beyond its
         * position in the CHAT_DATA table.
         */
        public final static Property Group_name = new Property(1, String.class, "group_name", false, "GROUP_NAME");
        public final static Property To_user_name = new Property(2, String.class, "to_user_name", false, "TO_USER_NAME");
        public final static Property To_user_head_photo = new Property(3, String.class, "to_user_head_photo", false, "TO_USER_HEAD_PHOTO");
        public final static Property User_name = new Property(4, String.class, "user_name", false, "USER_NAME");
        public final static Property User_head_photo = new Property(5, String.class, "user_head_photo", false, "USER_HEAD_PHOTO");
        /**
         * message_type is the only int field. It is stored as INTEGER, bound with bindLong and
         * read with getInt.
         */
        public final static Property Message_type = new Property(6, int.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Message = new Property(7, String.class, "message", false, "MESSAGE");
        public final static Property Is_send = new Property(8, boolean.class, "is_send", false, "IS_SEND");
    }


    public ChatGroupDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false and the table already exists, execSQL fails. Pass true to make
        // creation idempotent.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All eight data columns are NOT NULL, so each String field must be set before the entity
        // is saved.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_GROUP_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_NAME\" TEXT NOT NULL ," + // 1: group_name
                "\"TO_USER_NAME\" TEXT NOT NULL ," + // 2: to_user_name
                "\"TO_USER_HEAD_PHOTO\" TEXT NOT NULL ," + // 3: to_user_head_photo
                "\"USER_NAME\" TEXT NOT NULL ," + // 4: user_name
                "\"USER_HEAD_PHOTO\" TEXT NOT NULL ," + // 5: user_head_photo
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 6: message_type
                "\"MESSAGE\" TEXT NOT NULL ," + // 7: message
                "\"IS_SEND\" INTEGER NOT NULL );"); // 8: is_send
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_GROUP_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatGroupData entity) {
        // Clears values left over from an earlier use of the statement, so that a null id is not
        // bound with the previous row's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getGroup_name());
        stmt.bindString(3, entity.getTo_user_name());
        stmt.bindString(4, entity.getTo_user_head_photo());
        stmt.bindString(5, entity.getUser_name());
        stmt.bindString(6, entity.getUser_head_photo());
        // The int widens to long for bindLong. Reading it back with getInt returns the same value
        // for any int that was stored.
        stmt.bindLong(7, entity.getMessage_type());
        stmt.bindString(8, entity.getMessage());
        // is_send is stored as 1 for true and 0 for false, at bind index 9, the last column.
        stmt.bindLong(9, entity.getIs_send() ? 1L: 0L);
    }

    /**
     * Must bind exactly as the DatabaseStatement overload does, because greenDAO may use either
     * one depending on the statement type.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatGroupData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLiteStatement.bindString throws IllegalArgumentException for a null value, so a
        // missing group name fails here rather than at the NOT NULL constraint.
        stmt.bindString(2, entity.getGroup_name());
        stmt.bindString(3, entity.getTo_user_name());
        stmt.bindString(4, entity.getTo_user_head_photo());
        stmt.bindString(5, entity.getUser_name());
        stmt.bindString(6, entity.getUser_head_photo());
        stmt.bindLong(7, entity.getMessage_type());
        stmt.bindString(8, entity.getMessage());
        stmt.bindLong(9, entity.getIs_send() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id at offset + 0, or null when that column holds SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatGroupData readEntity(Cursor cursor, int offset) {
        // Column i of this entity is read at offset + i. With offset 0, for example, GROUP_NAME
        // comes from column 1 and MESSAGE from column 7.
        ChatGroupData entity = new ChatGroupData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // group_name
            cursor.getString(offset + 2), // to_user_name
            cursor.getString(offset + 3), // to_user_head_photo
            cursor.getString(offset + 4), // user_name
            cursor.getString(offset + 5), // user_head_photo
            cursor.getInt(offset + 6), // message_type
            cursor.getString(offset + 7), // message
            cursor.getShort(offset + 8) != 0 // is_send
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatGroupData entity, int offset) {
        // Reuses an existing object instead of constructing one, in the same column order as the
        // method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroup_name(cursor.getString(offset + 1));
        entity.setTo_user_name(cursor.getString(offset + 2));
        entity.setTo_user_head_photo(cursor.getString(offset + 3));
        entity.setUser_name(cursor.getString(offset + 4));
        entity.setUser_head_photo(cursor.getString(offset + 5));
        entity.setMessage_type(cursor.getInt(offset + 6));
        entity.setMessage(cursor.getString(offset + 7));
        entity.setIs_send(cursor.getShort(offset + 8) != 0);
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChatGroupData entity, long rowId) {
        // Writes the generated row id into the entity, so hasKey reports true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatGroupData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    @Override
    public boolean hasKey(ChatGroupData entity) {
        // Dereferences the entity without a null check, so it must not be called with null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
