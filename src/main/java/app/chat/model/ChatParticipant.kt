/*
 * Gson model of a chat participant. RoomFragment fills it from student data, and sets tutor only
 * on the current user's own row.
 */
package app.chat.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatParticipant {

    @SerializedName("id")
    @Expose
    var id: String? = ""

    @SerializedName("name")
    @Expose
    var name: String? = ""

    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = ""

    @SerializedName("isTutor")
    @Expose
    var tutor: Boolean? = false
}
