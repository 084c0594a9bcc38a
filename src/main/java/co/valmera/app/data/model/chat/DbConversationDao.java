/*
 * greenDAO mapping between DbConversation and the DB_CONVERSATION table, keyed by the text
 * conversation id. Properties fixes the column order that createTable, both bindValues variants
 * and readEntity rely on: conversationId is column 0 and replyStatus is column 1. Binding writes
 * the fields to statement parameters 1 and 2, and reading takes them back from cursor columns
 * offset and offset+1.
 */
package co.valmera.app.data.model.chat;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DbConversationDao extends AbstractDao<DbConversation, String> {

    public static final String TABLENAME = "DB_CONVERSATION";

    public static class Properties {
        /**
         * The true argument marks this as the primary key, so the DAO looks rows up by
         * conversation id.
         */
        public final static Property ConversationId = new Property(0, String.class, "conversationId", true, "CONVERSATION_ID");
        public final static Property ReplyStatus = new Property(1, String.class, "replyStatus", false, "REPLY_STATUS");
    }

    public DbConversationDao(DaoConfig config) {
        super(config);
    }

    public DbConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The key column is TEXT PRIMARY KEY NOT NULL, so inserting a conversation with a null id
        // fails the NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_CONVERSATION\" (" +
                "\"CONVERSATION_ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"REPLY_STATUS\" TEXT" + ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbConversation entity) {
        // Clearing first stops a reused statement from keeping the previous entity's values. A
        // null field is then left unbound and written as SQL NULL.
        stmt.clearBindings();
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(1, conversationId);
        }
        String replyStatus = entity.getReplyStatus();
        if (replyStatus != null) {
            stmt.bindString(2, replyStatus);
        }
    }

    /**
     * Same binding as the DatabaseStatement version above; both must change together if a column
     * is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbConversation entity) {
        stmt.clearBindings();
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(1, conversationId);
        }
        String replyStatus = entity.getReplyStatus();
        if (replyStatus != null) {
            stmt.bindString(2, replyStatus);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DbConversation readEntity(Cursor cursor, int offset) {
        DbConversation entity = new DbConversation();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is where this entity's columns start in the cursor row. With offset 0, column 0 is
     * the id and column 1 is the reply status.
     */
    @Override
    public void readEntity(Cursor cursor, DbConversation entity, int offset) {
        entity.setConversationId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setReplyStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The key is the text id set by the caller, so the SQLite rowId is ignored and the entity is
     * left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(DbConversation entity, long rowId) {
        return entity.getConversationId();
    }

    @Override
    public String getKey(DbConversation entity) {
        if (entity != null) {
            return entity.getConversationId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity, unlike getKey.
     */
    @Override
    public boolean hasKey(DbConversation entity) {
        return entity.getConversationId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
