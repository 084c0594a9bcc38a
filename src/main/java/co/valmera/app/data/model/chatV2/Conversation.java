/*
 * One conversation entry as parsed by Gson: id, type, name, image, online flag, unread count,
 * expiry text and icon, plus a nested Permissions and LastMessageDetails. isTyping and whoIsTyping
 * carry no @Expose or @SerializedName, unlike every other field, so no response key is named for
 * them and their values are changed through their setters. ConversationModelV2 and
 * ConversationMessagesResponse both embed this class, so a change here affects both responses.
 */
package co.valmera.app.data.model.chatV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Conversation {

    @Expose
    @SerializedName("conversationId")
    public int conversationId;

    /**
     * Numeric code stored as received; no constants for its values appear here.
     */
    @Expose
    @SerializedName("conversationType")
    public int conversationType;

    @Expose
    @SerializedName("conversationName")
    public String conversationName;

    @Expose
    @SerializedName("conversationImage")
    public String conversationImage;

    /**
     * An int, not a boolean, so the JSON value must be numeric.
     */
    @Expose
    @SerializedName("isOnline")
    public int isOnline;

    /**
     * Boxed Boolean initialised to false, so getIsTyping returns false rather than null on a
     * freshly constructed object; setIsTyping(null) would still make it null.
     */
    public Boolean isTyping = false;

    /**
     * Plain string paired with isTyping; it starts null and no annotation maps it to a response
     * key.
     */
    public String whoIsTyping;

    /**
     * Parsed count; nothing in this class increments or resets it.
     */
    @Expose
    @SerializedName("unreadMessageCount")
    public int unreadMessageCount;

    @Expose
    @SerializedName("expiryText")
    public String expiryText;

    @Expose
    @SerializedName("expiryIconUrl")
    public String expiryIconUrl;

    /**
     * Null when the response omits "permissions", so getPermissions().getIsMute() needs a null
     * check first.
     */
    @Expose
    @SerializedName("permissions")
    public Permissions permissions;

    /**
     * Likewise null when "lastMessageDetails" is absent.
     */
    @Expose
    @SerializedName("lastMessageDetails")
    public LastMessageDetails lastMessageDetails;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    public String getConversationImage() {
        return conversationImage;
    }

    public void setConversationImage(String conversationImage) {
        this.conversationImage = conversationImage;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public Boolean getIsTyping() {
        return isTyping;
    }

    public void setIsTyping(Boolean isTyping) {
        this.isTyping = isTyping;
    }

    public String getWhoIsTyping() {
        return whoIsTyping;
    }

    public void setWhoIsTyping(String whoIsTyping) {
        this.whoIsTyping = whoIsTyping;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getExpiryText() {
        return expiryText;
    }

    public void setExpiryText(String expiryText) {
        this.expiryText = expiryText;
    }

    public String getExpiryIconUrl() {
        return expiryIconUrl;
    }

    public void setExpiryIconUrl(String expiryIconUrl) {
        this.expiryIconUrl = expiryIconUrl;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    public LastMessageDetails getLastMessageDetails() {
        return lastMessageDetails;
    }

    public void setLastMessageDetails(LastMessageDetails lastMessageDetails) {
        this.lastMessageDetails = lastMessageDetails;
    }

    /**
     * Separate from ChatUser.Permissions; it holds only isMute, an int read from JSON.
     */
    public static class Permissions {

        @Expose
        @SerializedName("isMute")
        public int isMute;

        public int getIsMute() {
            return isMute;
        }

        public void setIsMute(int isMute) {
            this.isMute = isMute;
        }
    }

    /**
     * Preview fields for the latest message; lastMessageTime is the raw string from the response,
     * not a parsed time.
     */
    public static class LastMessageDetails {

        @Expose
        @SerializedName("lastMessageText")
        public String lastMessageText;

        @Expose
        @SerializedName("lastMessagePreText")
        public String lastMessagePreText;

        @Expose
        @SerializedName("lastMessageTime")
        public String lastMessageTime;

        public String getLastMessageText() {
            return lastMessageText;
        }

        public void setLastMessageText(String lastMessageText) {
            this.lastMessageText = lastMessageText;
        }

        public String getLastMessagePreText() {
            return lastMessagePreText;
        }

        public void setLastMessagePreText(String lastMessagePreText) {
            this.lastMessagePreText = lastMessagePreText;
        }

        public String getLastMessageTime() {
            return lastMessageTime;
        }

        public void setLastMessageTime(String lastMessageTime) {
            this.lastMessageTime = lastMessageTime;
        }
    }
}
