/*
 * Holds one student's result for a batch test. Gson fills it from JSON, and Android components
 * pass it to each other as a Parcelable. Every numeric field starts at -1, and that value stays
 * when the JSON leaves the key out, so a missing value can be told apart from a real zero. The
 * secondary constructor reads all nineteen fields from a Parcel in the order writeToParcel writes
 * them. CREATOR is what the platform calls to rebuild an instance from that Parcel.
 */
package co.valmera.app.data.model.studentprofile.performance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PerformanceModel() : Parcelable {
    @SerializedName("scoredMarks")
    @Expose
    var scoredMarks: Float = -1f

    @SerializedName("maxMarks")
    @Expose
    var maxMarks: Int = -1

    @SerializedName("percentage")
    @Expose
    var percentage: Float = -1f

    @SerializedName("isAttempted")
    @Expose
    var isAttempted: Int = -1

    @SerializedName("testType")
    @Expose
    var testType: Int = -1

    @SerializedName("userId")
    @Expose
    var userId: Int = -1

    @SerializedName("studentId")
    @Expose
    var studentId: Int = -1

    @SerializedName("batchTestId")
    @Expose
    var batchTestId: Int = -1

    @SerializedName("solutionUrl")
    @Expose
    var solutionUrl: String? = null

    @SerializedName("courseName")
    @Expose
    var courseName: String? = null

    @SerializedName("batchName")
    @Expose
    var batchName: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("testName")
    @Expose
    var testName: String? = null

    @SerializedName("createdByName")
    @Expose
    var createdByName: String? = null

    @SerializedName("startTime")
    @Expose
    var startTime: String? = null

    @SerializedName("endTime")
    @Expose
    var endTime: String? = null

    @SerializedName("mobile")
    @Expose
    var mobile: String? = null

    @SerializedName("studentTestId")
    @Expose
    var studentTestId: String? = null

    @SerializedName("proprofsId")
    @Expose
    var proprofsId: String? = null

    /**
     * Reports only scoredMarks; for example, a score of 42.5 prints as "Tab(tabName=42.5)".
     */
    override fun toString(): String {
        return "Tab(tabName=$scoredMarks)"
    }

    // Read order must match writeToParcel
    constructor(parcel: Parcel) : this() {
        // Each read takes the next value in the stream, so a single read out of place shifts every
        // later field. For example, reading scoredMarks before maxMarks would read the int's bits
        // as a float.
        solutionUrl = parcel.readString()
        courseName = parcel.readString()
        batchName = parcel.readString()
        name = parcel.readString()
        testName = parcel.readString()
        createdByName = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()
        mobile = parcel.readString()
        maxMarks = parcel.readInt()
        scoredMarks = parcel.readFloat()
        percentage = parcel.readFloat()
        isAttempted = parcel.readInt()
        // studentTestId and proprofsId come after the four marks values, not with the other
        // strings, and must sit at this same place in writeToParcel.
        studentTestId = parcel.readString()
        proprofsId = parcel.readString()
        batchTestId = parcel.readInt()
        studentId = parcel.readInt()
        userId = parcel.readInt()
        testType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the same nineteen fields in the constructor's order. A field added to the class
        // must go in at the same position in both places, or it is lost when the object passes
        // through a Parcel.
        parcel.writeString(solutionUrl)
        parcel.writeString(courseName)
        parcel.writeString(batchName)
        parcel.writeString(name)
        parcel.writeString(testName)
        parcel.writeString(createdByName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(mobile)
        parcel.writeInt(maxMarks)
        parcel.writeFloat(scoredMarks)
        parcel.writeFloat(percentage)
        parcel.writeInt(isAttempted)
        parcel.writeString(studentTestId)
        parcel.writeString(proprofsId)
        parcel.writeInt(batchTestId)
        parcel.writeInt(studentId)
        parcel.writeInt(userId)
        parcel.writeInt(testType)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<PerformanceModel> {
        override fun createFromParcel(parcel: Parcel): PerformanceModel {
            return PerformanceModel(parcel)
        }

        /**
         * Slots start null for the caller to fill.
         */
        override fun newArray(size: Int): Array<PerformanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
