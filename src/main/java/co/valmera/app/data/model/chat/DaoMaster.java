/*
 * greenDAO entry point for the chat database with four tables. It creates or drops all four,
 * registers their DAO classes, and hands out DaoSession objects built from the registered configs.
 * OpenHelper ties the Android create cycle to SCHEMA_VERSION and builds every table when the
 * database is first created.
 */
package co.valmera.app.data.model.chat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to AbstractDaoMaster and to OpenHelper. Raising it is what makes Android run the
     * helper's upgrade path on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        DbConversationDao.createTable(db, ifNotExists);
        DbConversationFlagsDao.createTable(db, ifNotExists);
        DbMessageDao.createTable(db, ifNotExists);
        DbParticipantDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DbConversationDao.dropTable(db, ifExists);
        DbConversationFlagsDao.dropTable(db, ifExists);
        DbMessageDao.dropTable(db, ifExists);
        DbParticipantDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass adds an entry to daoConfigMap, which every DaoSession clones. A DAO
     * left out here would make DaoSession fail when it looks up that config.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DbConversationDao.class);
        registerDaoClass(DbConversationFlagsDao.class);
        registerDaoClass(DbMessageDao.class);
        registerDaoClass(DbParticipantDao.class);
    }

    /**
     * Uses the Session identity scope, so within one session a row loaded twice comes back as the
     * same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Declared abstract, so callers open the database through their own subclass.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when Android creates a new database file. The tables cannot exist yet, so
            // no IF NOT EXISTS guard is used.
            createAllTables(db, false);
        }
    }
}
