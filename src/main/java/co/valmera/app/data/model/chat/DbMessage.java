/*
 * One chat message, used in three ways: Gson reads it from server JSON, DbMessageDao stores it in
 * DB_MESSAGE, and Parcelable lets it pass between Android components. The server fields carry
 * @SerializedName keys, while id, localAttachmentUrl and messageStatus have none. The Parcel
 * constructor and writeToParcel move the ten fields in one fixed order that both must share.
 */
package co.valmera.app.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DbMessage implements Parcelable {

    /**
     * Local database key, null until DbMessageDao inserts the row and writes the generated id
     * back.
     */
    public Long id;

    @Expose
    @SerializedName("messageId")
    public int messageId;

    @Expose
    @SerializedName("conversationId")
    public String conversationId;

    @Expose
    @SerializedName("messageType")
    public int messageType;

    @Expose
    @SerializedName("messageText")
    public String messageText;

    @Expose
    @SerializedName("attachmentUrl")
    public String attachmentUrl;

    /**
     * Has no Gson annotations, unlike attachmentUrl, and is stored in its own DB_MESSAGE column.
     */
    public String localAttachmentUrl;

    /**
     * A plain String stored as MESSAGE_STATUS. The STATUS enum below lists the strings "sending",
     * "delivered" and "notDelivered".
     */
    public String messageStatus;

    /**
     * Kept as the raw string from the server; it is not parsed into a date here.
     */
    @Expose
    @SerializedName("messageCreatedAt")
    public String messageCreatedAt;

    @Expose
    @SerializedName("senderUserId")
    public int senderUserId;

    public DbMessage() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two fields of the
     * same type would silently mix their values, and a type mismatch corrupts every later field.
     */
    protected DbMessage(Parcel in) {
        // readValue pairs with writeValue so that a null id survives the round trip, which
        // readLong could not do.
        id = (Long) in.readValue(Long.class.getClassLoader());
        messageId = in.readInt();
        conversationId = in.readString();
        messageType = in.readInt();
        messageText = in.readString();
        attachmentUrl = in.readString();
        localAttachmentUrl = in.readString();
        messageStatus = in.readString();
        messageCreatedAt = in.readString();
        senderUserId = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild messages, and arrays of them, from a Parcel.
     */
    public static final Creator<DbMessage> CREATOR = new Creator<DbMessage>() {
        @Override
        public DbMessage createFromParcel(Parcel in) {
            return new DbMessage(in);
        }

        @Override
        public DbMessage[] newArray(int size) {
            return new DbMessage[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getLocalAttachmentUrl() {
        return localAttachmentUrl;
    }

    public void setLocalAttachmentUrl(String localAttachmentUrl) {
        this.localAttachmentUrl = localAttachmentUrl;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMessageCreatedAt() {
        return messageCreatedAt;
    }

    public void setMessageCreatedAt(String messageCreatedAt) {
        this.messageCreatedAt = messageCreatedAt;
    }

    public int getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(int senderUserId) {
        this.senderUserId = senderUserId;
    }

    /**
     * Returns 0 because the message holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the Parcel layout read back by the Parcel constructor: id, messageId,
     * conversationId, messageType, messageText, attachmentUrl, localAttachmentUrl, messageStatus,
     * messageCreatedAt, senderUserId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeInt(messageId);
        dest.writeString(conversationId);
        dest.writeInt(messageType);
        dest.writeString(messageText);
        dest.writeString(attachmentUrl);
        dest.writeString(localAttachmentUrl);
        dest.writeString(messageStatus);
        dest.writeString(messageCreatedAt);
        dest.writeInt(senderUserId);
    }

    /**
     * getName returns the lower-case strings, not the constant names: NOT_DELIVERED.getName() is
     * "notDelivered", while NOT_DELIVERED.name() is "NOT_DELIVERED".
     */
    public static enum STATUS {

        SENDING("sending"),
        DELIVERED("delivered"),
        NOT_DELIVERED("notDelivered");

        private final String name;

        STATUS(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
