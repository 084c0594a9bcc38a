/*
 * Gson model of one student row: its user details plus its batch and course names.
 */
package app.coupon.student.presenter

import com.google.gson.annotations.SerializedName

class StudentRecord {
    @SerializedName("user") var user: StudentDetails2? = null
    @SerializedName("myCourses") var myCourses: ArrayList<NamedItem>? = null
    @SerializedName("batches") var batches: ArrayList<NamedItem>? = null
}
