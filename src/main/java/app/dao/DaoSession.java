/*
 * Holds, for one unit of work, a DAO for each of the nine entity types, all bound to the same
 * database. The constructor copies each DaoConfig from the master's map, gives the copy the
 * requested identity scope, builds the DAO from it and registers the DAO under its entity class.
 * This lets both the typed fields and the session's generic entity methods reach the same DAO.
 * clear() empties every identity cache without touching stored rows.
 */
package app.dao;

import com.greendao.db.ChatDataDao;
import com.greendao.db.ChatGroupDataDao;
import com.greendao.db.CommentDataDao;
import com.greendao.db.DynamicDataDao;
import com.greendao.db.FriendDataDao;
import com.greendao.db.RoomDataDao;
import com.greendao.db.RoomInfoDataDao;
import com.greendao.db.TopicDataDao;
import com.greendao.db.UserInfoDataDao;
import com.dalravo.db.ChatData;
import com.dalravo.db.ChatGroupData;
import com.dalravo.db.CommentData;
import com.dalravo.db.DynamicData;
import com.dalravo.db.FriendData;
import com.dalravo.db.RoomData;
import com.dalravo.db.RoomInfoData;
import com.dalravo.db.TopicData;
import com.dalravo.db.UserInfoData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs. Each one carries this session's identity cache,
     * so cached entities stay local to the session.
     */
    public final DaoConfig chatDataDaoConfig;
    public final DaoConfig chatGroupDataDaoConfig;
    public final DaoConfig commentDataDaoConfig;
    public final DaoConfig dynamicDataDaoConfig;
    public final DaoConfig friendDataDaoConfig;
    public final DaoConfig roomDataDaoConfig;
    public final DaoConfig roomInfoDataDaoConfig;
    public final DaoConfig topicDataDaoConfig;
    public final DaoConfig userInfoDataDaoConfig;

    public final ChatDataDao chatDataDao;
    public final ChatGroupDataDao chatGroupDataDao;
    public final CommentDataDao commentDataDao;
    public final DynamicDataDao dynamicDataDao;
    public final FriendDataDao friendDataDao;
    public final RoomDataDao roomDataDao;
    public final RoomInfoDataDao roomInfoDataDao;
    public final TopicDataDao topicDataDao;
    public final UserInfoDataDao userInfoDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the master's shared config free of this session's scope. get returns null
        // for a DAO class the master did not register, and the clone call would then throw here.
        chatDataDaoConfig = daoConfigMap.get(ChatDataDao.class).clone();
        // With IdentityScopeType.Session this sets up a cache that returns the same object for
        // repeated loads of one key. With None, no cache is kept.
        chatDataDaoConfig.initIdentityScope(type);

        chatGroupDataDaoConfig = daoConfigMap.get(ChatGroupDataDao.class).clone();
        chatGroupDataDaoConfig.initIdentityScope(type);

        commentDataDaoConfig = daoConfigMap.get(CommentDataDao.class).clone();
        commentDataDaoConfig.initIdentityScope(type);

        dynamicDataDaoConfig = daoConfigMap.get(DynamicDataDao.class).clone();
        dynamicDataDaoConfig.initIdentityScope(type);

        friendDataDaoConfig = daoConfigMap.get(FriendDataDao.class).clone();
        friendDataDaoConfig.initIdentityScope(type);

        roomDataDaoConfig = daoConfigMap.get(RoomDataDao.class).clone();
        roomDataDaoConfig.initIdentityScope(type);

        roomInfoDataDaoConfig = daoConfigMap.get(RoomInfoDataDao.class).clone();
        roomInfoDataDaoConfig.initIdentityScope(type);

        topicDataDaoConfig = daoConfigMap.get(TopicDataDao.class).clone();
        topicDataDaoConfig.initIdentityScope(type);

        userInfoDataDaoConfig = daoConfigMap.get(UserInfoDataDao.class).clone();
        userInfoDataDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs exist, since each one takes its config and
        // this session.
        chatDataDao = new ChatDataDao(chatDataDaoConfig, this);
        chatGroupDataDao = new ChatGroupDataDao(chatGroupDataDaoConfig, this);
        commentDataDao = new CommentDataDao(commentDataDaoConfig, this);
        dynamicDataDao = new DynamicDataDao(dynamicDataDaoConfig, this);
        friendDataDao = new FriendDataDao(friendDataDaoConfig, this);
        roomDataDao = new RoomDataDao(roomDataDaoConfig, this);
        roomInfoDataDao = new RoomInfoDataDao(roomInfoDataDaoConfig, this);
        topicDataDao = new TopicDataDao(topicDataDaoConfig, this);
        userInfoDataDao = new UserInfoDataDao(userInfoDataDaoConfig, this);

        // Maps each entity class to its DAO so the base session's generic insert, update, delete
        // and load calls can find it from an entity or a class.
        registerDao(ChatData.class, chatDataDao);
        registerDao(ChatGroupData.class, chatGroupDataDao);
        registerDao(CommentData.class, commentDataDao);
        registerDao(DynamicData.class, dynamicDataDao);
        registerDao(FriendData.class, friendDataDao);
        registerDao(RoomData.class, roomDataDao);
        registerDao(RoomInfoData.class, roomInfoDataDao);
        registerDao(TopicData.class, topicDataDao);
        registerDao(UserInfoData.class, userInfoDataDao);
    }

    /**
     * Empties every identity cache so the next load reads fresh rows from the database. Nothing
     * stored is deleted, and entities already handed out stay as they are.
     */
    public void clear() {
        chatDataDaoConfig.clearIdentityScope();
        chatGroupDataDaoConfig.clearIdentityScope();
        commentDataDaoConfig.clearIdentityScope();
        dynamicDataDaoConfig.clearIdentityScope();
        friendDataDaoConfig.clearIdentityScope();
        roomDataDaoConfig.clearIdentityScope();
        roomInfoDataDaoConfig.clearIdentityScope();
        topicDataDaoConfig.clearIdentityScope();
        userInfoDataDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns its public final field, so the same DAO instance is used for the whole
     * session.
     */
    public ChatDataDao getChatDataDao() {
        return chatDataDao;
    }

    public ChatGroupDataDao getChatGroupDataDao() {
        return chatGroupDataDao;
    }

    public CommentDataDao getCommentDataDao() {
        return commentDataDao;
    }

    public DynamicDataDao getDynamicDataDao() {
        return dynamicDataDao;
    }

    public FriendDataDao getFriendDataDao() {
        return friendDataDao;
    }

    public RoomDataDao getRoomDataDao() {
        return roomDataDao;
    }

    public TopicDataDao getTopicDataDao() {
        return topicDataDao;
    }

    public UserInfoDataDao getUserInfoDataDao() {
        return userInfoDataDao;
    }

}
