/*
 * Sends one batch event. The caller's map is mutated with the common properties and the previous
 * action, ACTION goes to Survicate, and then the full map is pushed to CleverTap as "BATCH". Any
 * Exception is swallowed.
 */
package app.analytics

import android.content.Context
import co.valmera.app.ValmeraApplication
import app.util.PushNotificationHelper

object BatchAnalytics {
    @JvmStatic
    fun trackBatchEvent(properties: HashMap<String, Any>, ctx: Context) {
        try {
            properties.putAll(AnalyticsHelper.buildCommonProperties(ctx))
            properties.put(
                "LAST_ACTION",
                ValmeraApplication.lastAnalyticsAction
            )
            // A missing ACTION key is sent as the text "null", because toString is called on the
            // nullable lookup.
            AnalyticsHelper.trackEvent(properties["ACTION"].toString())
            ValmeraApplication.lastAnalyticsAction =
                properties["ACTION"].toString()
            PushNotificationHelper.getInstance().getCleverTapApi(ctx)
                .pushEvent("BATCH", properties)

        } catch (e: Exception) {
            // tracking failures are ignored
        }
    }
}
