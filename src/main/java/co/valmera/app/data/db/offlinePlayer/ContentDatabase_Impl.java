/*
 * Room implementation of ContentDatabase. It creates and drops the ContentItem table, tracks
 * changes to that table, and clears it inside a transaction. contentItemDao creates one
 * ContentItemDaoImpl lazily, under the lock on this database, and reuses it after that.
 */
package co.valmera.app.data.db.offlinePlayer;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.model.profile.ContentItemDao;
import app.data.model.profile.ContentItemDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDatabase_Impl extends ContentDatabase {

    // volatile makes a DAO written inside the lock visible to threads reading it outside the lock.
    private volatile ContentItemDao _contentItemDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The identity string is stored with the database and checked when it opens, so the schema
        // here must stay consistent with it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The id column is a TEXT primary key and cannot be null, and storage_used is the
                // only other NOT NULL column. All other columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentItem` (`id` TEXT NOT NULL, `status` INTEGER, `content_name` TEXT, `content_des` TEXT, `video_id` TEXT, `course_id` INTEGER, `type` TEXT, `path` TEXT, `is_synced` INTEGER, `last_sync_time_stamp` TEXT, `last_access_stamp` TEXT, `created_at` TEXT, `availabilty` TEXT, `last_seek` INTEGER, `video_count_available` INTEGER, `video_max_count` INTEGER, `video_duration_available` INTEGER, `video_max_duration` INTEGER, `total_duration` INTEGER, `is_duration_restricted` INTEGER, `is_count_restricted` INTEGER, `storage_used` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ContentItem`");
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
        }, "content-item-1");
        // The configuration's name picks the database file, and the callback above runs on create
        // and on open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Only ContentItem is watched, so observers are told about changes to that table alone.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "ContentItem");
    }

    // Deletes every row but keeps the table. The finally block always ends the transaction, so a
    // failure leaves the rows in place.
    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ContentItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // The first read skips the lock. The check inside the lock makes sure only one DAO is ever
    // stored, even when threads race.
    @Override
    public ContentItemDao contentItemDao() {
        if (_contentItemDao != null) {
            return _contentItemDao;
        }
        synchronized (this) {
            if (_contentItemDao == null) {
                _contentItemDao = new ContentItemDaoImpl(this);
            }
            return _contentItemDao;
        }
    }
}
