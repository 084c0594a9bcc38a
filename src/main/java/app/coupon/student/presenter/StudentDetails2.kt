/*
 * Gson-mapped holder for one student's name, mobile, image URL and id, each nullable and null
 * until set.
 */
package app.coupon.student.presenter

import com.google.gson.annotations.SerializedName

class StudentDetails2 {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("id")
    var id: String? = null
}
