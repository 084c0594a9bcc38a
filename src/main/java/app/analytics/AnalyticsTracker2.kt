/*
 * Builds card-click and named-action event maps and passes every event to
 * AnalyticsTracker.sendEvent. The common properties and the delivery are added there.
 * trackCardClick does the real work, and the three methods above it simply forward to it. send and
 * the nested AnalyticsSender attach a fixed ACTION value to the caller's properties.
 */
package app.analytics

import android.content.Context
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.dynamiccards.CTAModel

object AnalyticsTracker2 {
    fun track(ctx: Context, position: Int, source: String?, ctaDetail: CTAModel?, viewAllDeeplink: DeeplinkModel?) {
        trackCardClick(ctx, position, source, ctaDetail, viewAllDeeplink)
    }

    fun sendCardClickEvent(ctx: Context, position: Int, source: String?, ctaDetail: CTAModel?, viewAllDeeplink: DeeplinkModel?) {
        trackCardClick(ctx, position, source, ctaDetail, viewAllDeeplink)
    }

    fun sendEvent(ctx: Context, position: Int, source: String?, ctaDetail: CTAModel?, viewAllDeeplink: DeeplinkModel?) {
        trackCardClick(ctx, position, source, ctaDetail, viewAllDeeplink)
    }

    /**
     * Builds a new map, so no caller map is shared. source and the CTA fields may be null, and
     * they are stored as null values rather than left out.
     */
    fun trackCardClick(ctx: Context, position: Int, source: String?, ctaDetail: CTAModel?, viewAllDeeplink: DeeplinkModel?) {
        val map = HashMap<String, Any?>()
        map["ACTION"] = "CARD CLICK"
        map["position"] = position
        map["source"] = source
        if (ctaDetail != null) {
            map["ctaText"] = ctaDetail.text
            // The deeplink is optional: a CTA without one records ctaScreen as null but still sets
            // ctaText.
            map["ctaScreen"] = ctaDetail.deeplink?.screen
        }
        if (viewAllDeeplink != null) {
            map["viewAllScreen"] = viewAllDeeplink.screen
        }
        AnalyticsTracker.sendEvent(ctx, map)
    }

    fun trackEvent(ctx: Context, properties: Map<String, Any?>) {
        AnalyticsTracker.sendEvent(ctx, properties)
    }

    fun trackContentClick(ctx: Context, properties: Map<String, Any?>) {
        send(ctx, properties, "CONTENT CLICK")
    }

    fun trackDownloadCancel(ctx: Context, properties: Map<String, Any?>) {
        send(ctx, properties, "DOWNLOAD CANCEL")
    }

    /**
     * Map plus pair returns a new map in which the ACTION given here replaces any ACTION already
     * in properties; the caller's map is left as it was.
     */
    private fun send(ctx: Context, properties: Map<String, Any?>, action: String) {
        AnalyticsTracker.sendEvent(ctx, properties + ("ACTION" to action))
    }

    /**
     * Nested object whose named methods use the outer private send with a fixed ACTION each; its
     * sendEvent passes properties through unchanged.
     */
    object AnalyticsSender {
        fun sendEvent(ctx: Context, properties: Map<String, Any?>) {
            AnalyticsTracker.sendEvent(ctx, properties)
        }

        fun logOfflineVideoClicked(ctx: Context, properties: Map<String, Any?>) {
            send(ctx, properties, "OFFLINE VIDEO CLICK")
        }

        fun trackCourseClick(ctx: Context, properties: Map<String, Any?>) {
            send(ctx, properties, "COURSE CLICK")
        }

        fun trackFilterApply(ctx: Context, properties: Map<String, Any?>) {
            send(ctx, properties, "FILTER APPLY")
        }

        fun trackFilterClick(ctx: Context, properties: Map<String, Any?>) {
            send(ctx, properties, "FILTER CLICK")
        }

        fun trackSortSelect(ctx: Context, properties: Map<String, Any?>) {
            send(ctx, properties, "SORT SELECT")
        }
    }
}
