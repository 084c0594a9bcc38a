/*
 * Gson-mapped socket event that names a type, a conversation id and a message id; both ids stay -1
 * if the JSON leaves them out.
 */
package co.valmera.app.data.model.chatV2.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SeenSocketEvent : BaseSocketEvent {

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("conversationId")
    @Expose
    var conversationId: Int = -1

    @SerializedName("messageId")
    @Expose
    var messageId: Int = -1

}
