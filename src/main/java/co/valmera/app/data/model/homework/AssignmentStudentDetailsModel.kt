/*
 * Holds the "students" array as a list of AssignmentStudentInfoModel, which stays null if the key
 * is missing.
 */
package co.valmera.app.data.model.homework

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AssignmentStudentDetailsModel {

    @SerializedName("students")
    @Expose
    var students: ArrayList<AssignmentStudentInfoModel>? = null
}
