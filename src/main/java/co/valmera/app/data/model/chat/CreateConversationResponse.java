/*
 * Gson maps the "data" object of a create-conversation reply into a ConversationDetail holding the
 * conversation id and an isExisting flag.
 */
package co.valmera.app.data.model.chat;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateConversationResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ConversationDetail conversationDetail;

    public ConversationDetail getConversationDetail() {
        return conversationDetail;
    }

    public void setConversationDetail(ConversationDetail conversationDetail) {
        this.conversationDetail = conversationDetail;
    }

    public static class ConversationDetail {

        /**
         * Read as an int here, while Conversation and DbConversation hold conversationId as a
         * String, so moving the value between them needs a conversion.
         */
        @Expose
        @SerializedName("conversationId")
        public int conversationId;

        /**
         * This is a number, not a boolean. Gson fails to parse the reply if "isExisting" arrives
         * as true or false, and reads 0 when it is absent.
         */
        @Expose
        @SerializedName("isExisting")
        public int isExisting;

        public int getConversationId() {
            return conversationId;
        }

        public void setConversationId(int conversationId) {
            this.conversationId = conversationId;
        }

        public int getIsExisting() {
            return isExisting;
        }

        public void setIsExisting(int isExisting) {
            this.isExisting = isExisting;
        }
    }
}
