/*
 * Gson-mapped bus event holding a conversation id and a user name; these stay -1 and null when
 * their JSON keys are absent.
 */
package co.valmera.app.data.model.chatV2.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TypingSocketEvent : BaseSocketEvent {

    @SerializedName("conversationId")
    @Expose
    var conversationId: Int = -1

    @SerializedName("userName")
    @Expose
    var userName: String? = null

}
