/*
 * Represents one row of a homework list: either an entry parsed from JSON or a header row built
 * locally through the secondary constructor.
 */
package co.valmera.app.data.model.homework

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class HomeworkDateItem() {

    var isOnlyHeader: Boolean = false

    @SerializedName("id")
    @Expose
    var id: Int = -1

    @SerializedName("sortedBy")
    @Expose
    var sortedBy: Long = 0

    @SerializedName("topic")
    @Expose
    var topic: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("statusColor")
    @Expose
    var statusColor: String? = null

    @SerializedName("tutorName")
    @Expose
    var tutorName: String? = null

    @SerializedName("submissionDate")
    @Expose
    var submissionDate: Date? = null

    /**
     * Returns sortedBy unchanged, so header rows and parsed rows expose the same sort key.
     */
    val sortByDateLong: Long
        get() = sortedBy

    /**
     * Builds a header row by setting only isOnlyHeader and sortedBy. Topic, status and the other
     * fields stay null, and id stays -1.
     */
    constructor(isOnlyHeader: Boolean, sortedBy: Long) : this() {
        this.isOnlyHeader = isOnlyHeader
        this.sortedBy = sortedBy
    }
}
