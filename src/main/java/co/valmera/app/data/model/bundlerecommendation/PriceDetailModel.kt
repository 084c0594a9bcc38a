/*
 * Wraps an optional PriceItemModel so it can travel inside an Android Parcel as one nested value.
 */
package co.valmera.app.data.model.bundlerecommendation

import android.os.Parcel
import android.os.Parcelable

class PriceDetailModel() : Parcelable {
    var priceItem: PriceItemModel? = null
    constructor(parcel: Parcel) : this() {
        // writeParcelable stores the nested object's class name ahead of its fields, so reading
        // needs a class loader that can find PriceItemModel.
        priceItem = parcel.readParcelable(PriceItemModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(priceItem, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDetailModel> {
        override fun createFromParcel(parcel: Parcel): PriceDetailModel {
            return PriceDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<PriceDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
