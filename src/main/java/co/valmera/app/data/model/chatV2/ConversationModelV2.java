/*
 * Parses a response whose "data" holds the conversation list, a header text, a title and a list of
 * BottomSheetOption entries under "createLinks". Each Conversation in the list has the same shape
 * as the single one in ConversationMessagesResponse.
 */
package co.valmera.app.data.model.chatV2;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConversationModelV2 extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ConversationResponse conversationResponse;

    public ConversationResponse getConversationResponse() {
        return conversationResponse;
    }

    public void setConversationResponse(ConversationResponse conversationResponse) {
        this.conversationResponse = conversationResponse;
    }

    /**
     * Static nested, so it can be instantiated without an enclosing ConversationModelV2 object.
     */
    public static class ConversationResponse {

        /**
         * The JSON key is "conversations" while the field is conversationList; renaming the field
         * keeps parsing intact, but changing the SerializedName value stops this key from being
         * read.
         */
        @Expose
        @SerializedName("conversations")
        public ArrayList<Conversation> conversationList;

        @Expose
        @SerializedName("headerText")
        public String headerText;

        /**
         * Null, not empty, if "createLinks" is missing from the response.
         */
        @Expose
        @SerializedName("createLinks")
        public ArrayList<BottomSheetOption> createLinks;

        @Expose
        @SerializedName("title")
        public String title;

        public ArrayList<Conversation> getConversationList() {
            return conversationList;
        }

        public void setConversationList(ArrayList<Conversation> conversationList) {
            this.conversationList = conversationList;
        }

        public String getHeaderText() {
            return headerText;
        }

        public void setHeaderText(String headerText) {
            this.headerText = headerText;
        }

        public ArrayList<BottomSheetOption> getCreateLinks() {
            return createLinks;
        }

        public void setCreateLinks(ArrayList<BottomSheetOption> createLinks) {
            this.createLinks = createLinks;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
