/*
 * Response wrapper that pairs the inherited errors list with a CouponValidator under data.
 */
package coupon.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponValidateResponse : BaseResponse() {

    @Expose
    @SerializedName("data")
    var data : CouponValidator? = null
}
