/*
 * Holds a name and a price as optional strings, with value equality from the data class, and
 * copies both through an Android Parcel.
 */
package co.valmera.app.data.model.bundlerecommendation

import android.os.Parcel
import android.os.Parcelable

data class PriceItemModel(var itemName: String? = null, var itemPrice: String? = null):
    Parcelable {
    /**
     * Starts from the primary constructor's null defaults, then fills itemName and itemPrice in
     * the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this() {
        itemName = parcel.readString()
        itemPrice = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeString(itemPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceItemModel> {
        override fun createFromParcel(parcel: Parcel): PriceItemModel {
            return PriceItemModel(parcel)
        }

        override fun newArray(size: Int): Array<PriceItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
