/*
 * Contract to store, look up and clear a local file path per message ID.
 */
package app.chat.attachment;

public interface ResourceHelper {

    void setResource(int messageId, String localPath);

    void clearResources();

    String getMessageFilePath(int messageId);

}
