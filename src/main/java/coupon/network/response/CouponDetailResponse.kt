/*
 * Response wrapper that pairs the inherited errors list with CouponDetails2 under data.
 */
package coupon.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponDetailResponse: BaseResponse() {
    @Expose
    @SerializedName("data")
    var data : CouponDetails2? = null
}
