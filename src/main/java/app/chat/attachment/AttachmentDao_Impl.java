package app.chat.attachment;

import android.database.Cursor;

import f.v.i_2;
import f.v.l_2;
import f.v.p_2;

public final class AttachmentDao_Impl implements AttachmentDao {
    public final i_2 __db;

    public final f.v.b<MessageAttachment> __insertionAdapterOfMessageAttachment;

    public final p_2 __preparedStmtOfDeleteAll;

    public AttachmentDao_Impl(i_2 database) {
        this.__db = database;
        this.__insertionAdapterOfMessageAttachment = new f.v.b<MessageAttachment>(database) {
            @Override
            public String d() {
                final String _query = "INSERT OR ABORT INTO `MessageAttachment` (`id`,`message_id`,`local_path`) VALUES (?,?,?)";
                return _query;
            }

            @Override
            public void a(f.x.a.f_2 stmt, MessageAttachment value) {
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
        this.__preparedStmtOfDeleteAll = new p_2(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM MessageAttachment";
                return _query;
            }
        };
    }

    @Override
    public void insert(final MessageAttachment attachment) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfMessageAttachment.a(attachment);
            __db.k();
        } finally {
            __db.e();
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        final f.x.a.f_2 stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
            stmt.executeUpdateDelete();
            __db.k();
        } finally {
            __db.e();
            __preparedStmtOfDeleteAll.a(stmt);
        }
    }

    @Override
    public String getPathForMessage(final int messageId) {
        final String _sql = "SELECT local_path FROM MessageAttachment where message_id = (?)";
        final l_2 _statement = l_2.b(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, messageId);
        __db.b();
        final Cursor _cursor = f.v.s.c.a(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }
}
