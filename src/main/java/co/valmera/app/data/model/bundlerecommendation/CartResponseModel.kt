/*
 * Maps the response's "data" object to a CartData carrying the order id.
 */
package co.valmera.app.data.model.bundlerecommendation

import co.valmera.app.data.model.base.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartResponseModel : BaseResponseModel() {
    @SerializedName("data")
    @Expose
    lateinit var data: CartData

    class CartData {
        @SerializedName("orderId")
        @Expose
        var orderId: String = ""
    }
}
