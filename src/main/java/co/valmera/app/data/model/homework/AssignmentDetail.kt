/*
 * Holds the full detail of one assignment. It is read from JSON and also passed between Android
 * components as a Parcelable. Gson builds it through the no-argument primary constructor, so any
 * key missing from the JSON keeps the initial value shown, such as -1 for id and for the three
 * integer flags. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so adding or moving a field means changing both together.
 */
package co.valmera.app.data.model.homework

import android.os.Parcel
import android.os.Parcelable
import co.valmera.app.data.model.notices.history.Attachment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AssignmentDetail() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int = -1

    @SerializedName("topic")
    @Expose
    var topic: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("submissionDate")
    @Expose
    var submissionDate: Long = -1

    @SerializedName("totalStudentsInBatch")
    @Expose
    var totalStudentsInBatch: Int = 0

    @SerializedName("allSelected")
    @Expose
    var allSelected: Int = 0

    @SerializedName("selectedStudents")
    @Expose
    var selectedStudents: ArrayList<Int>? = null

    @SerializedName("unselectedStudents")
    @Expose
    var unselectedStudents: ArrayList<Int>? = null

    @SerializedName("attachments")
    @Expose
    var attachments: ArrayList<Attachment>? = null

    @SerializedName("notifyAfterDeadline")
    @Expose
    var notifyAfterDeadline: Int = -1

    @SerializedName("lateSubmission")
    @Expose
    var lateSubmission: Int = -1

    @SerializedName("sendSms")
    @Expose
    var sendSms: Int = -1

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        topic = parcel.readString()
        notes = parcel.readString()
        submissionDate = parcel.readLong()
        totalStudentsInBatch = parcel.readInt()
        allSelected = parcel.readInt()
        // readArrayList returns untyped elements. filterIsInstance keeps only the Int values, and
        // ArrayList(it) rebuilds a mutable list, while a list written as null comes back null
        // through the safe calls. For example, [3, 7] written by writeList reads back as [3, 7].
        selectedStudents = parcel.readArrayList(Int::class.java.classLoader)?.filterIsInstance<Int>()?.let { ArrayList(it) }
        unselectedStudents = parcel.readArrayList(Int::class.java.classLoader)?.filterIsInstance<Int>()?.let { ArrayList(it) }
        // Needs Attachment to be Parcelable with a CREATOR. It pairs with writeTypedList in
        // writeToParcel, so a null list written there reads back as null here.
        attachments = parcel.createTypedArrayList(Attachment.CREATOR)
        notifyAfterDeadline = parcel.readInt()
        lateSubmission = parcel.readInt()
        sendSms = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(topic)
        parcel.writeString(notes)
        parcel.writeLong(submissionDate)
        parcel.writeInt(totalStudentsInBatch)
        parcel.writeInt(allSelected)
        parcel.writeList(selectedStudents)
        parcel.writeList(unselectedStudents)
        parcel.writeTypedList(attachments)
        parcel.writeInt(notifyAfterDeadline)
        parcel.writeInt(lateSubmission)
        parcel.writeInt(sendSms)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static CREATOR field when it rebuilds
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AssignmentDetail> {
        override fun createFromParcel(parcel: Parcel): AssignmentDetail {
            return AssignmentDetail(parcel)
        }

        override fun newArray(size: Int): Array<AssignmentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
