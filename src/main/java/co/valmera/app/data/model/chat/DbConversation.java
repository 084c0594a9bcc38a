/*
 * A chat conversation row and Gson model holding a conversation id and a reply-status string.
 * REPLY_STATUS pairs its constants with string values.
 */
package co.valmera.app.data.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DbConversation {

    @Expose
    @SerializedName("conversationId")
    public String conversationId;

    @Expose
    @SerializedName("replyStatus")
    public String replyStatus;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
    }

    /**
     * getName differs from the built-in name(): CAN_REPLY.getName() is "canReply", while
     * CAN_REPLY.name() is "CAN_REPLY". replyStatus is a plain String field, not this enum.
     */
    public static enum REPLY_STATUS {

        CAN_REPLY("canReply"),
        CAN_NOT_REPLY("canNotReply");

        private final String name;

        REPLY_STATUS(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
