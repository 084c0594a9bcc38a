/*
 * Holds one filter whose name, option list, count, returnKey, status, type and typeId are mapped
 * by Gson from their serialized names. It also holds range bounds and a map of selected options
 * keyed by id, which callers change in place. clone lets a caller edit selections on a copy
 * without touching the original.
 */
package app.injection.genericfilters

import co.valmera.app.data.model.base.NameId
import com.google.gson.annotations.SerializedName

data class FilterModel(
        @SerializedName("name") val name: String = "",
        @SerializedName("list") val options: ArrayList<NameId>? = null,
        @SerializedName("count") val count: Int = 0,
        @SerializedName("returnKey") val returnKey: String = "",
        @SerializedName("status") val status: Int = 0,
        @SerializedName("type") val type: String = "",
        @SerializedName("typeId") val typeId: Int = 0,
        var min: Int = 0,
        var max: Int = 0,
        var availableMin: Int = 0,
        var availableMax: Int = 0,
        val selectedItems: HashMap<Int, NameId> = hashMapOf()): Cloneable {
    /**
     * selectedItems is copied into a new HashMap, so selection edits on the clone stay separate.
     * The options list, however, is the same object in both the clone and the original.
     */
    public override fun clone(): FilterModel {
        return FilterModel(name, options, count, returnKey, status, type, typeId, min, max, availableMin, availableMax, HashMap(selectedItems))
    }

    override fun toString(): String {
        return "GenericFiltersDataModel(name='$name', list=$options, count=$count, returnKey='$returnKey', status=$status, type='$type', typeId=$typeId, min=$min, max=$max, availableMin=$availableMin, availableMax=$availableMax, selectedItems=$selectedItems)"
    }
}
