package com.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalravo.db.CommentData;

import core.data.db.DaoSession;

import h.a.b.a_2;
import h.a.b.g_2;
import h.a.b.h.c_2;

/**
 * DAO for table "COMMENT_DATA".
*/
public class CommentDataDao extends a_2<CommentData, Long> {

    public static final String TABLENAME = "COMMENT_DATA";

    /**
     * Properties of entity CommentData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are the cursor offsets; bind indexes are ordinal plus one, so the id is at 1
         * and comment at 6.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 To_user_name = new g_2(1, String.class, "to_user_name", false, "TO_USER_NAME");
        public final static g_2 User_name = new g_2(2, String.class, "user_name", false, "USER_NAME");
        public final static g_2 User_head_photo = new g_2(3, String.class, "user_head_photo", false, "USER_HEAD_PHOTO");
        public final static g_2 Comment_key = new g_2(4, String.class, "comment_key", false, "COMMENT_KEY");
        public final static g_2 Comment = new g_2(5, String.class, "comment", false, "COMMENT");
    }


    public CommentDataDao(h.a.b.j.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(h.a.b.h.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All columns but _id are NOT NULL, so every string field must be set before insert.
        db.a("CREATE TABLE " + constraint + "\"COMMENT_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TO_USER_NAME\" TEXT NOT NULL ," + // 1: to_user_name
                "\"USER_NAME\" TEXT NOT NULL ," + // 2: user_name
                "\"USER_HEAD_PHOTO\" TEXT NOT NULL ," + // 3: user_head_photo
                "\"COMMENT_KEY\" TEXT NOT NULL ," + // 4: comment_key
                "\"COMMENT\" TEXT NOT NULL );"); // 5: comment
    }

    /** Drops the underlying database table. */
    public static void dropTable(h.a.b.h.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_DATA\"";
        db.a(sql);
    }

    @Override
    public final void a(c_2 stmt, CommentData entity) {
        // Clearing bindings lets a null id stay unbound so AUTOINCREMENT supplies the key.
        stmt.a();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getTo_user_name());
        stmt.a(3, entity.getUser_name());
        stmt.a(4, entity.getUser_head_photo());
        stmt.a(5, entity.getComment_key());
        stmt.a(6, entity.getComment());
    }

    @Override
    public final void a(SQLiteStatement stmt, CommentData entity) {
        // The statement is reused, so bindings are cleared to avoid carrying over a previous id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // bindString throws on null, matching the NOT NULL columns.
        stmt.bindString(2, entity.getTo_user_name());
        stmt.bindString(3, entity.getUser_name());
        stmt.bindString(4, entity.getUser_head_photo());
        stmt.bindString(5, entity.getComment_key());
        stmt.bindString(6, entity.getComment());
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CommentData a(Cursor cursor, int offset) {
        // Reads columns in property order starting at offset; this table has no boolean column.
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
    
    /** @inheritdoc */
    @Override
    public final Long a(CommentData entity, long rowId) {
        // Writes the generated row id back into the entity after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long b(CommentData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
