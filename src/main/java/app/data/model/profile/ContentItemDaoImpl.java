/*
 * Stores ProfileData rows in the SQLite table ContentItem through Room and reads them back. The
 * constructor prepares one insertion adapter and eight reusable UPDATE or DELETE statements. Each
 * write method acquires its statement, binds arguments in placeholder order, runs it inside a
 * transaction and releases it in a finally block. Reads build a RoomSQLiteQuery on each call and
 * map cursor columns onto ProfileData, first through its nine-argument constructor and then
 * through setters. Most updates match a row whose id or path equals the single id argument, and
 * most of them reset is_synced to 0, while updateLimits sets it to 1.
 */
package app.data.model.profile;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentItemDaoImpl implements ContentItemDao {
    // Database that every write here runs its transaction on and every read queries through
    // DBUtil.
    public final RoomDatabase __db;

    // Writes a whole ProfileData as one row. Its query replaces any stored row that conflicts with
    // the new one on a unique constraint.
    public final EntityInsertionAdapter<ProfileData> __insertionAdapterOfProfileData;

    // Each SharedSQLiteStatement field holds one fixed SQL text from its createQuery. acquire
    // hands the statement out and release gives it back, so the next call can reuse the compiled
    // statement.
    public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    public final SharedSQLiteStatement __preparedStmtOfUpdateAccess;

    public final SharedSQLiteStatement __preparedStmtOfUpdateCount;

    public final SharedSQLiteStatement __preparedStmtOfUpdateDuration;

    public final SharedSQLiteStatement __preparedStmtOfUpdateSeek;

    // Matches on id only. Unlike most of the updates, it does not also compare path.
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // Writes the limit columns and marks the row synced. Matches on id only.
    public final SharedSQLiteStatement __preparedStmtOfUpdateLimits;

    // Has no WHERE clause, so it empties the whole table.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Builds the insertion adapter and the eight statement wrappers, each tied to the given
    // database. Each one supplies its SQL text through a createQuery override.
    public ContentItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProfileData = new EntityInsertionAdapter<ProfileData>(__db) {
            @Override
            public String createQuery() {
                // Twenty-two columns pair with twenty-two placeholders, and the n-th column name
                // pairs with bind index n in bind below. Adding or reordering a column therefore
                // means changing both. Because of OR REPLACE, inserting a row that conflicts with
                // a stored one overwrites every column, including ones the caller left null.
                return "INSERT OR REPLACE INTO `ContentItem` (`id`,`status`,`content_name`,`content_des`,`video_id`,`course_id`,`type`,`path`,`is_synced`,`last_sync_time_stamp`,`last_access_stamp`,`created_at`,`availabilty`,`last_seek`,`video_count_available`,`video_max_count`,`video_duration_available`,`video_max_duration`,`total_duration`,`is_duration_restricted`,`is_count_restricted`,`storage_used`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies each getter into its placeholder. Every getter except getStorageUsed is
            // null-checked and binds SQL NULL when null. For example, a null getContentName()
            // leaves content_name NULL in the stored row.
            @Override
            public void bind(SupportSQLiteStatement stmt, ProfileData value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getContentStatus() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getContentStatus());
                }
                if (value.getContentName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContentName());
                }
                if (value.getContentDes() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContentDes());
                }
                if (value.getVideoId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVideoId());
                }
                if (value.getCourseId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCourseId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPath());
                }
                // On insert, is_synced comes straight from the object, whereas most update
                // statements below force it to 0.
                if (value.getIsSynced() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getIsSynced());
                }
                if (value.getLastSyncTimeStamp() == null) {
                    stmt.bindNull(10);
                } else {
                    // Timestamps are stored as text, bound exactly as the getter returns them,
                    // with no parsing.
                    stmt.bindString(10, value.getLastSyncTimeStamp());
                }
                if (value.getLastAccessStamp() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLastAccessStamp());
                }
                if (value.getCreatedTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCreatedTime());
                }
                if (value.getAvailability() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAvailability());
                }
                if (value.getLastSeek() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getLastSeek());
                }
                if (value.getVideoCountAvailable() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getVideoCountAvailable());
                }
                if (value.getVideoMaxCount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getVideoMaxCount());
                }
                if (value.getVideoDurationAvailable() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getVideoDurationAvailable());
                }
                if (value.getVideoMaxDuration() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getVideoMaxDuration());
                }
                if (value.getTotalDuration() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getTotalDuration());
                }
                if (value.getIsDurationRestricted() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getIsDurationRestricted());
                }
                if (value.getIsCountRestricted() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getIsCountRestricted());
                }
                // storage_used is bound without a null check, so every insert writes a number into
                // it.
                stmt.bindLong(22, value.getStorageUsed());
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets status, created_at and storage_used, and resets is_synced to 0. The id
                // argument fills both the id and the path placeholder.
                final String _query = "UPDATE ContentItem SET status = ? ,created_at = ?,storage_used=?,is_synced = 0 WHERE id = ? OR path = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAccess = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unlike the other per-item updates, is_synced takes the caller's value here
                // rather than a fixed 0.
                final String _query = "UPDATE ContentItem SET last_access_stamp = ?,is_synced = ? WHERE id = ? OR path = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes a new access stamp and available count, then resets is_synced to 0.
                final String _query = "UPDATE ContentItem SET last_access_stamp = ?, video_count_available = ?,is_synced = 0 WHERE id = ? OR path = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDuration = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes the access stamp, remaining duration and seek position in one statement,
                // and resets is_synced to 0.
                final String _query = "UPDATE ContentItem SET last_access_stamp = ?, video_duration_available = ? ,last_seek = ?,is_synced = 0 WHERE id = ? OR path = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSeek = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same as the duration update, but without video_duration_available.
                final String _query = "UPDATE ContentItem SET last_access_stamp = ? ,last_seek = ? ,is_synced = 0 WHERE id = ? OR path = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ContentItem where id = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLimits = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The nine placeholders, in order, are: max count, available count, max duration,
                // available duration, last seek, the two restriction flags, sync time and id.
                // is_synced is fixed to 1. The WHERE clause checks id only, so a value that
                // matches only a path updates nothing.
                final String _query = "UPDATE ContentItem SET video_max_count = ?,video_count_available=?,video_max_duration=?,video_duration_available=?,last_seek=?,is_duration_restricted=?,is_count_restricted=?,last_sync_time_stamp=?,is_synced= 1 WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ContentItem";
                return _query;
            }
        };
    }

    @Override
    public void insert(ProfileData profileData) {
        // Room check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // insert back instead of committing it.
        __db.beginTransaction();
        try {
            // The adapter fills the statement through bind above and then executes the INSERT OR
            // REPLACE.
            __insertionAdapterOfProfileData.insert(profileData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows changed. A row matches when its id or its path equals id, so one
    // call can change several rows. With a null id, both placeholders bind NULL, and id = NULL is
    // never true in SQL, so the result is 0.
    @Override
    public int updateStatus(String id, int status, String createdTime, long usedStorage) {
        __db.assertNotSuspendingTransaction();
        // Acquired before binding and released in the finally block, even when executeUpdateDelete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // Bind indexes follow the placeholders from left to right: 1 status, 2 created_at, 3
        // storage_used, 4 id, 5 path.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (createdTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, createdTime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, usedStorage);
        _argIndex = 4;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 5;
        // The same value is bound a second time for the path comparison. For example, id "a/b"
        // updates a row whose id or whose path is "a/b".
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of affected rows, which becomes the method's
            // result.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released only after the transaction ends, leaving the shared statement free for the
            // next updateStatus call.
            __preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    // Stores the access stamp and the caller's isSync value on rows whose id or path equals id.
    // Returns the count of changed rows, which is 0 when nothing matches or id is null.
    @Override
    public int updateLastAccessAndSync(String id, String access, int isSync) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccess.acquire();
        int _argIndex = 1;
        if (access == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, access);
        }
        _argIndex = 2;
        // isSync is written as given, with no range check.
        _stmt.bindLong(_argIndex, isSync);
        _argIndex = 3;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 4;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAccess.release(_stmt);
        }
    }

    // Uses the same id-or-path match and return value as updateStatus. count replaces the stored
    // video_count_available rather than being added to it.
    @Override
    public int updateAvailableCount(String id, String access, int count) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCount.acquire();
        int _argIndex = 1;
        if (access == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, access);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 3;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 4;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCount.release(_stmt);
        }
    }

    // Binds five placeholders: access, duration, seek, then id twice. duration replaces
    // video_duration_available as given. This method reads nothing, so any arithmetic on the old
    // value happens outside it.
    @Override
    public int updateDuration(String id, String access, long duration, long seek) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDuration.acquire();
        int _argIndex = 1;
        if (access == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, access);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, duration);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, seek);
        _argIndex = 4;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 5;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDuration.release(_stmt);
        }
    }

    // Like updateDuration without the duration column. Its four placeholders are access, seek, id
    // and id again.
    @Override
    public int updateSeek(String id, String access, long seek) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeek.acquire();
        int _argIndex = 1;
        if (access == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, access);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seek);
        _argIndex = 3;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 4;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSeek.release(_stmt);
        }
    }

    // Deletes the row whose id equals id; path is not compared. The affected-row count is
    // discarded, so nothing tells the caller whether a row was removed.
    @Override
    public void deleteById(String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    // Returns the number of rows whose id equals id. currentDuration is written to last_seek. A
    // null lastSyncTime stores NULL.
    @Override
    public int updateLimits(String id, int videoMaxCount, int videoCountRemaining, long videoMaxDuration, long videoDurationRemaining, long currentDuration, int isDurationRestricted, int isCountRestricted, String lastSyncTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLimits.acquire();
        int _argIndex = 1;
        // Indexes 1 to 7 bind primitives with no null check. Only lastSyncTime at index 8 and id
        // at index 9 can bind NULL.
        _stmt.bindLong(_argIndex, videoMaxCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, videoCountRemaining);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, videoMaxDuration);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, videoDurationRemaining);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, currentDuration);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, isDurationRestricted);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, isCountRestricted);
        _argIndex = 8;
        if (lastSyncTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastSyncTime);
        }
        _argIndex = 9;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLimits.release(_stmt);
        }
    }

    // Runs the unconditional DELETE inside a transaction and returns nothing, not even the number
    // of rows removed.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns status from the first row whose id equals id, or 0 when no row has that id. A
    // missing row therefore looks the same as a stored status of 0. Path is not compared here.
    @Override
    public int getStatus(String id) {
        final String _sql = "SELECT status FROM ContentItem where id = (?)";
        // acquire takes the SQL text and its argument count, here 1. The release in finally
        // returns the query object to Room.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread. false uses the cursor directly rather than a copy, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // moveToFirst is false for an empty result, which is what selects the 0 fallback.
            if (_cursor.moveToFirst()) {
                // Index 0 is the only selected column, status.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a ProfileData built from the first row whose id or path equals id, or null when no
    // row matches. With several matches only the first is read, and which row comes first is not
    // fixed because the query has no ORDER BY.
    @Override
    public ProfileData findByIdOrPath(String id) {
        final String _sql = "SELECT * FROM ContentItem where id = (?) OR path = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if a name is absent, for example after a column is
            // renamed without updating these strings.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
            final int _cursorIndexOfContentDes = CursorUtil.getColumnIndexOrThrow(_cursor, "content_des");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
            final int _cursorIndexOfLastSyncTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_time_stamp");
            final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "last_access_stamp");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilty");
            final int _cursorIndexOfLastSeek = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seek");
            final int _cursorIndexOfCountAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count_available");
            final int _cursorIndexOfCountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "video_max_count");
            final int _cursorIndexOfDurationAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration_available");
            final int _cursorIndexOfDurationMax = CursorUtil.getColumnIndexOrThrow(_cursor, "video_max_duration");
            final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
            final int _cursorIndexOfDurationRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_duration_restricted");
            final int _cursorIndexOfCountRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_restricted");
            final int _cursorIndexOfStorageUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_used");
            final ProfileData _result;
            if(_cursor.moveToFirst()) {
                // String columns are read with getString directly. Nullable numeric columns check
                // isNull first, so a NULL becomes a null Integer or Long rather than 0.
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpContentName;
                _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                final String _tmpContentDes;
                _tmpContentDes = _cursor.getString(_cursorIndexOfContentDes);
                final String _tmpVideoId;
                _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                final Integer _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
                }
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
                }
                // The constructor takes nine values in its own order: id, name, description,
                // status, type, path, course id, video id, total duration. That order differs from
                // the column order. The remaining columns are then filled in one at a time through
                // setters.
                _result = new ProfileData(_tmpId, _tmpContentName, _tmpContentDes, _tmpStatus, _tmpType, _tmpPath, _tmpCourseId, _tmpVideoId, _tmpDuration);
                final Integer _tmpIsSynced;
                if(_cursor.isNull(_cursorIndexOfIsSync)) {
                    _tmpIsSynced = null;
                } else {
                    _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSync);
                }
                _result.setIsSynced(_tmpIsSynced);
                final String _tmpLastSyncTime;
                _tmpLastSyncTime = _cursor.getString(_cursorIndexOfLastSyncTimeStamp);
                _result.setLastSyncTimeStamp(_tmpLastSyncTime);
                final String _tmpLastAccess;
                _tmpLastAccess = _cursor.getString(_cursorIndexOfLastAccess);
                _result.setLastAccessStamp(_tmpLastAccess);
                final String _tmpCreated;
                _tmpCreated = _cursor.getString(_cursorIndexOfCreatedAt);
                _result.setCreatedTime(_tmpCreated);
                final String _tmpAvailabilty;
                _tmpAvailabilty = _cursor.getString(_cursorIndexOfAvailable);
                _result.setAvailability(_tmpAvailabilty);
                final Long _tmpLastSeek;
                if(_cursor.isNull(_cursorIndexOfLastSeek)) {
                    _tmpLastSeek = null;
                } else {
                    _tmpLastSeek = _cursor.getLong(_cursorIndexOfLastSeek);
                }
                _result.setLastSeek(_tmpLastSeek);
                final Integer _tmpCountAvailable;
                if(_cursor.isNull(_cursorIndexOfCountAvailable)) {
                    _tmpCountAvailable = null;
                } else {
                    _tmpCountAvailable = _cursor.getInt(_cursorIndexOfCountAvailable);
                }
                _result.setVideoCountAvailable(_tmpCountAvailable);
                final Integer _tmpCountMax;
                if(_cursor.isNull(_cursorIndexOfCountMax)) {
                    _tmpCountMax = null;
                } else {
                    _tmpCountMax = _cursor.getInt(_cursorIndexOfCountMax);
                }
                _result.setVideoMaxCount(_tmpCountMax);
                final Long _tmpDurationAvailable;
                if(_cursor.isNull(_cursorIndexOfDurationAvailable)) {
                    _tmpDurationAvailable = null;
                } else {
                    _tmpDurationAvailable = _cursor.getLong(_cursorIndexOfDurationAvailable);
                }
                _result.setVideoDurationAvailable(_tmpDurationAvailable);
                final Long _tmpDurationMax;
                if(_cursor.isNull(_cursorIndexOfDurationMax)) {
                    _tmpDurationMax = null;
                } else {
                    _tmpDurationMax = _cursor.getLong(_cursorIndexOfDurationMax);
                }
                _result.setVideoMaxDuration(_tmpDurationMax);
                final Integer _tmpDurationRestricted;
                if(_cursor.isNull(_cursorIndexOfDurationRestricted)) {
                    _tmpDurationRestricted = null;
                } else {
                    _tmpDurationRestricted = _cursor.getInt(_cursorIndexOfDurationRestricted);
                }
                _result.setIsDurationRestricted(_tmpDurationRestricted);
                final Integer _tmpCountRestricted;
                if(_cursor.isNull(_cursorIndexOfCountRestricted)) {
                    _tmpCountRestricted = null;
                } else {
                    _tmpCountRestricted = _cursor.getInt(_cursorIndexOfCountRestricted);
                }
                _result.setIsCountRestricted(_tmpCountRestricted);
                // storage_used is read as a primitive long with no isNull check, matching the
                // unchecked bind in the adapter.
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfStorageUsed);
                _result.setStorageUsed(_tmpTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released whether mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Acquires the query now but runs it only when the returned Single is subscribed. Each
    // subscription runs call again and queries the table afresh. An empty table yields an empty
    // list, not an error.
    @Override
    public Single<List<ProfileData>> getAll() {
        final String _sql = "SELECT * FROM ContentItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<ProfileData>>() {
            // The shared query is released once this callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ProfileData> call() throws Exception {
                // Runs on whichever thread the subscription executes on; this method does not
                // choose a scheduler.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
                    final int _cursorIndexOfContentDes = CursorUtil.getColumnIndexOrThrow(_cursor, "content_des");
                    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
                    final int _cursorIndexOfLastSyncTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_time_stamp");
                    final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "last_access_stamp");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilty");
                    final int _cursorIndexOfLastSeek = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seek");
                    final int _cursorIndexOfCountAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count_available");
                    final int _cursorIndexOfCountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "video_max_count");
                    final int _cursorIndexOfDurationAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration_available");
                    final int _cursorIndexOfDurationMax = CursorUtil.getColumnIndexOrThrow(_cursor, "video_max_duration");
                    final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
                    final int _cursorIndexOfDurationRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_duration_restricted");
                    final int _cursorIndexOfCountRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_restricted");
                    final int _cursorIndexOfStorageUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_used");
                    // The list is presized to the row count. moveToNext starts from before the
                    // first row, so the loop visits each row once.
                    final List<ProfileData> _result = new ArrayList<ProfileData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProfileData _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final Integer _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        }
                        final String _tmpContentName;
                        _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        final String _tmpContentDes;
                        _tmpContentDes = _cursor.getString(_cursorIndexOfContentDes);
                        final String _tmpVideoId;
                        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                        final Integer _tmpCourseId;
                        if (_cursor.isNull(_cursorIndexOfCourseId)) {
                            _tmpCourseId = null;
                        } else {
                            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
                        }
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpPath;
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
                        }
                        // Same constructor-then-setters mapping as findByIdOrPath, repeated for
                        // each row.
                        _item = new ProfileData(_tmpId, _tmpContentName, _tmpContentDes, _tmpStatus, _tmpType, _tmpPath, _tmpCourseId, _tmpVideoId, _tmpDuration);
                        final Integer _tmpIsSynced;
                        if(_cursor.isNull(_cursorIndexOfIsSync)) {
                            _tmpIsSynced = null;
                        } else {
                            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSync);
                        }
                        _item.setIsSynced(_tmpIsSynced);
                        final String _tmpLastSyncTime;
                        _tmpLastSyncTime = _cursor.getString(_cursorIndexOfLastSyncTimeStamp);
                        _item.setLastSyncTimeStamp(_tmpLastSyncTime);
                        final String _tmpLastAccess;
                        _tmpLastAccess = _cursor.getString(_cursorIndexOfLastAccess);
                        _item.setLastAccessStamp(_tmpLastAccess);
                        final String _tmpCreated;
                        _tmpCreated = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedTime(_tmpCreated);
                        final String _tmpAvailabilty;
                        _tmpAvailabilty = _cursor.getString(_cursorIndexOfAvailable);
                        _item.setAvailability(_tmpAvailabilty);
                        final Long _tmpLastSeek;
                        if(_cursor.isNull(_cursorIndexOfLastSeek)) {
                            _tmpLastSeek = null;
                        } else {
                            _tmpLastSeek = _cursor.getLong(_cursorIndexOfLastSeek);
                        }
                        _item.setLastSeek(_tmpLastSeek);
                        final Integer _tmpCountAvailable;
                        if(_cursor.isNull(_cursorIndexOfCountAvailable)) {
                            _tmpCountAvailable = null;
                        } else {
                            _tmpCountAvailable = _cursor.getInt(_cursorIndexOfCountAvailable);
                        }
                        _item.setVideoCountAvailable(_tmpCountAvailable);
                        final Integer _tmpCountMax;
                        if(_cursor.isNull(_cursorIndexOfCountMax)) {
                            _tmpCountMax = null;
                        } else {
                            _tmpCountMax = _cursor.getInt(_cursorIndexOfCountMax);
                        }
                        _item.setVideoMaxCount(_tmpCountMax);
                        final Long _tmpDurationAvailable;
                        if(_cursor.isNull(_cursorIndexOfDurationAvailable)) {
                            _tmpDurationAvailable = null;
                        } else {
                            _tmpDurationAvailable = _cursor.getLong(_cursorIndexOfDurationAvailable);
                        }
                        _item.setVideoDurationAvailable(_tmpDurationAvailable);
                        final Long _tmpDurationMax;
                        if(_cursor.isNull(_cursorIndexOfDurationMax)) {
                            _tmpDurationMax = null;
                        } else {
                            _tmpDurationMax = _cursor.getLong(_cursorIndexOfDurationMax);
                        }
                        _item.setVideoMaxDuration(_tmpDurationMax);
                        final Integer _tmpDurationRestricted;
                        if(_cursor.isNull(_cursorIndexOfDurationRestricted)) {
                            _tmpDurationRestricted = null;
                        } else {
                            _tmpDurationRestricted = _cursor.getInt(_cursorIndexOfDurationRestricted);
                        }
                        _item.setIsDurationRestricted(_tmpDurationRestricted);
                        final Integer _tmpCountRestricted;
                        if(_cursor.isNull(_cursorIndexOfCountRestricted)) {
                            _tmpCountRestricted = null;
                        } else {
                            _tmpCountRestricted = _cursor.getInt(_cursorIndexOfCountRestricted);
                        }
                        _item.setIsCountRestricted(_tmpCountRestricted);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfStorageUsed);
                        _item.setStorageUsed(_tmpTimestamp);
                        _result.add(_item);
                    }
                    // Rows come back in whatever order SQLite returns them, since the query sets
                    // none.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement is released by finalize above.
                    _cursor.close();
                }
            }
        });
    }
}
