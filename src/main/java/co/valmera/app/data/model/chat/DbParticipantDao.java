/*
 * Maps DbParticipant objects to rows of the DB_PARTICIPANT table for greenDAO. createTable and
 * dropTable manage the table, bindValues copies an entity's fields into an insert or update
 * statement, and readEntity copies a cursor row back into an entity. The table has no primary key
 * column, so the key methods return null or false.
 */
package co.valmera.app.data.model.chat;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DbParticipantDao extends AbstractDao<DbParticipant, Void> {

    public static final String TABLENAME = "DB_PARTICIPANT";

    /**
     * Ordinals 0 to 2 follow the column order of createTable and the cursor offsets used in
     * readEntity.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, int.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ImageUrl = new Property(2, String.class, "imageUrl", false, "IMAGE_URL");
    }

    public DbParticipantDao(DaoConfig config) {
        super(config);
    }

    public DbParticipantDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "DB_PARTICIPANT"
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_PARTICIPANT\" (" +
                "\"USER_ID\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT ," +
                "\"IMAGE_URL\" TEXT" + ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_PARTICIPANT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbParticipant entity) {
        // Clearing first matters when a statement is reused: a null name or imageUrl is skipped
        // below, and without the clear the previous entity's value would stay bound instead of
        // NULL.
        stmt.clearBindings();
        // Bind positions are 1-based, unlike the 0-based cursor offsets in readEntity.
        stmt.bindLong(1, entity.getUserId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbParticipant entity) {
        // Same binding as the DatabaseStatement overload, for the plain SQLite statement type.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public DbParticipant readEntity(Cursor cursor, int offset) {
        DbParticipant entity = new DbParticipant();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DbParticipant entity, int offset) {
        // Columns start at offset, so with offset 3 USER_ID is read from column 3, NAME from 4 and
        // IMAGE_URL from 5; NULL text columns become null fields.
        entity.setUserId(cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Void updateKeyAfterInsert(DbParticipant entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(DbParticipant entity) {
        return null;
    }

    @Override
    public boolean hasKey(DbParticipant entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
