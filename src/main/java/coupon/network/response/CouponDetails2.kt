/*
 * Gson model of a coupon's details: name, label, type, code, status, start and end times, header,
 * creator, type string, a list of count entries and an amount. Every field is nullable except
 * amount, so readers must handle absent values for all the others.
 */
package coupon.network.response

import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponCodeModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponCountModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStatusModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponTypeModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponDetails2 {

    @Expose
    @SerializedName("list")
    var list : ArrayList<CouponCountModel>? = null

    @Expose
    @SerializedName("label")
    var label : String? = null

    @Expose
    @SerializedName("couponType")
    var couponType : CouponTypeModel? = null

    @Expose
    @SerializedName("name")
    var name : String? = null

    @Expose
    @SerializedName("code")
    var code : CouponCodeModel? = null

    @Expose
    @SerializedName("status")
    var status : CouponStatusModel? = null

    @Expose
    @SerializedName("startDateTime")
    var startDateTime : String? = null

    @Expose
    @SerializedName("endDateTime")
    var endDateTime : String? = null

    @Expose
    @SerializedName("header")
    var header : CouponHeader? = null

    @Expose
    @SerializedName("createdBy")
    var createdBy : String? = null

    @Expose
    @SerializedName("type")
    var type : String? = null

    /**
     * Stays -1 when the JSON has no amount, because Gson sets only the fields it finds; this lets
     * callers tell a missing amount apart from a real zero.
     */
    @Expose
    @SerializedName("amount")
    var amount: Float = -1f
}
