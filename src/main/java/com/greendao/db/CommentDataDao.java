/*
 * Maps CommentData objects to rows of the COMMENT_DATA SQLite table for greenDAO. The Long _id is
 * the key and there are five NOT NULL text columns. The ordinals in Properties give the cursor
 * offsets used by readEntity and, plus one, the statement indexes used by bindValues, in the same
 * order as createTable. On insert a null id is left unbound so that SQLite assigns one, and
 * updateKeyAfterInsert copies it back into the entity.
 */
package com.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalravo.db.CommentData;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMENT_DATA".
*/
public class CommentDataDao extends AbstractDao<CommentData, Long> {

    public static final String TABLENAME = "COMMENT_DATA";

    /**
     * Properties of entity CommentData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property To_user_name = new Property(1, String.class, "to_user_name", false, "TO_USER_NAME");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "USER_NAME");
        public final static Property User_head_photo = new Property(3, String.class, "user_head_photo", false, "USER_HEAD_PHOTO");
        /**
         * DynamicDataDao has a column with the same name, COMMENT_KEY. The schema declares no
         * foreign key between the two tables.
         */
        public final static Property Comment_key = new Property(4, String.class, "comment_key", false, "COMMENT_KEY");
        public final static Property Comment = new Property(5, String.class, "comment", false, "COMMENT");
    }


    public CommentDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint means plain CREATE TABLE, which fails if COMMENT_DATA already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every non-key column is TEXT NOT NULL; this table has no numeric or boolean data
        // columns.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TO_USER_NAME\" TEXT NOT NULL ," + // 1: to_user_name
                "\"USER_NAME\" TEXT NOT NULL ," + // 2: user_name
                "\"USER_HEAD_PHOTO\" TEXT NOT NULL ," + // 3: user_head_photo
                "\"COMMENT_KEY\" TEXT NOT NULL ," + // 4: comment_key
                "\"COMMENT\" TEXT NOT NULL );"); // 5: comment
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommentData entity) {
        // Clears earlier bindings, so that an entity without an id is inserted with _id unbound
        // and receives a fresh row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the ordinal plus one: to_user_name, ordinal 1, is bound at 2, and
        // comment, ordinal 5, at 6.
        stmt.bindString(2, entity.getTo_user_name());
        stmt.bindString(3, entity.getUser_name());
        stmt.bindString(4, entity.getUser_head_photo());
        stmt.bindString(5, entity.getComment_key());
        stmt.bindString(6, entity.getComment());
    }

    /**
     * Mirrors the DatabaseStatement overload for raw SQLiteStatement use. The two lists of
     * bindings must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CommentData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's bindString throws IllegalArgumentException on null, so every getter here must
        // return a non-null string.
        stmt.bindString(2, entity.getTo_user_name());
        stmt.bindString(3, entity.getUser_name());
        stmt.bindString(4, entity.getUser_head_photo());
        stmt.bindString(5, entity.getComment_key());
        stmt.bindString(6, entity.getComment());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id instead of 0, keeping "no key" distinct from key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CommentData readEntity(Cursor cursor, int offset) {
        // Reads six consecutive columns starting at offset. With offset 2, for example, COMMENT is
        // taken from column 7.
        CommentData entity = new CommentData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // to_user_name
            cursor.getString(offset + 2), // user_name
            cursor.getString(offset + 3), // user_head_photo
            cursor.getString(offset + 4), // comment_key
            cursor.getString(offset + 5) // comment
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommentData entity, int offset) {
        // Overwrites every field of the given object, including the id, from the same columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTo_user_name(cursor.getString(offset + 1));
        entity.setUser_name(cursor.getString(offset + 2));
        entity.setUser_head_photo(cursor.getString(offset + 3));
        entity.setComment_key(cursor.getString(offset + 4));
        entity.setComment(cursor.getString(offset + 5));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CommentData entity, long rowId) {
        // Returns the assigned row id, boxed as a Long, and stores it on the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CommentData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    @Override
    public boolean hasKey(CommentData entity) {
        // A null entity throws NullPointerException here, unlike getKey, which returns null for
        // it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
