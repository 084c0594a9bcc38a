/*
 * Parses a response whose "data" holds one Conversation and the list of MessageV2 entries
 * belonging to it, so a single response carries both the conversation's details and its messages.
 */
package co.valmera.app.data.model.chatV2;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConversationMessagesResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ConversationMessages data;

    public ConversationMessages getData() {
        return data;
    }

    public void setData(ConversationMessages data) {
        this.data = data;
    }

    public static class ConversationMessages {

        /**
         * Same Conversation type used in the list of ConversationModelV2.
         */
        @Expose
        @SerializedName("conversation")
        public Conversation conversation;

        /**
         * Kept in the order of the JSON array; nothing here sorts the list.
         */
        @Expose
        @SerializedName("messages")
        public ArrayList<MessageV2> messages;

        public Conversation getConversation() {
            return conversation;
        }

        public void setConversation(Conversation conversation) {
            this.conversation = conversation;
        }

        public ArrayList<MessageV2> getMessages() {
            return messages;
        }

        public void setMessages(ArrayList<MessageV2> messages) {
            this.messages = messages;
        }
    }
}
