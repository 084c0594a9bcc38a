/*
 * Gson model that nests the validation result, with validator holding the CouponAmountResponse.
 */
package coupon.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponValidator {

    @Expose
    @SerializedName("validator")
    var validator : CouponAmountResponse? = null

}
