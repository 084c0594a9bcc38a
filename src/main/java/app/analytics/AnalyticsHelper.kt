/*
 * Collects the properties shared by every tracked event and forwards event names to Survicate as
 * screen entries. Organisation id and code come from string resources. User id, user type and
 * premium status come from the "valmera_pref" preferences.
 */
package app.analytics

import android.content.Context
import co.shield.lttok.R
import com.survicate.surveys.Survicate

object AnalyticsHelper {
    fun buildCommonProperties(ctx: Context): HashMap<String, Any> {
        val sharedPref = ctx.getSharedPreferences(
            "valmera_pref",
            Context.MODE_PRIVATE
        )

        val eventProperties = HashMap<String, Any>()

        val orgId = ctx.resources.getString(R.string.valmera_org_id)
        eventProperties["ORG ID"] = orgId

        val orgCode = ctx.resources.getString(R.string.valmera_org_code)
        eventProperties["ORG CODE"] = orgCode

        // Each preference value falls back to -1 when its key is absent, so -1 means unset.
        val userId = sharedPref.getInt("PREF_KEY_CURRENT_USER_ID", -1)
        eventProperties["USER ID"] = userId

        val userType = sharedPref.getInt("PREF_KEY_CURRENT_USER_TYPE", -1)
        eventProperties["USER TYPE"] = userType

        val premiumStatus = sharedPref.getInt(
            "PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS",
            -1
        )
        eventProperties["PREMIUM STATUS"] = premiumStatus
        return eventProperties
    }

    fun trackEvent(eventName: String) {
        Survicate.enterScreen(eventName)
    }

}
