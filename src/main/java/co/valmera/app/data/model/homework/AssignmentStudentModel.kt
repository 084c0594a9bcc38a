/*
 * Wraps a response whose "data" object is read into AssignmentStudentDetailsModel, which is null
 * when that key is absent.
 */
package co.valmera.app.data.model.homework

import co.valmera.app.data.model.base.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentStudentModel : BaseResponseModel() {

    @SerializedName("data")
    @Expose
    var data: AssignmentStudentDetailsModel? = null
}
