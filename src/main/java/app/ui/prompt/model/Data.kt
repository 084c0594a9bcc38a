/*
 * Payload of a dialog response: an updated flag and an optional DialogPrompt.
 */
package app.ui.prompt.model

import com.google.gson.annotations.SerializedName

data class Data(


    @field:SerializedName("updated")
    val updated: Boolean? = false,


    @field:SerializedName("prompt")
    val prompt: DialogPrompt? = null
)
