/*
 * Gson-mapped response to a user verification call. Its data field nests a VerifyUser with the
 * user, token, refresh token, token expiry, organisation and student ids, parents, institution and
 * course.
 */
package co.valmera.app.data.model.login_signup_otp

import co.valmera.app.data.model.base.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VerifyUserResponse : BaseResponseModel() {
    @SerializedName("data")
    @Expose
    var data: VerifyUser? = null

    class VerifyUser {
        @SerializedName("user")
        @Expose
        var user: User? = null

        @SerializedName("token")
        @Expose
        var token: String? = null

        @SerializedName("refreshToken")
        @Expose
        var refreshToken: String? = null

        @SerializedName("tokenExpiryTime")
        @Expose
        var tokenExpiryTime: Long = 0

        /**
         * orgId and studentId default to 0 rather than -1, so a missing id reads as zero.
         */
        @SerializedName("orgId")
        @Expose
        var orgId: Int = 0

        /**
         * Starts as an empty list, so a response with no parents key gives an empty list rather
         * than null.
         */
        @SerializedName("parents")
        @Expose
        var parents: ArrayList<User> = ArrayList()

        @SerializedName("studentId")
        @Expose
        var studentId: Int = 0

        @SerializedName("institution")
        @Expose
        var institution: String? = null

        @SerializedName("course")
        @Expose
        var course: String? = null
    }
}
