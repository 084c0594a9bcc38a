/*
 * One unit of work over the chat database. It copies each DAO config from DaoMaster, gives each
 * copy its own identity scope, builds the four DAOs on those copies and registers them by entity
 * class. clear empties those scopes, and the getters hand out the DAOs.
 */
package co.valmera.app.data.model.chat;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies: the master's configs stay untouched, so sessions do not share cached
     * entities.
     */
    private final DaoConfig dbConversationDaoConfig;
    private final DaoConfig dbConversationFlagsDaoConfig;
    private final DaoConfig dbMessageDaoConfig;
    private final DaoConfig dbParticipantDaoConfig;

    private final DbConversationDao dbConversationDao;
    private final DbConversationFlagsDao dbConversationFlagsDao;
    private final DbMessageDao dbMessageDao;
    private final DbParticipantDao dbParticipantDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope so that the new scope lands on this
        // session's copy. If the DAO was not registered in DaoMaster, get returns null and this
        // line throws.
        dbConversationDaoConfig = daoConfigMap.get(DbConversationDao.class).clone();
        dbConversationDaoConfig.initIdentityScope(type);

        dbConversationFlagsDaoConfig = daoConfigMap.get(DbConversationFlagsDao.class).clone();
        dbConversationFlagsDaoConfig.initIdentityScope(type);

        dbMessageDaoConfig = daoConfigMap.get(DbMessageDao.class).clone();
        dbMessageDaoConfig.initIdentityScope(type);

        dbParticipantDaoConfig = daoConfigMap.get(DbParticipantDao.class).clone();
        dbParticipantDaoConfig.initIdentityScope(type);

        dbConversationDao = new DbConversationDao(dbConversationDaoConfig, this);
        dbConversationFlagsDao = new DbConversationFlagsDao(dbConversationFlagsDaoConfig, this);
        dbMessageDao = new DbMessageDao(dbMessageDaoConfig, this);
        dbParticipantDao = new DbParticipantDao(dbParticipantDaoConfig, this);

        // Maps each entity class to its DAO, so the session's generic insert, update, load and
        // delete calls on an entity reach the right table.
        registerDao(DbConversation.class, dbConversationDao);
        registerDao(DbConversationFlags.class, dbConversationFlagsDao);
        registerDao(DbMessage.class, dbMessageDao);
        registerDao(DbParticipant.class, dbParticipantDao);
    }

    /**
     * Drops cached entities from all four scopes. Later loads read fresh rows, and objects handed
     * out earlier are no longer the ones the session returns.
     */
    public void clear() {
        dbConversationDaoConfig.clearIdentityScope();
        dbConversationFlagsDaoConfig.clearIdentityScope();
        dbMessageDaoConfig.clearIdentityScope();
        dbParticipantDaoConfig.clearIdentityScope();
    }

    public DbConversationDao getDbConversationDao() {
        return dbConversationDao;
    }

    public DbConversationFlagsDao getDbConversationFlagsDao() {
        return dbConversationFlagsDao;
    }

    public DbMessageDao getDbMessageDao() {
        return dbMessageDao;
    }

    public DbParticipantDao getDbParticipantDao() {
        return dbParticipantDao;
    }
}
