/*
 * Maps a homework list response. "data" becomes HomeworkData, which holds the homework rows plus
 * two counts that are 0 when absent. The homework list itself stays null, not empty, if its key is
 * missing.
 */
package co.valmera.app.data.model.homework

import co.valmera.app.data.model.base.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class HomeworkListModel : BaseResponseModel() {

    @SerializedName("data")
    @Expose
    var data: HomeworkData? = null

    class HomeworkData {

        @SerializedName("homework")
        @Expose
        var homework: ArrayList<HomeworkDateItem>? = null

        @SerializedName("count")
        @Expose
        var count: Int = 0

        @SerializedName("totalStudentsInBatch")
        @Expose
        var totalStudentsInBatch: Int = 0
    }
}
