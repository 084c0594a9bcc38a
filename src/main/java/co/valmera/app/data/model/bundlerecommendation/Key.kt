/*
 * One item in the bundle grids, read by Gson: an id, name, description, image, three price
 * figures, a Label and a Tag with its text and colours. All properties are read-only vals, so Gson
 * fills their backing fields and Kotlin callers can only read them.
 */
package co.valmera.app.data.model.bundlerecommendation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Key {
    @SerializedName("id")
    @Expose
    val id: Int = 0

    @SerializedName("name")
    @Expose
    val name: String? = null

    @SerializedName("courseDescription")
    @Expose
    val courseDescription: String? = null

    @SerializedName("imageUrl")
    @Expose
    val imageUrl: String? = null

    /**
     * Nullable, so a missing price stays null and is not mistaken for zero; discount and
     * finalPrice behave the same way.
     */
    @SerializedName("price")
    @Expose
    val price: Int? = null

    @SerializedName("discount")
    @Expose
    val discount: Int? = null

    @SerializedName("finalPrice")
    @Expose
    val finalPrice: Int? = null

    @SerializedName("label")
    @Expose
    val label: Label? = null

    @SerializedName("tag")
    @Expose
    val tag: Tag? = null

    class Tag {
        @SerializedName("text")
        @Expose
        val text: String? = null

        @SerializedName("color")
        @Expose
        val color: String? = null

        @SerializedName("bgColor")
        @Expose
        val bgColor: String? = null

        @SerializedName("bgTriangleColor")
        @Expose
        val bgTriangleColor: String? = null
    }
}
