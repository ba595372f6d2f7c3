/*
 * Maps UserInfoData entities to rows of the USER_INFO_DATA SQLite table for greenDAO. It creates
 * and drops the schema, binds an entity's ten fields into statement parameters, and rebuilds or
 * refills entities from a cursor row. The Properties ordinals 0 to 9 fix the column order. The
 * CREATE TABLE list, the bind indices (ordinal plus one) and the cursor offsets (offset plus
 * ordinal) must all agree with that order. Every column but _id is NOT NULL. The boolean isFollow
 * is stored as an INTEGER 1 or 0.
 */
package com.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalravo.db.UserInfoData;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO_DATA".
*/
public class UserInfoDataDao extends AbstractDao<UserInfoData, Long> {

    public static final String TABLENAME = "USER_INFO_DATA";

    /**
     * Properties of entity UserInfoData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in column _id; each later ordinal is both the cursor offset
         * step and the bind index minus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone_number = new Property(1, String.class, "phone_number", false, "PHONE_NUMBER");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Age = new Property(3, String.class, "age", false, "AGE");
        public final static Property City = new Property(4, String.class, "city", false, "CITY");
        public final static Property Sex = new Property(5, String.class, "sex", false, "SEX");
        public final static Property Signature = new Property(6, String.class, "signature", false, "SIGNATURE");
        public final static Property Head_photo = new Property(7, String.class, "head_photo", false, "HEAD_PHOTO");
        public final static Property Distance = new Property(8, String.class, "distance", false, "DISTANCE");
        /**
         * The one non-String property; the CREATE TABLE below stores it as INTEGER because SQLite
         * has no boolean type.
         */
        public final static Property IsFollow = new Property(9, boolean.class, "isFollow", false, "IS_FOLLOW");
    }


    public UserInfoDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "USER_INFO_DATA"
        // (...), so an existing table is left alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT NOT NULL ," + // 1: phone_number
                "\"NAME\" TEXT NOT NULL ," + // 2: name
                "\"AGE\" TEXT NOT NULL ," + // 3: age
                "\"CITY\" TEXT NOT NULL ," + // 4: city
                "\"SEX\" TEXT NOT NULL ," + // 5: sex
                "\"SIGNATURE\" TEXT NOT NULL ," + // 6: signature
                "\"HEAD_PHOTO\" TEXT NOT NULL ," + // 7: head_photo
                "\"DISTANCE\" TEXT NOT NULL ," + // 8: distance
                "\"IS_FOLLOW\" INTEGER NOT NULL );"); // 9: isFollow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfoData entity) {
        // Clearing stops a reused statement from keeping the previous entity's values. A null id
        // leaves parameter 1 unbound (NULL), so AUTOINCREMENT assigns it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Eight String fields go to indices 2 to 9 in ordinal order. Since their columns are NOT
        // NULL, each must be non-null on the entity.
        stmt.bindString(2, entity.getPhone_number());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getAge());
        stmt.bindString(5, entity.getCity());
        stmt.bindString(6, entity.getSex());
        stmt.bindString(7, entity.getSignature());
        stmt.bindString(8, entity.getHead_photo());
        stmt.bindString(9, entity.getDistance());
        // true is bound as 1 and false as 0 at index 10, matching the INTEGER column IS_FOLLOW.
        stmt.bindLong(10, entity.getIsFollow() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload; the two must be changed together or inserts
     * through the two paths will differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfoData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getPhone_number());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getAge());
        stmt.bindString(5, entity.getCity());
        stmt.bindString(6, entity.getSex());
        stmt.bindString(7, entity.getSignature());
        stmt.bindString(8, entity.getHead_photo());
        stmt.bindString(9, entity.getDistance());
        stmt.bindLong(10, entity.getIsFollow() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfoData readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order exactly, so adding a column means adding an argument
        // at the matching offset.
        UserInfoData entity = new UserInfoData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // phone_number
            cursor.getString(offset + 2), // name
            cursor.getString(offset + 3), // age
            cursor.getString(offset + 4), // city
            cursor.getString(offset + 5), // sex
            cursor.getString(offset + 6), // signature
            cursor.getString(offset + 7), // head_photo
            cursor.getString(offset + 8), // distance
            cursor.getShort(offset + 9) != 0 // isFollow
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoData entity, int offset) {
        // Refills an existing entity from the same offsets as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone_number(cursor.getString(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setAge(cursor.getString(offset + 3));
        entity.setCity(cursor.getString(offset + 4));
        entity.setSex(cursor.getString(offset + 5));
        entity.setSignature(cursor.getString(offset + 6));
        entity.setHead_photo(cursor.getString(offset + 7));
        entity.setDistance(cursor.getString(offset + 8));
        // Same 0 or non-zero rule as in the constructing readEntity.
        entity.setIsFollow(cursor.getShort(offset + 9) != 0);
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserInfoData entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, the row id equals _id, so the entity takes it as its
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserInfoData entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    @Override
    public boolean hasKey(UserInfoData entity) {
        // False until the entity has an id, either set by hand or written back after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to update stored rows of this entity.
        return true;
    }
    
}
