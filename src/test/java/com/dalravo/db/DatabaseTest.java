/*
 * Round-trips every GreenDao entity through the shared session and checks the upgrade path of a
 * separate DevOpenHelper database. check() inserts with the entity's own manager or the session,
 * clears the session cache so each read hits the table, compares the read copy with the entity
 * through their Gson JSON, then changes and updates the entity, twice. The upgrade test expects
 * going from version 1 to 2 to drop all tables, emptying a session opened before it, and to log
 * that it did.
 */
package com.dalravo.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalravo.RoboTestBase;
import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.function.Consumer;

import app.dao.DaoMaster;
import app.dao.DaoSession;

public class DatabaseTest extends RoboTestBase {

    /** Inserts the entity, then changes and updates it; each time a fresh read gives back every field. */
    @SuppressWarnings("unchecked")
    static <T> void check(T entity, Consumer<T> insert, Consumer<T> change) throws Exception {
        DaoSession session = GreenDaoManager.getINSTANCE().getDaoSession();
        // The dao is looked up by the entity's runtime class and cast to a Long key; the cast is
        // unchecked.
        AbstractDao<T, Long> dao = (AbstractDao<T, Long>) session.getDao(entity.getClass());
        insert.accept(entity);
        // Reads the public id field by reflection. Entities are built with a null id, so the
        // insert must have filled it.
        Object id = entity.getClass().getField("id").get(entity);
        assertNotNull(id);
        // Two rounds: the first read checks the insert and the second checks the first round's
        // update. The update made in the last round is not read back.
        for (int step = 0; step < 2; step++) {
            // Clearing the identity scope makes the query build a new object from the database
            // instead of returning the cached instance.
            session.clear();
            T read = dao.queryBuilder().where(dao.getPkProperty().eq(id)).unique();
            // Comparing Gson JSON checks every serialized field without relying on the entities'
            // equals.
            assertEquals(new Gson().toJson(entity), new Gson().toJson(read));
            change.accept(entity);
            dao.update(entity);
        }
    }

    @Test
    public void everyEntityInsertsQueriesAndUpdates() throws Exception {
        DaoSession session = GreenDaoManager.getINSTANCE().getDaoSession();
        check(new ChatData(null, "a", "b", "c", "d", "e", "f", true), ChatDataManager.getINSTANCE()::insert, e -> e.context = "g");
        check(new ChatGroupData(null, "a", "b", "c", "d", "e", 2, "f", true), ChatGroupDataManager.getINSTANCE()::insert, e -> e.is_send = false);
        check(new CommentData(null, "a", "b", "c", "d", "e"), CommentDataManager.getINSTANCE()::insert, e -> e.comment = "f");
        check(new DynamicData(null, "a", "b", "c", "d", "e", "f", true), DynamicDataManager.getINSTANCE()::insert, e -> e.isLike = false);
        // Entities built with no-argument constructors and an empty change only check that their
        // defaults survive insert and update.
        check(new FriendData(), FriendDataManager.getINSTANCE()::insert, e -> { });
        check(new RoomData(null, "a", "b", "c"), RoomDataManager.getINSTANCE()::insert, e -> e.room_num = "d");
        check(new RoomInfoData(), session::insert, e -> { });
        check(new TopicData(null, "a", "b"), TopicDataManager.getINSTANCE()::insert, e -> e.num = "c");
        check(new UserInfoData(null, "a", "b", "c", "d", "e", "f", "g", "h", true), UserInfoDataManager.getINSTANCE()::insert, e -> e.sex = "i");
    }

    @Test
    public void devOpenHelperUpgradeLogsAndStartsAfresh() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "upgrade-db", null);
        DaoSession session = new DaoMaster(helper.getWritableDb()).newSession();
        session.getTopicDataDao().insert(new TopicData(null, "a", "b"));
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        // count() queries the database, so the row inserted through the session before the upgrade
        // must be gone.
        assertEquals(0, session.getTopicDataDao().count());
        assertTrue(ShadowLog.getLogsForTag("NO_TAG").stream()
                .anyMatch(l -> l.msg.equals("Upgrading schema from version 1 to 2 by dropping all tables")));
    }
}
