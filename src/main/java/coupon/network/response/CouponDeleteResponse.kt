/*
 * Response wrapper that pairs the inherited errors list with CouponDeleteData under data.
 */
package coupon.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponDeleteResponse: BaseResponse() {
    @Expose
    @SerializedName("data")
    var data : CouponDeleteData? = null
}
