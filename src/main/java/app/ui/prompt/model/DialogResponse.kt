/*
 * Extends BaseResponseModel with the "data" key mapped to a Data payload, which is null until it
 * is set.
 */
package app.ui.prompt.model

import co.valmera.app.data.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class DialogResponse : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null
}
