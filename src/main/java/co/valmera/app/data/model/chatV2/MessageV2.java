/*
 * A chat message as parsed by Gson and passed between Android components as a Parcelable: ids,
 * type, text, time, status, attachment URL and type, sender id, name and image, and an identifier
 * key. messageAttachmentLocalPath is the one field with no serialization annotations, yet it is
 * still written to and read from the Parcel. The Parcel constructor and writeToParcel must handle
 * all thirteen fields in the same order, since a Parcel stores values by position, not by name.
 */
package co.valmera.app.data.model.chatV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageV2 implements Parcelable {

    @Expose
    @SerializedName("messageId")
    public int messageId;

    @Expose
    @SerializedName("conversationId")
    public int conversationId;

    @Expose
    @SerializedName("messageType")
    public int messageType;

    @Expose
    @SerializedName("messageText")
    public String messageText;

    @Expose
    @SerializedName("messageTime")
    public String messageTime;

    /**
     * An int; MessageStatus.getStatus returns ints of the same type, 1 for SENT and 0 for
     * NOT_SENT.
     */
    @Expose
    @SerializedName("messageStatus")
    public int messageStatus;

    @Expose
    @SerializedName("messageAttachmentUrl")
    public String messageAttachmentUrl;

    @Expose
    @SerializedName("messageAttachmentType")
    public String messageAttachmentType;

    public String messageAttachmentLocalPath;

    /**
     * Boxed Long rather than int, so it can be null, which is why the Parcel code uses writeValue
     * and readValue instead of writeInt.
     */
    @Expose
    @SerializedName("userId")
    public Long userId;

    @Expose
    @SerializedName("userName")
    public String userName;

    @Expose
    @SerializedName("userImageUrl")
    public String userImageUrl;

    /**
     * Stored as the string received; this class neither generates nor compares it.
     */
    @Expose
    @SerializedName("messageIdentifierKey")
    public String messageIdentifierKey;

    public MessageV2() {
    }

    /**
     * Reads in the exact order of writeToParcel; if a new string were written after messageText
     * but not read there, messageTime would receive that string and every later field would shift
     * by one.
     */
    protected MessageV2(Parcel in) {
        messageId = in.readInt();
        conversationId = in.readInt();
        messageType = in.readInt();
        messageText = in.readString();
        messageTime = in.readString();
        messageStatus = in.readInt();
        messageAttachmentUrl = in.readString();
        messageAttachmentType = in.readString();
        messageAttachmentLocalPath = in.readString();
        // readValue returns null when writeValue wrote null and a Long otherwise; the cast relies
        // on only a Long or null having been written at this position.
        userId = (Long) in.readValue(Long.class.getClassLoader());
        userName = in.readString();
        userImageUrl = in.readString();
        messageIdentifierKey = in.readString();
    }

    public static final Creator<MessageV2> CREATOR = new Creator<MessageV2>() {
        @Override
        public MessageV2 createFromParcel(Parcel in) {
            return new MessageV2(in);
        }

        @Override
        public MessageV2[] newArray(int size) {
            return new MessageV2[size];
        }
    };

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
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

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMessageAttachmentUrl() {
        return messageAttachmentUrl;
    }

    public void setMessageAttachmentUrl(String messageAttachmentUrl) {
        this.messageAttachmentUrl = messageAttachmentUrl;
    }

    public String getMessageAttachmentType() {
        return messageAttachmentType;
    }

    public void setMessageAttachmentType(String messageAttachmentType) {
        this.messageAttachmentType = messageAttachmentType;
    }

    public String getMessageAttachmentLocalPath() {
        return messageAttachmentLocalPath;
    }

    public void setMessageAttachmentLocalPath(String messageAttachmentLocalPath) {
        this.messageAttachmentLocalPath = messageAttachmentLocalPath;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getMessageIdentifierKey() {
        return messageIdentifierKey;
    }

    public void setMessageIdentifierKey(String messageIdentifierKey) {
        this.messageIdentifierKey = messageIdentifierKey;
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageId);
        dest.writeInt(conversationId);
        dest.writeInt(messageType);
        dest.writeString(messageText);
        dest.writeString(messageTime);
        dest.writeInt(messageStatus);
        dest.writeString(messageAttachmentUrl);
        dest.writeString(messageAttachmentType);
        dest.writeString(messageAttachmentLocalPath);
        // writeValue, not writeLong, because userId may be null; it stores a type marker before
        // the value so readValue can restore it.
        dest.writeValue(userId);
        dest.writeString(userName);
        dest.writeString(userImageUrl);
        dest.writeString(messageIdentifierKey);
    }
}
