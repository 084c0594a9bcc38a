/*
 * Gson-mapped student list payload with a count and a list of BatchStudentList entries; the count
 * defaults to -1 and the list to null.
 */
package co.valmera.app.data.model.homework

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class StudentModel {

    @SerializedName("count")
    @Expose
    var count: Int? = -1

    @SerializedName("students")
    @Expose
    var students: ArrayList<BatchStudentList>? = null

}
