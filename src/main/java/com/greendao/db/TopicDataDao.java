/*
 * Maps TopicData entities to rows of the TOPIC_DATA SQLite table for greenDAO. createTable and
 * dropTable manage the schema, bindValues writes an entity into the parameters of an insert or
 * update statement, and readKey and readEntity read a row back from a cursor starting at a given
 * column offset. The column order is fixed by the Properties ordinals 0 to 2 (_id, TOPIC, NUM).
 * The CREATE TABLE column list, the 1-based bind indices and the cursor offsets must all follow
 * that order. After an insert, updateKeyAfterInsert writes the new row id back into the entity as
 * its key.
 */
package com.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalravo.db.TopicData;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOPIC_DATA".
*/
public class TopicDataDao extends AbstractDao<TopicData, Long> {

    public static final String TABLENAME = "TOPIC_DATA";

    /**
     * Properties of entity TopicData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the _id column; the cursor offsets and bind
         * indices below are derived from these ordinals.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Topic = new Property(1, String.class, "topic", false, "TOPIC");
        public final static Property Num = new Property(2, String.class, "num", false, "NUM");
    }


    public TopicDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "TOPIC_DATA"
        // (...), so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOPIC\" TEXT NOT NULL ," + // 1: topic
                "\"NUM\" TEXT NOT NULL );"); // 2: num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TopicData entity) {
        // Clearing first stops a reused statement from keeping the previous entity's parameters.
        // With a null id, parameter 1 stays unbound, so SQLite gets NULL and AUTOINCREMENT picks
        // the id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index is the property ordinal plus one, so topic goes to 2 and num to 3. Both
        // columns are NOT NULL, so the entity must carry non-null values here.
        stmt.bindString(2, entity.getTopic());
        stmt.bindString(3, entity.getNum());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TopicData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTopic());
        stmt.bindString(3, entity.getNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this entity's first column, so _id sits at offset + 0;
        // a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TopicData readEntity(Cursor cursor, int offset) {
        // Topic and num are read without a null check because the schema declares both NOT NULL.
        TopicData entity = new TopicData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // topic
            cursor.getString(offset + 2) // num
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TopicData entity, int offset) {
        // Fills an existing entity in place from the same columns and offsets as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTopic(cursor.getString(offset + 1));
        entity.setNum(cursor.getString(offset + 2));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(TopicData entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, the insert's row id is the _id value, so it becomes
        // the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TopicData entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    @Override
    public boolean hasKey(TopicData entity) {
        // False for an entity that has not yet been given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows AbstractDao to update existing rows of this entity.
        return true;
    }
    
}
