/*
 * Declares insert, bulk delete and per-message path lookup for stored attachments.
 */
package app.chat.attachment;

public interface AttachmentDao {

    void insert(MessageAttachment attachment);

    void deleteAll();

    String getPathForMessage(int messageId);

}
