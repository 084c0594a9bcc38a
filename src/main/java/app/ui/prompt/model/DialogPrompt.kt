/*
 * Gson model of a dialog prompt: a title, a subtitle read from the "subTitle" key, and optional
 * positive and negative ClickCta buttons, all nullable.
 */
package app.ui.prompt.model

import com.google.gson.annotations.SerializedName

data class DialogPrompt(

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("subTitle")
    val subtitle: String? = null,

    @field:SerializedName("positiveCta")
    val positiveCta: ClickCta? = null,

    @field:SerializedName("negativeCta")
    val negativeCta: ClickCta? = null
)
