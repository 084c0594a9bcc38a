/*
 * Holds the "data" payload of BaseBundleModel: an optional heading with its emblem, two grids of
 * Key items under "key" and "val", and a division emblem.
 */
package co.valmera.app.data.model.bundlerecommendation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("heading")
    @Expose
    var heading: Heading? = null

    @SerializedName("key")
    @Expose
    var keys: ArrayList<ArrayList<Key>>? = null

    /**
     * The JSON key "val" is mapped to the property value, with the same list-of-lists shape as
     * keys.
     */
    @SerializedName("val")
    @Expose
    var value: ArrayList<ArrayList<Key>>? = null

    @SerializedName("divisionEmblem")
    @Expose
    var divisionEmblem: Emblem? = null

    class Heading {
        @SerializedName("text")
        @Expose
        var text: String? = null

        @SerializedName("emblem")
        @Expose
        var emblem: Emblem? = null
    }

    class Emblem {
        @SerializedName("text")
        @Expose
        var text: String? = null
    }
}
