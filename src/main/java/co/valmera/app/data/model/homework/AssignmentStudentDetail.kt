/*
 * Holds an assignment entry with a student name and a status string, plus two separate attachment
 * lists under "attachments" and "studentAttachments". Its fields carry @SerializedName but no
 * @Expose.
 */
package co.valmera.app.data.model.homework

import co.valmera.app.data.model.notices.history.Attachment
import com.google.gson.annotations.SerializedName

class AssignmentStudentDetail {

    @SerializedName("id")
    var id: Int = -1

    @SerializedName("topic")
    var topic: String? = null

    @SerializedName("notes")
    var notes: String? = null

    @SerializedName("studentName")
    var studentName: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("attachments")
    var attachments: ArrayList<Attachment>? = null

    @SerializedName("studentAttachments")
    var studentAttachments: ArrayList<Attachment>? = null
}
