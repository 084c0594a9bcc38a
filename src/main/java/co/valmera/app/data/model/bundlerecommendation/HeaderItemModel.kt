/*
 * Holds two optional strings, heading and tag, and moves them through an Android Parcel by hand.
 */
package co.valmera.app.data.model.bundlerecommendation

import android.os.Parcel
import android.os.Parcelable

class HeaderItemModel() : Parcelable {
    var heading: String? = null
    var tag: String? = null

    /**
     * Reads heading then tag, the same order writeToParcel writes them; swapping either side would
     * put each value into the other field.
     */
    constructor(parcel: Parcel) : this() {
        heading = parcel.readString()
        tag = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderItemModel> {
        override fun createFromParcel(parcel: Parcel): HeaderItemModel {
            return HeaderItemModel(parcel)
        }

        override fun newArray(size: Int): Array<HeaderItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
