/*
 * Response type that adds a nullable Gson-mapped "data" payload to BaseResponse.
 */
package app.coupon.student.presenter

import com.google.gson.annotations.SerializedName
import coupon.network.response.BaseResponse

class StudentListResponse : BaseResponse() {
    @SerializedName("data")
    var data: StudentListData? = null
}
