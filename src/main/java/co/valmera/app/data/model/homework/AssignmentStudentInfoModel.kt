/*
 * Adds to StudentBaseModel an integer read from "attachments", a number rather than a list, which
 * is 0 when absent.
 */
package co.valmera.app.data.model.homework

import co.valmera.app.data.model.base.StudentBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentStudentInfoModel : StudentBaseModel() {

    @SerializedName("attachments")
    @Expose
    var attachments: Int = 0
}
