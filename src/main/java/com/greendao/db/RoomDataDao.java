/*
 * Maps RoomData to ROOM_DATA: the key plus three NOT NULL text columns. Each Property's ordinal is
 * that column's cursor offset and one less than its bind index, so room_num is read at offset+3
 * and bound at 4. Changing the column order means changing createTable, Properties, both
 * bindValues and both readEntity together. greenDAO calls updateKeyAfterInsert after an insert so
 * that the entity holds its new row id.
 */
package com.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalravo.db.RoomData;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ROOM_DATA".
*/
public class RoomDataDao extends AbstractDao<RoomData, Long> {

    public static final String TABLENAME = "ROOM_DATA";

    /**
     * Properties of entity RoomData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Room_name = new Property(1, String.class, "room_name", false, "ROOM_NAME");
        public final static Property Room_img = new Property(2, String.class, "room_img", false, "ROOM_IMG");
        public final static Property Room_num = new Property(3, String.class, "room_num", false, "ROOM_NUM");
    }


    public RoomDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL makes SQLite reject a row whose name, image or count is null. Only the key
        // column may be given as NULL, to get a fresh id.
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROOM_NAME\" TEXT NOT NULL ," + // 1: room_name
                "\"ROOM_IMG\" TEXT NOT NULL ," + // 2: room_img
                "\"ROOM_NUM\" TEXT NOT NULL );"); // 3: room_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RoomData entity) {
        // Clearing first keeps an earlier entity's id from staying bound when this entity's id is
        // null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getRoom_name());
        stmt.bindString(3, entity.getRoom_img());
        stmt.bindString(4, entity.getRoom_num());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RoomData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so all
        // three room strings must be set before an insert or update.
        stmt.bindString(2, entity.getRoom_name());
        stmt.bindString(3, entity.getRoom_img());
        stmt.bindString(4, entity.getRoom_num());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RoomData readEntity(Cursor cursor, int offset) {
        // Offsets follow the column order: id at +0, then name, image and count at +1 to +3.
        RoomData entity = new RoomData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // room_name
            cursor.getString(offset + 2), // room_img
            cursor.getString(offset + 3) // room_num
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RoomData entity, int offset) {
        // Refills an existing instance from the row, overwriting all four fields, including a null
        // id when the key column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoom_name(cursor.getString(offset + 1));
        entity.setRoom_img(cursor.getString(offset + 2));
        entity.setRoom_num(cursor.getString(offset + 3));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RoomData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RoomData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    @Override
    public boolean hasKey(RoomData entity) {
        // Throws NullPointerException on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
