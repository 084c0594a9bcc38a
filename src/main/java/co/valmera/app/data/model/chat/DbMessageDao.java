/*
 * greenDAO mapping between DbMessage and the DB_MESSAGE table, keyed by the autoincrement "_id".
 * Properties numbers the ten columns 0 to 9: binding writes ordinal n to statement parameter n+1,
 * and reading takes it from cursor column offset+n. For example, MESSAGE_TEXT, ordinal 4, is bound
 * at parameter 5 and read at offset+4. The three int fields map to NOT NULL columns and are always
 * bound, while the Long id and the six strings may be null.
 */
package co.valmera.app.data.model.chat;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DbMessageDao extends AbstractDao<DbMessage, Long> {

    public static final String TABLENAME = "DB_MESSAGE";

    /**
     * Adding or reordering a property means changing createTable, both bindValues methods and
     * readEntity to the same order.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int property, matching the NOT NULL MESSAGE_ID column.
         */
        public final static Property MessageId = new Property(1, int.class, "messageId", false, "MESSAGE_ID");
        public final static Property ConversationId = new Property(2, String.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property MessageType = new Property(3, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property MessageText = new Property(4, String.class, "messageText", false, "MESSAGE_TEXT");
        public final static Property AttachmentUrl = new Property(5, String.class, "attachmentUrl", false, "ATTACHMENT_URL");
        public final static Property LocalAttachmentUrl = new Property(6, String.class, "localAttachmentUrl", false, "LOCAL_ATTACHMENT_URL");
        public final static Property MessageStatus = new Property(7, String.class, "messageStatus", false, "MESSAGE_STATUS");
        public final static Property MessageCreatedAt = new Property(8, String.class, "messageCreatedAt", false, "MESSAGE_CREATED_AT");
        public final static Property SenderUserId = new Property(9, int.class, "senderUserId", false, "SENDER_USER_ID");
    }

    public DbMessageDao(DaoConfig config) {
        super(config);
    }

    public DbMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id is a key. MESSAGE_ID has no UNIQUE constraint, so storing the same server
        // message twice gives two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"MESSAGE_ID\" INTEGER NOT NULL ," +
                "\"CONVERSATION_ID\" TEXT ," +
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," +
                "\"MESSAGE_TEXT\" TEXT ," +
                "\"ATTACHMENT_URL\" TEXT ," +
                "\"LOCAL_ATTACHMENT_URL\" TEXT ," +
                "\"MESSAGE_STATUS\" TEXT ," +
                "\"MESSAGE_CREATED_AT\" TEXT ," +
                "\"SENDER_USER_ID\" INTEGER NOT NULL" + ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbMessage entity) {
        // Clears old bindings so a reused statement carries nothing from the previous message.
        // Every null field below then goes in as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, and SQLite generates the id. A non-null id is
        // written as the row key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields cannot be null, so they are bound every time; an unset messageId goes
        // in as 0.
        stmt.bindLong(2, entity.getMessageId());
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(3, conversationId);
        }
        stmt.bindLong(4, entity.getMessageType());
        String messageText = entity.getMessageText();
        if (messageText != null) {
            stmt.bindString(5, messageText);
        }
        String attachmentUrl = entity.getAttachmentUrl();
        if (attachmentUrl != null) {
            stmt.bindString(6, attachmentUrl);
        }
        String localAttachmentUrl = entity.getLocalAttachmentUrl();
        if (localAttachmentUrl != null) {
            stmt.bindString(7, localAttachmentUrl);
        }
        String messageStatus = entity.getMessageStatus();
        if (messageStatus != null) {
            stmt.bindString(8, messageStatus);
        }
        String messageCreatedAt = entity.getMessageCreatedAt();
        if (messageCreatedAt != null) {
            stmt.bindString(9, messageCreatedAt);
        }
        // senderUserId is the last parameter, 10, matching ordinal 9.
        stmt.bindLong(10, entity.getSenderUserId());
    }

    /**
     * Identical binding through the platform SQLiteStatement; keep it in step with the
     * DatabaseStatement version.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbMessage entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMessageId());
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(3, conversationId);
        }
        stmt.bindLong(4, entity.getMessageType());
        String messageText = entity.getMessageText();
        if (messageText != null) {
            stmt.bindString(5, messageText);
        }
        String attachmentUrl = entity.getAttachmentUrl();
        if (attachmentUrl != null) {
            stmt.bindString(6, attachmentUrl);
        }
        String localAttachmentUrl = entity.getLocalAttachmentUrl();
        if (localAttachmentUrl != null) {
            stmt.bindString(7, localAttachmentUrl);
        }
        String messageStatus = entity.getMessageStatus();
        if (messageStatus != null) {
            stmt.bindString(8, messageStatus);
        }
        String messageCreatedAt = entity.getMessageCreatedAt();
        if (messageCreatedAt != null) {
            stmt.bindString(9, messageCreatedAt);
        }
        stmt.bindLong(10, entity.getSenderUserId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DbMessage readEntity(Cursor cursor, int offset) {
        DbMessage entity = new DbMessage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DbMessage entity, int offset) {
        // Nullable columns are checked with isNull first so that NULL becomes null. The NOT NULL
        // int columns at offset+1, +3 and +9 are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageId(cursor.getInt(offset + 1));
        entity.setConversationId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageType(cursor.getInt(offset + 3));
        entity.setMessageText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAttachmentUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocalAttachmentUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMessageStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMessageCreatedAt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSenderUserId(cursor.getInt(offset + 9));
    }

    /**
     * Writes the generated key back so that later updates and deletes find the row. For example, a
     * message inserted with a null id that SQLite stores as row 42 then returns 42 from getId().
     */
    @Override
    protected final Long updateKeyAfterInsert(DbMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DbMessage entity) {
        // Returns the stored id, or null for a null entity or one never inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A non-null id is taken to mean the message already has a row; a null entity is not handled
     * here.
     */
    @Override
    public boolean hasKey(DbMessage entity) {
        return entity.getId() != null;
    }

    /**
     * True tells greenDAO the entity can be changed after insert, which lets it store the new key
     * through updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
