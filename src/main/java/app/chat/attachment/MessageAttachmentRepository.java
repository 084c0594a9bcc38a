package app.chat.attachment;

import android.content.Context;

import co.valmera.app.data.db.chat.MessageAttachmentDatabase;

import f.v.h_2;
import f.v.i_2;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageAttachmentRepository implements ResourceHelper {
    public final MessageAttachmentDatabase database;

    @Inject
    public MessageAttachmentRepository(Context context) {
        i_2.a<MessageAttachmentDatabase> builder = h_2.a(context, MessageAttachmentDatabase.class, "message-attachment-db");
        builder.a();
        this.database = builder.b();
    }

    @Override
    public void addAttachment(int messageId, String localPath) {
        database.attachmentDao().insert(new MessageAttachment(messageId, localPath));
    }

    @Override
    public void deleteAll() {
        database.attachmentDao().deleteAll();
    }

    @Override
    public String getPathForMessage(int messageId) {
        return database.attachmentDao().getPathForMessage(messageId);
    }
}
