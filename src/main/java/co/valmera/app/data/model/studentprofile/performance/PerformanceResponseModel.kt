/*
 * Kotlin response holding a "performanceData" list of StudentBatchTest under "data". Both
 * properties start as fresh objects and the class has a no-argument constructor, so a missing key
 * leaves an empty Data and an empty list instead of null.
 */
package co.valmera.app.data.model.studentprofile.performance

import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.student.dashboard.StudentBatchTest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PerformanceResponseModel : BaseResponseModel() {
    @SerializedName("data")
    @Expose
    var data: Data = Data()

    class Data {
        @SerializedName("performanceData")
        @Expose
        var performanceData: ArrayList<StudentBatchTest> = ArrayList()
    }
}
