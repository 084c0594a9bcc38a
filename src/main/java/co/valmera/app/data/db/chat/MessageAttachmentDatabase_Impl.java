/*
 * Room implementation of MessageAttachmentDatabase. createOpenHelper supplies the table schema and
 * the open callbacks, createInvalidationTracker watches the MessageAttachment table, and
 * clearAllTables deletes its rows inside a transaction. attachmentDao creates one DAO lazily and
 * returns it for the life of the database.
 */
package co.valmera.app.data.db.chat;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.attachment.AttachmentDao;
import app.chat.attachment.AttachmentDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageAttachmentDatabase_Impl extends MessageAttachmentDatabase {

    // volatile makes a DAO written inside the lock visible to threads reading it outside the lock.
    private volatile AttachmentDao _attachmentDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The identity string is stored with the database and checked when it opens, so the schema
        // here must stay consistent with it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The id column is filled automatically. message_id and local_path are both
                // nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageAttachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `message_id` INTEGER, `local_path` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `MessageAttachment`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            // mDatabase is set before the invalidation tracker starts, so the tracker works on the
            // database that was just opened.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            // Left empty, so no schema check runs after migration.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
            }
        }, "message-attachment-1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The name from the configuration picks the database file, and null gives an in-memory
        // database.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "MessageAttachment");
    }

    // Rows are deleted but the table stays. The finally block always ends the transaction, so a
    // failed delete is rolled back.
    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `MessageAttachment`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // Fast path without locking. The second null check inside the lock stops two threads from each
    // creating a DAO.
    @Override
    public AttachmentDao attachmentDao() {
        if (_attachmentDao != null) {
            return _attachmentDao;
        }
        synchronized (this) {
            if (_attachmentDao == null) {
                _attachmentDao = new AttachmentDao_Impl(this);
            }
            return _attachmentDao;
        }
    }
}
