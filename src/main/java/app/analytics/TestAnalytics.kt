/*
 * Reports test-assignment actions. Each public method writes a fixed ACTION into the caller's map
 * and hands it to sendCmsEvent. That method adds the common properties and the prior action,
 * notifies Survicate, records this action app-wide and pushes the map to CleverTap under the given
 * event name.
 */
package app.analytics

import android.content.Context
import co.valmera.app.ValmeraApplication
import app.util.PushNotificationHelper

object TestAnalytics {
    /**
     * Mutates the map in place, and common keys such as USER ID overwrite caller values of the
     * same name. Any Exception is swallowed, so a failed push may leave the app-wide last action
     * already advanced.
     */
    private fun sendCmsEvent(event: String, eventProperties: HashMap<String, Any>, context: Context) {
        try {
            eventProperties.putAll(AnalyticsHelper.buildCommonProperties(context))
            eventProperties.put(
                "LAST_ACTION",
                ValmeraApplication.lastAnalyticsAction
            )
            AnalyticsHelper.trackEvent(eventProperties["ACTION"].toString())
            // Updated only after LAST_ACTION is stored, so the map carries the preceding action
            // rather than its own.
            ValmeraApplication.lastAnalyticsAction =
                eventProperties["ACTION"].toString()
            PushNotificationHelper.getInstance().getCleverTapApi(context)
                .pushEvent(event, eventProperties)
        } catch (e: Exception) {
            // tracking failures are ignored
        }
    }

    fun onAssignTestComplete(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "ASSIGN TEST COMPLETE"
        sendCmsEvent("CMS CREATE", properties, ctx)
    }

    fun onAssignTestNext(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "ASSIGN TEST NEXT"
        sendCmsEvent("CMS CREATE", properties, ctx)
    }

    fun onAssignTo(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "ASSIGN TO"
        sendCmsEvent("CMS CREATE", properties, ctx)
    }

    fun onOpenTest(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "OPEN TEST"
        sendCmsEvent("CMS BASE", properties, ctx)
    }

    fun onSelectChapter(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "SELECT CHAPTER"
        sendCmsEvent("CMS CREATE", properties, ctx)
    }

    fun onTestAttempts(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "TEST ATTEMPTS"
        sendCmsEvent("CMS CREATE", properties, ctx)
    }

    fun onTestSmsNotification(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "TEST SMS NOTIFICATION"
        sendCmsEvent("CMS CREATE", properties, ctx)
    }

    fun onTestType(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "TEST TYPE"
        sendCmsEvent("CMS CREATE", properties, ctx)
    }

    fun onTopicPreview(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "TOPIC PREVIEW"
        sendCmsEvent("CMS CREATE", properties, ctx)
    }

    /**
     * Sent as CMS BASE like onOpenTest, while all the other methods here use CMS CREATE. Example:
     * after onOpenTest then onAssignTest with nothing tracked between, this event carries
     * LAST_ACTION "OPEN TEST".
     */
    fun onAssignTest(ctx: Context, properties: HashMap<String, Any>) {
        properties["ACTION"] = "ASSIGN TEST"
        sendCmsEvent("CMS BASE", properties, ctx)
    }
}
