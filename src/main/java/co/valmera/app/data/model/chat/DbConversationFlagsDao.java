/*
 * greenDAO mapping between DbConversationFlags and the DB_CONVERSATION_FLAGS table, keyed by an
 * autoincrement "_id". Column 0 is the id and column 1 is the conversation id, in the order
 * Properties gives and that binding and reading follow. On insert, a null id is left to SQLite,
 * and the generated row id is written back into the entity.
 */
package co.valmera.app.data.model.chat;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DbConversationFlagsDao extends AbstractDao<DbConversationFlags, Long> {

    public static final String TABLENAME = "DB_CONVERSATION_FLAGS";

    public static class Properties {
        /**
         * The primary key, stored in a column named "_id" rather than an upper-case name like the
         * other columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConversationId = new Property(1, String.class, "conversationId", false, "CONVERSATION_ID");
    }

    public DbConversationFlagsDao(DaoConfig config) {
        super(config);
    }

    public DbConversationFlagsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_CONVERSATION_FLAGS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CONVERSATION_ID\" TEXT" + ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_CONVERSATION_FLAGS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbConversationFlags entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite generates the id. A non-null id is used
        // as the row key as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
    }

    /**
     * Same binding through SQLiteStatement; both variants must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbConversationFlags entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DbConversationFlags readEntity(Cursor cursor, int offset) {
        DbConversationFlags entity = new DbConversationFlags();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DbConversationFlags entity, int offset) {
        // Reads the id from column offset and the conversation id from offset+1, keeping null
        // where the cursor holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConversationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * Copies the generated key into the entity. For example, a flags object inserted with a null
     * id that SQLite stores as row 7 then returns 7 from getId().
     */
    @Override
    protected final Long updateKeyAfterInsert(DbConversationFlags entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DbConversationFlags entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as stored only once it has an id. Unlike getKey, this method does not
     * accept a null entity.
     */
    @Override
    public boolean hasKey(DbConversationFlags entity) {
        return entity.getId() != null;
    }

    /**
     * True, so greenDAO may call updateKeyAfterInsert and the new id reaches the entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
