/*
 * Maps the login payload and turns raw JSON responses into it. Each parser starts from the
 * response's "data" object through parseData. parseUserDetails first reads the nested "user" to
 * choose which subclass Gson builds from the whole data object. When a level is missing or has the
 * wrong shape, the parsers return null, or an empty list for countries, instead of throwing.
 */
package co.valmera.app.data.model.login_signup_otp

import co.valmera.app.data.model.base.UserBaseModel
import co.valmera.app.data.model.signups.CountryResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList

open class UserLoginDetails {
    @SerializedName("user")
    @Expose
    var user: UserBaseModel? = null

    @SerializedName("orgDetails")
    @Expose
    var organizationDetails: OrganizationDetails? = null

    @SerializedName("notificationCount")
    @Expose
    var notificationCount: Int = 0

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("refreshToken")
    @Expose
    var refreshToken: String? = null

    companion object {

        /**
         * A null response, a missing "data" key, or a "data" that is an array or primitive all
         * return null.
         */
        private fun parseData(response: JsonObject?): JsonObject? {
            val data = response?.get("data")
            return if (data != null && data.isJsonObject) data.asJsonObject else null
        }

        @JvmStatic
        fun parseUser(response: JsonObject?): UserBaseModel? {
            val user = parseData(response)?.get("user")
            return if (user != null && user.isJsonObject) Gson().fromJson(user, UserBaseModel::class.java) else null
        }

        @JvmStatic
        fun parseCountryList(response: JsonObject?): ArrayList<CountryResponse> {
            val countries = parseData(response)?.get("countryList")
            // Never returns null: a missing or non-array countryList gives a new empty list.
            if (countries == null || !countries.isJsonArray) return ArrayList()
            return Gson().fromJson(countries, object : TypeToken<ArrayList<CountryResponse>>() {}.type)
        }

        @JvmStatic
        fun parseUserDetails(response: JsonObject?): UserLoginDetails? {
            val data = parseData(response) ?: return null
            val user = parseUser(response) ?: return null
            // Example: if the user's type is 3 and data also holds "tutorId": 7, the result is a
            // TutorLoginDetails with tutorId 7. Any type other than 1, 2 or 3 builds the base
            // class with only the shared fields.
            val type: Type = when (user.type) {
                3 -> TutorLoginDetails::class.java
                1 -> StudentLoginDetails::class.java
                2 -> ParentLoginDetails::class.java
                else -> UserLoginDetails::class.java
            }
            return Gson().fromJson<UserLoginDetails>(data, type)
        }

        @JvmStatic
        fun parseUserDetailsV2(response: JsonObject?): UserLoginDetails? = parseUserDetails(response)

        @JvmStatic
        fun parseIsVoiceNotesEnabled(organizationDetails: OrganizationDetails): Boolean =
            organizationDetails.isVoiceNotesEnabled == 1

        @JvmStatic
        fun parseIsNotificationEnabled(organizationDetails: OrganizationDetails): Boolean =
            organizationDetails.isNotificationEnabled == 1

        @JvmStatic
        fun parseNotificationCount(userLoginDetails: UserLoginDetails): Int = userLoginDetails.notificationCount
    }
}
