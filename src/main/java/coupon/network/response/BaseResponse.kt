/*
 * Base class for Gson response models: subclasses add a data field, and this class holds the
 * optional errors array that comes with it.
 */
package coupon.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponse {

    @Expose
    @SerializedName("errors")
    val errors : ArrayList<ApiError>? = null

}
