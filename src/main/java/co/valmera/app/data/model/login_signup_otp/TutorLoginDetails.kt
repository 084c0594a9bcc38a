/*
 * Extends the shared login payload with tutor and premium fields.
 * UserLoginDetails.parseUserDetails builds it when the user's type is 3.
 */
package co.valmera.app.data.model.login_signup_otp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TutorLoginDetails : UserLoginDetails() {
    @SerializedName("tutorId")
    @Expose
    var tutorId: Int = 0

    @SerializedName("premiumType")
    @Expose
    var premiumType: String? = null

    /**
     * Boxed, so a missing key stays null, unlike premiumStatus, which falls back to 0.
     */
    @SerializedName("premiumExpiry")
    @Expose
    var premiumExpiry: Long? = null

    @SerializedName("premiumStatus")
    @Expose
    var premiumStatus: Int = 0
}
