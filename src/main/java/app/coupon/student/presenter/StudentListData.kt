/*
 * Gson model of a student page; studentsCount stays -1 when absent.
 */
package app.coupon.student.presenter

import com.google.gson.annotations.SerializedName

class StudentListData {
    @SerializedName("list") var list: List<StudentRecord>? = null
    @SerializedName("studentsCount") var studentsCount: Int? = -1
}
