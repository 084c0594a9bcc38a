/*
 * Gson model for delete results, holding the id and the deleteCoupon flag; each stays null when
 * missing from the JSON.
 */
package coupon.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponDeleteData {
    @Expose
    @SerializedName("id")
    var id : String? = null

    @Expose
    @SerializedName("deleteCoupon")
    var deleteCoupon: Boolean? = null
}
