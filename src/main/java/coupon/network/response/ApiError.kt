/*
 * Gson model of one error entry, which carries only its message text.
 */
package coupon.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiError {
    @Expose
    @SerializedName("message")
    var message: String? = null
}
