/*
 * Gson model of a prompt button, with label text from "text" and a DeeplinkModel from "deeplink",
 * both nullable.
 */
package app.ui.prompt.model

import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import com.google.gson.annotations.SerializedName

data class ClickCta(
    @field:SerializedName("text")
    val text: String? = null,

    @field:SerializedName("deeplink")
    val deeplinkModel: DeeplinkModel? = null
)
