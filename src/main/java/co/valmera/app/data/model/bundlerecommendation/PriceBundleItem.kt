/*
 * Carries one priced line as two optional strings, two flags and a float, and writes them to and
 * rebuilds them from an Android Parcel field by field.
 */
package co.valmera.app.data.model.bundlerecommendation

import android.os.Parcel
import android.os.Parcelable

data class PriceBundleItem(
    var itemName: String? = null,
    var itemPrice: String? = null,
    var isCourseItem: Boolean,
    var typeOfDivision: Boolean,
    var internetHandling: Float
) : Parcelable {

    /**
     * Reads in the exact order writeToParcel writes: two strings, two bytes, then a float. A flag
     * comes back true for any nonzero byte, so true written as 1 reads as true and false written
     * as 0 reads as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeString(itemPrice)
        parcel.writeByte(if (isCourseItem) 1 else 0)
        parcel.writeByte(if (typeOfDivision) 1 else 0)
        parcel.writeFloat(internetHandling)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceBundleItem> {
        override fun createFromParcel(parcel: Parcel): PriceBundleItem {
            return PriceBundleItem(parcel)
        }

        override fun newArray(size: Int): Array<PriceBundleItem?> {
            return arrayOfNulls(size)
        }
    }
}
