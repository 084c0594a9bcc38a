/*
 * Room database that holds MessageAttachment rows and exposes them through one AttachmentDao.
 */
package co.valmera.app.data.db.chat;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.chat.attachment.AttachmentDao;
import app.chat.attachment.MessageAttachment;

/**
 * Version 1 must match the version given to the open helper's delegate.
 */
@Database(entities = {MessageAttachment.class}, version = 1, exportSchema = false)
public abstract class MessageAttachmentDatabase extends RoomDatabase {

    public abstract AttachmentDao attachmentDao();
}
