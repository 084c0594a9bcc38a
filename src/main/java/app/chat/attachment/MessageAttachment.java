/*
 * Holds one attachment row linking a message id to a local path; id starts null.
 */
package app.chat.attachment;

public class MessageAttachment {
    public Integer id;

    public Integer messageId;

    public String localPath;


    public MessageAttachment(Integer messageId, String localPath) {
        this.messageId = messageId;
        this.localPath = localPath;
    }
}
