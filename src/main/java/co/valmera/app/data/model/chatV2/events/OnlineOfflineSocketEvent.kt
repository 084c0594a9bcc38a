/*
 * Gson-mapped bus event holding a conversation id, -1 if its key is absent, and an Int isOnline
 * value, 0 if absent.
 */
package co.valmera.app.data.model.chatV2.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnlineOfflineSocketEvent : BaseSocketEvent {

    @SerializedName("conversationId")
    @Expose
    var conversationId: Int = -1

    @SerializedName("isOnline")
    @Expose
    var isOnline: Int = 0

}
