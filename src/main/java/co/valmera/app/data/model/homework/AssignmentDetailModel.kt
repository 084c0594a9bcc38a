package co.valmera.app.data.model.homework

import co.valmera.app.data.model.base.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentDetailModel : BaseResponseModel() {

    @SerializedName("data")
    @Expose
    var data: AssignmentDetail? = null
}
