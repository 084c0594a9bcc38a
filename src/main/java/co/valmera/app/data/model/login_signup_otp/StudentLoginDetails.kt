/*
 * Extends the shared login payload with a student id and the list of parents.
 * UserLoginDetails.parseUserDetails builds it when the user's type is 1.
 */
package co.valmera.app.data.model.login_signup_otp

import co.valmera.app.data.model.base.UserBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class StudentLoginDetails : UserLoginDetails() {
    @SerializedName("studentId")
    @Expose
    var studentId: Int = 0

    @SerializedName("parents")
    @Expose
    var parents: ArrayList<UserBaseModel>? = null
}
