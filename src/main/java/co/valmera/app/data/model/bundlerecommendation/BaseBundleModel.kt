/*
 * Gson reads a response's "data" object into the nullable data property and leaves it null when
 * the key is missing.
 */
package co.valmera.app.data.model.bundlerecommendation

import co.valmera.app.data.model.base.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BaseBundleModel : BaseResponseModel() {
    @SerializedName("data")
    @Expose
    var data: Data? = null
}
