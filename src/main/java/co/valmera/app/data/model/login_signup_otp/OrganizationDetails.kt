/*
 * Holds one organization's settings as parsed by Gson. Its feature switches are kept as the
 * server's integers rather than booleans.
 */
package co.valmera.app.data.model.login_signup_otp

import co.valmera.app.data.model.base.ToolbarItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class OrganizationDetails {
    @SerializedName("orgId")
    @Expose
    var orgId: Int = 0

    @SerializedName("orgCode")
    @Expose
    var orgCode: String? = null

    @SerializedName("toolbarItems")
    @Expose
    var toolbarItems: ArrayList<ToolbarItem>? = null

    @SerializedName("toShowCategorySelection")
    @Expose
    var toShowCategorySelection: Int = 0

    /**
     * The JvmName pair gives Java callers getIsResourcesFeature and setIsResourcesFeature. Without
     * it, Kotlin would name the accessors of an "is" property isResourcesFeature and
     * setResourcesFeature.
     */
    @SerializedName("isResourcesFeature")
    @Expose
    @get:JvmName("getIsResourcesFeature")
    @set:JvmName("setIsResourcesFeature")
    var isResourcesFeature: Int = 0

    /**
     * UserLoginDetails.parseIsVoiceNotesEnabled treats only the value 1 as enabled. This field
     * also holds 0 when the key is absent.
     */
    @SerializedName("isVoiceNotesEnabled")
    @Expose
    @get:JvmName("getIsVoiceNotesEnabled")
    @set:JvmName("setIsVoiceNotesEnabled")
    var isVoiceNotesEnabled: Int = 0

    @SerializedName("isNotificationEnabled")
    @Expose
    @get:JvmName("getIsNotificationEnabled")
    @set:JvmName("setIsNotificationEnabled")
    var isNotificationEnabled: Int = 0
}
