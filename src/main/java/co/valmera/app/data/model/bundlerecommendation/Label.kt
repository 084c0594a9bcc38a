/*
 * Text with a foreground and a background colour string, read by Gson and attached to each Key as
 * its label.
 */
package co.valmera.app.data.model.bundlerecommendation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Label {
    @SerializedName("text")
    @Expose
    val text: String? = null

    @SerializedName("color")
    @Expose
    val color: String? = null

    @SerializedName("bgColor")
    @Expose
    val bgColor: String? = null
}
