/*
 * Extends the shared login payload with a parent id and the list of children.
 * UserLoginDetails.parseUserDetails builds it when the user's type is 2.
 */
package co.valmera.app.data.model.login_signup_otp

import co.valmera.app.data.model.base.StudentBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ParentLoginDetails : UserLoginDetails() {
    @SerializedName("parentId")
    @Expose
    var parentId: Int = 0

    @SerializedName("children")
    @Expose
    var children: ArrayList<StudentBaseModel>? = null
}
