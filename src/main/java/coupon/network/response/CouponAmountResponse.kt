/*
 * Gson model holding the couponAmount flag, which stays null when the JSON omits it.
 */
package coupon.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponAmountResponse {

    @Expose
    @SerializedName("couponAmount")
    var couponAmount : Boolean? = null


}
