/*
 * Maps the response to an OTP request. Gson fills data from the "data" object, which stays null
 * when that key is missing. sessionId stays 0 when the object lacks it.
 */
package co.valmera.app.data.model.login_signup_otp

import co.valmera.app.data.model.base.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateOtp : BaseResponseModel() {
    @SerializedName("data")
    @Expose
    var data: GenerateOtpResponse? = null

    class GenerateOtpResponse {
        @SerializedName("sessionId")
        @Expose
        var sessionId: Long = 0
    }
}
