/*
 * Holds one conversation id, read by Gson from "conversationId" as a String.
 * CreateConversationResponse reads the same key as an int.
 */
package co.valmera.app.data.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Conversation {

    @Expose
    @SerializedName("conversationId")
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
