/*
 * Gson model of one chat message and its sender, mapped by the JSON keys shown. The string fields
 * default to empty, and the timestamp, read from sent_at, defaults to -1.
 */
package app.chat.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatMessage {

    @SerializedName("id")
    @Expose
    var id: String? = ""

    @SerializedName("user")
    @Expose
    var user: ChatParticipant? = null

    @SerializedName("message")
    @Expose
    var message: String? = ""

    @SerializedName("memberId")
    @Expose
    var memberId: String = ""

    @SerializedName("type")
    @Expose
    var type: String? = ""

    @SerializedName("sent_at")
    @Expose
    var timestamp: Long? = -1
}
