/*
 * Gson model for the coupon header, holding its text and color, both kept as strings.
 */
package coupon.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponHeader {

    @Expose
    @SerializedName("text")
    var text: String? = null

    @Expose
    @SerializedName("color")
    var color : String? = null
}
