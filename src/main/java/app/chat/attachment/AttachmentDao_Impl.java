/*
 * Implements the attachment DAO on a Room database. An insertion adapter binds each
 * MessageAttachment's three nullable fields to an INSERT OR ABORT statement, a shared statement
 * clears the table, and a one-argument query reads a stored path. Every method first asserts it is
 * not inside a suspending transaction. insert and deleteAll wrap their write in a transaction that
 * commits only when setTransactionSuccessful runs before endTransaction. Statement objects are
 * borrowed and handed back in finally blocks, so they are reused across calls.
 */
package app.chat.attachment;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class AttachmentDao_Impl implements AttachmentDao {
    public final RoomDatabase __db;

    public final androidx.room.EntityInsertionAdapter<MessageAttachment> __insertionAdapterOfMessageAttachment;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AttachmentDao_Impl(RoomDatabase database) {
        this.__db = database;
        // The column order in the query fixes the bind indexes: 1 is id, 2 is message_id and 3 is
        // local_path. A null field is bound as SQL NULL rather than skipped.
        this.__insertionAdapterOfMessageAttachment = new androidx.room.EntityInsertionAdapter<MessageAttachment>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash fail the statement and throw. That skips
                // setTransactionSuccessful in insert, so endTransaction rolls the write back.
                final String _query = "INSERT OR ABORT INTO `MessageAttachment` (`id`,`message_id`,`local_path`) VALUES (?,?,?)";
                return _query;
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MessageAttachment value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.messageId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.messageId);
                }
                if (value.localPath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.localPath);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MessageAttachment";
                return _query;
            }
        };
    }

    @Override
    public void insert(final MessageAttachment attachment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMessageAttachment.insert(attachment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned even if the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public String getPathForMessage(final int messageId) {
        // Only the first matching row is read, and the query has no ORDER BY. If several
        // attachments share a message id, which path comes back is not fixed; no match yields
        // null.
        final String _sql = "SELECT local_path FROM MessageAttachment where message_id = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, messageId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled RoomSQLiteQuery is released, so the query
            // object can be reused by later lookups.
            _cursor.close();
            _statement.release();
        }
    }
}
