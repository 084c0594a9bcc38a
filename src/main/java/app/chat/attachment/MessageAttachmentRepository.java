/*
 * Backs the ResourceHelper contract with a Room attachment database and forwards each call
 * straight to the DAO. A single instance is shared under the Singleton scope, and its database is
 * built once in the constructor.
 */
package app.chat.attachment;

import android.content.Context;

import co.valmera.app.data.db.chat.MessageAttachmentDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageAttachmentRepository implements ResourceHelper {
    public final MessageAttachmentDatabase database;

    @Inject
    public MessageAttachmentRepository(Context context) {
        RoomDatabase.Builder<MessageAttachmentDatabase> builder = Room.databaseBuilder(context, MessageAttachmentDatabase.class, "message-attachment-db");
        // Without this, Room throws when these synchronous DAO calls run on the main thread.
        builder.allowMainThreadQueries();
        this.database = builder.build();
    }

    @Override
    public void setResource(int messageId, String localPath) {
        database.attachmentDao().insert(new MessageAttachment(messageId, localPath));
    }

    @Override
    public void clearResources() {
        database.attachmentDao().deleteAll();
    }

    @Override
    public String getMessageFilePath(int messageId) {
        return database.attachmentDao().getPathForMessage(messageId);
    }
}
