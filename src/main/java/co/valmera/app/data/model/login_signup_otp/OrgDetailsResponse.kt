/*
 * Maps a response whose "data" object wraps an "orgDetails" object. Each level stays null when its
 * key is missing, so callers check both before reading them.
 */
package co.valmera.app.data.model.login_signup_otp

import co.valmera.app.data.model.base.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrgDetailsResponse : BaseResponseModel() {
    @SerializedName("data")
    @Expose
    var orgDetailsData: OrgDetailsData? = null

    class OrgDetailsData {
        @SerializedName("orgDetails")
        @Expose
        var organizationDetails: OrganizationDetails? = null
    }
}
