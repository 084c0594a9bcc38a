/*
 * Carries a chat message's id, creation time and attachment URL as Gson reads them from the JSON
 * keys named in the SerializedName annotations.
 */
package co.valmera.app.data.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    @Expose
    @SerializedName("messageId")
    public int messageId;

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date or time.
     */
    @Expose
    @SerializedName("messageCreatedAt")
    public String messageCreatedAt;

    @Expose
    @SerializedName("attachmentUrl")
    public String attachmentUrl;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessageCreatedAt() {
        return messageCreatedAt;
    }

    public void setMessageCreatedAt(String messageCreatedAt) {
        this.messageCreatedAt = messageCreatedAt;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }
}
