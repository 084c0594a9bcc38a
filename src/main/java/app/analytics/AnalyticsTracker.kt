/*
 * Sends analytics events. track adds the user id, and sendEvent fills in the common properties and
 * sets LAST_ACTION. sendEvent then passes the action to AnalyticsUtils, AnalyticsHelper and the
 * push-messaging client. Card-click calls go through AnalyticsTracker2, which calls back into
 * sendEvent.
 */
package app.analytics

import android.content.Context
import app.util.AnalyticsUtils
import app.util.PushNotificationHelper
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.dynamiccards.CTAModel

object AnalyticsTracker {
    fun trackEvent(ctx: Context?, properties: Map<String, Any?>, userId: Int) {
        track(ctx, properties, userId)
    }

    fun track(ctx: Context?, properties: Map<String, Any?>, userId: Int) {
        val map = HashMap<String, Any?>(properties)
        // -1 means no user, so the "USER ID" key is left out. The copy made above leaves the
        // caller's map unchanged.
        if (userId != -1) {
            map["USER ID"] = userId
        }
        sendEvent(ctx, map)
    }

    fun trackEvent(ctx: Context, position: Int, source: String?, ctaDetail: CTAModel?, viewAllDeeplink: DeeplinkModel?) {
        AnalyticsTracker2.trackCardClick(ctx, position, source, ctaDetail, viewAllDeeplink)
    }

    fun sendEvent(ctx: Context?, properties: Map<String, Any?>) {
        if (ctx == null) return
        // Any exception from a sink is caught and dropped, so the sinks after it get nothing for
        // this event.
        try {
            val map = HashMap<String, Any?>(properties)
            for ((key, value) in AnalyticsHelper.buildCommonProperties(ctx)) {
                // putIfAbsent keeps the caller's value when a key clashes with a common property.
                map.putIfAbsent(key, value)
            }
            // LAST_ACTION holds the previous event's action: if "A" is sent and then "B", B
            // carries "A". If no ACTION key is present, action becomes the text "null".
            map["LAST_ACTION"] = ValmeraApplication.lastAnalyticsAction
            val action = map["ACTION"].toString()
            AnalyticsUtils.trackEvent(ctx, action)
            AnalyticsHelper.trackEvent(action)
            ValmeraApplication.lastAnalyticsAction = action
            PushNotificationHelper.getInstance().getCleverTapApi(ctx).pushEvent(action, map)
        } catch (e: Exception) {
        }
    }
}
