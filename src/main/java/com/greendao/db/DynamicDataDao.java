/*
 * Maps DynamicData objects to rows of the DYNAMIC_DATA SQLite table for greenDAO, keyed by a Long
 * _id. Ordinals in Properties link the three views of each column: ordinal n is cursor offset n in
 * readEntity, statement index n + 1 in bindValues, and position n in createTable. A null id is
 * left unbound when inserting so that SQLite generates a row id, which updateKeyAfterInsert copies
 * back. isLike is persisted as INTEGER 0 or 1, and the text fields are all NOT NULL.
 */
package com.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalravo.db.DynamicData;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_DATA".
*/
public class DynamicDataDao extends AbstractDao<DynamicData, Long> {

    public static final String TABLENAME = "DYNAMIC_DATA";

    /**
     * Properties of entity DynamicData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag set. Its column name is _id, while the other columns
         * use upper-case names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Head_photo = new Property(2, String.class, "head_photo", false, "HEAD_PHOTO");
        public final static Property Context = new Property(3, String.class, "context", false, "CONTEXT");
        public final static Property Img = new Property(4, String.class, "img", false, "IMG");
        public final static Property Label = new Property(5, String.class, "label", false, "LABEL");
        public final static Property Comment_key = new Property(6, String.class, "comment_key", false, "COMMENT_KEY");
        /**
         * isLike is a primitive boolean, so it is never null; it maps to IS_LIKE as 0 or 1.
         */
        public final static Property IsLike = new Property(7, boolean.class, "isLike", false, "IS_LIKE");
    }


    public DynamicDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, repeated creation is harmless; when it is false and the table
        // exists, execSQL fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The six text columns are NOT NULL, so name, head_photo, context, img, label and
        // comment_key must all be non-null when saved.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"HEAD_PHOTO\" TEXT NOT NULL ," + // 2: head_photo
                "\"CONTEXT\" TEXT NOT NULL ," + // 3: context
                "\"IMG\" TEXT NOT NULL ," + // 4: img
                "\"LABEL\" TEXT NOT NULL ," + // 5: label
                "\"COMMENT_KEY\" TEXT NOT NULL ," + // 6: comment_key
                "\"IS_LIKE\" INTEGER NOT NULL );"); // 7: isLike
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicData entity) {
        // Clears bindings from a previous use, so an unset id really is left unbound rather than
        // keeping a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getHead_photo());
        stmt.bindString(4, entity.getContext());
        stmt.bindString(5, entity.getImg());
        stmt.bindString(6, entity.getLabel());
        stmt.bindString(7, entity.getComment_key());
        // true is stored as 1 and false as 0 at index 8, the last column.
        stmt.bindLong(8, entity.getIsLike() ? 1L: 0L);
    }

    /**
     * The same binding order as the overload above, for raw Android SQLiteStatement objects. Keep
     * the two in sync.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLiteStatement.bindString throws IllegalArgumentException when given null.
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getHead_photo());
        stmt.bindString(4, entity.getContext());
        stmt.bindString(5, entity.getImg());
        stmt.bindString(6, entity.getLabel());
        stmt.bindString(7, entity.getComment_key());
        stmt.bindLong(8, entity.getIsLike() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0, and returns null if the column is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DynamicData readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal. With offset 0, for example, IMG comes from column
        // 4 and IS_LIKE from column 7.
        DynamicData entity = new DynamicData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getString(offset + 2), // head_photo
            cursor.getString(offset + 3), // context
            cursor.getString(offset + 4), // img
            cursor.getString(offset + 5), // label
            cursor.getString(offset + 6), // comment_key
            cursor.getShort(offset + 7) != 0 // isLike
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DynamicData entity, int offset) {
        // Refreshes an existing object in place, from the same columns and in the same order as
        // the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setHead_photo(cursor.getString(offset + 2));
        entity.setContext(cursor.getString(offset + 3));
        entity.setImg(cursor.getString(offset + 4));
        entity.setLabel(cursor.getString(offset + 5));
        entity.setComment_key(cursor.getString(offset + 6));
        entity.setIsLike(cursor.getShort(offset + 7) != 0);
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DynamicData entity, long rowId) {
        // Assigns the row id SQLite generated, so that getKey and hasKey now see a key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DynamicData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    @Override
    public boolean hasKey(DynamicData entity) {
        // Expects a non-null entity, because it calls getId without a null check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this entity type.
        return true;
    }
    
}
