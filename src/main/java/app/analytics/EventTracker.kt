/*
 * Reports app analytics events grouped by screen. Each public track method stamps a fixed ACTION
 * label into the map it receives (or into a new map) and passes it to sendEvent with a screen name
 * such as "PAYMENTS", "BATCH BASE" or "NOTIFICATION PANEL". sendEvent merges common properties,
 * attaches the previous action as LAST_ACTION, reports the action name, stores this action in
 * ValmeraApplication.lastAnalyticsAction, and pushes the map under the screen name. ChatEvents
 * reads and writes the same field, so events from both trackers chain into one LAST_ACTION
 * sequence.
 */
package app.analytics

import android.content.Context
import app.util.PushNotificationHelper
import co.valmera.app.ValmeraApplication

object EventTracker {
    /**
     * The caller's map is modified in place: ACTION is overwritten here, and sendEvent adds common
     * properties and LAST_ACTION. A map reused for a later call still carries these keys.
     */
    fun trackNotificationDelete(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "NOTIFICATION DELETE"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackNotificationEdit(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "NOTIFICATION EDIT"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackNotificationIconClick(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "NOTIFICATION ICON CLICK"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackNotificationItemClick(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "NOTIFICATION ITEM CLICK"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackNotificationPanelTabs(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "NOTIFICATION PANEL TABS"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackNotificationSend(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "NOTIFICATION SEND"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackNotificationSendSms(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "NOTIFICATION SEND SMS"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    /**
     * Batch actions go to the "BATCH BASE" screen; the label is the only thing this method adds to
     * the map.
     */
    fun trackAddFaculty(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ADD FACULTY"
        sendEvent("BATCH BASE", properties, ctx)
    }

    @JvmStatic
    fun trackOpenBatch(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "OPEN BATCH"
        sendEvent("BATCH BASE", properties, ctx)
    }

    /**
     * Payment actions share the "PAYMENTS" screen name. The reported event name is the label
     * alone, except in trackPaymentAttempt.
     */
    fun trackEditTransactions(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "EDIT TRANSACTIONS"
        sendEvent("PAYMENTS", properties, ctx)
    }

    fun trackPaymentsFilter(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "PAYMENTS FILTER"
        sendEvent("PAYMENTS", properties, ctx)
    }

    fun trackPaymentSettings(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "PAYMENT SETTINGS"
        sendEvent("PAYMENTS", properties, ctx)
    }

    fun trackPaymentTabs(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "PAYMENT TABS"
        sendEvent("PAYMENTS", properties, ctx)
    }

    /**
     * Callers should put "paymentStatus" into properties first, because sendEvent appends it to
     * the reported event name; without it the name becomes "PAYMENT ATTEMPT_null".
     */
    fun trackPaymentAttempt(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "PAYMENT ATTEMPT"
        sendEvent("PAYMENTS", properties, ctx)
    }

    /**
     * The only action sent under the "APP UTILS" screen.
     */
    fun trackPushNotification(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "PUSH NOTIFICATION"
        sendEvent("APP UTILS", properties, ctx)
    }

    /**
     * Recipient actions are filed under the "NOTIFICATION PANEL" screen, not under a screen of
     * their own.
     */
    fun trackRecipientClear(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "RECIPIENT CLEAR"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackRecipientItem(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "RECIPIENT ITEM"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackRecipientViewAll(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "RECIPIENT VIEW ALL"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackRecordPayment(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "RECORD PAYMENT"
        sendEvent("PAYMENTS", properties, ctx)
    }

    fun trackReorderBatchTabs(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "REORDER BATCH TABS"
        sendEvent("BATCH BASE", properties, ctx)
    }

    fun trackScheduleForLater(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "SCHEDULE FOR LATER"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackSelectLandingScreen(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "SELECT LANDING SCREEN"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackSendReminder(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "SEND REMINDER"
        sendEvent("PAYMENTS", properties, ctx)
    }

    /**
     * The only action sent under the "SIDE MENU" screen.
     */
    fun trackSideMenuItemClick(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "SIDE MENU ITEM CLICK"
        sendEvent("SIDE MENU", properties, ctx)
    }

    /**
     * Filed under "NOTIFICATION PANEL" despite the course wording, so it is grouped with the
     * notification actions.
     */
    fun trackSpecificCourseItem(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "SPECIFIC COURSE ITEM"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackTransactionClick(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "TRANSACTION CLICK"
        sendEvent("PAYMENTS", properties, ctx)
    }

    /**
     * Shared sink for every track method here. Any Exception from merging, reporting or pushing is
     * caught and ignored, so callers never see a failure. If the failure comes before the
     * last-action update, lastAnalyticsAction keeps its old value and the next event's LAST_ACTION
     * skips this one.
     */
    private fun sendEvent(screen: String, map: HashMap<String, Any?>, context: Context) {
        try {
            // putAll runs after the caller's keys and ACTION are in place, so a common property
            // with the same key replaces the caller's value.
            map.putAll(AnalyticsHelper.buildCommonProperties(context))

            // Must be read before the write below; reading it afterwards would make LAST_ACTION
            // equal to ACTION.
            val last_action: String = ValmeraApplication.lastAnalyticsAction
            map["LAST_ACTION"] = last_action

            // Payment attempts are tracked together with their status
            if (map["ACTION"].toString() == "PAYMENT ATTEMPT") {
                // For example, paymentStatus "SUCCESS" reports "PAYMENT ATTEMPT_SUCCESS". The
                // ACTION in the map and the stored last action both stay "PAYMENT ATTEMPT".
                AnalyticsHelper.trackEvent(map["ACTION"].toString() + "_" + map["paymentStatus"])
            } else {
                AnalyticsHelper.trackEvent(map["ACTION"].toString())
            }

            // Set only after trackEvent returns, so the stored last action is always one event
            // ahead of the LAST_ACTION in the map being pushed.
            ValmeraApplication.lastAnalyticsAction = map["ACTION"].toString()
            // The screen string becomes the pushed event name, and the whole map, including
            // LAST_ACTION and the common properties, becomes its properties.
            PushNotificationHelper.getInstance().getCleverTapApi(context).pushEvent(screen, map)
        } catch (e: Exception) {
        }
    }

    fun trackAddPaymentRecord(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ADD PAYMENT RECORD"
        sendEvent("PAYMENTS", properties, ctx)
    }

    fun trackAddRecipientsIcon(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ADD RECIPIENTS ICON"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackAddStudent(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ADD STUDENT"
        sendEvent("BATCH BASE", properties, ctx)
    }

    fun trackAddStudyMaterial(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ADD STUDY MATERIAL"
        sendEvent("BATCH BASE", properties, ctx)
    }

    fun trackBatchSettings(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "BATCH SETTINGS"
        sendEvent("BATCH BASE", properties, ctx)
    }

    fun trackBatchTabs(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "BATCH TABS"
        sendEvent("BATCH BASE", properties, ctx)
    }

    fun trackCreateNotificationFab(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "CREATE NOTIFICATION FAB"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackDeleteBatch(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "DELETE BATCH"
        sendEvent("BATCH BASE", properties, ctx)
    }

    fun trackDuplicateBatch(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "DUPLICATE BATCH"
        sendEvent("BATCH BASE", properties, ctx)
    }

    fun trackEditBatchDetails(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "EDIT BATCH DETAILS"
        sendEvent("BATCH BASE", properties, ctx)
    }

    fun trackEditBatchTimings(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "EDIT BATCH TIMINGS"
        sendEvent("BATCH BASE", properties, ctx)
    }

    /**
     * Enquiry actions use the "ENQUIRY" screen. "ENQUIRY FILTER SELECT" and "ENQUIRY FILTER SELECT
     * UTILS" are distinct labels sent the same way.
     */
    fun trackEnquiryCaretakerAdd(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ENQUIRY CARETAKER ADD"
        sendEvent("ENQUIRY", properties, ctx)
    }

    fun trackEnquiryFilterSelect(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ENQUIRY FILTER SELECT"
        sendEvent("ENQUIRY", properties, ctx)
    }

    fun trackEnquiryFilterSelectUtils(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ENQUIRY FILTER SELECT UTILS"
        sendEvent("ENQUIRY", properties, ctx)
    }

    fun trackEnquiryItemClick(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ENQUIRY ITEM CLICK"
        sendEvent("ENQUIRY", properties, ctx)
    }

    fun trackEnquiryItemSelect(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ENQUIRY ITEM SELECT"
        sendEvent("ENQUIRY", properties, ctx)
    }

    fun trackEnquirySortSelect(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ENQUIRY SORT SELECT"
        sendEvent("ENQUIRY", properties, ctx)
    }

    fun trackEnquiryUtils(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ENQUIRY UTILS"
        sendEvent("ENQUIRY", properties, ctx)
    }

    /**
     * The label uses underscores and is sent exactly as written under "APP BASE".
     */
    fun trackHelpAndSupport(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "HELP_AND_SUPPORT"
        sendEvent("APP BASE", properties, ctx)
    }

    fun trackHomeBottomTabClick(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "HOME BOTTOM TAB CLICK"
        sendEvent("APP BASE", properties, ctx)
    }

    fun trackHomeFabClick(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "HOME FAB CLICK"
        sendEvent("APP BASE", properties, ctx)
    }

    fun trackHomeHamburgerClick(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "HOME HAMBURGER CLICK"
        sendEvent("APP BASE", properties, ctx)
    }

    /**
     * Landing-screen actions, like trackSelectLandingScreen, are grouped under "NOTIFICATION
     * PANEL".
     */
    fun trackLandingListItem(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "LANDING LIST ITEM"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackMarkAttendance(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "MARK ATTENDANCE"
        sendEvent("BATCH BASE", properties, ctx)
    }

    fun trackMarkNotificationUnread(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "MARK NOTIFICATION UNREAD"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    fun trackAddImage(ctx: Context, properties: HashMap<String, Any?>) {
        properties["ACTION"] = "ADD IMAGE"
        sendEvent("NOTIFICATION PANEL", properties, ctx)
    }

    /**
     * Builds its own map, so no caller map is touched. This method and trackAction are the only
     * ones using the "WL APP BASE" screen.
     */
    fun trackSignUp(ctx: Context) {
        val map = HashMap<String, Any?>()
        map["ACTION"] = "Signed up"
        sendEvent("WL APP BASE", map, ctx)
    }

    /**
     * Free-form label with no extra properties. Passing "PAYMENT ATTEMPT" here reports "PAYMENT
     * ATTEMPT_null", because the new map has no paymentStatus.
     */
    fun trackAction(ctx: Context, action: String) {
        val map = HashMap<String, Any?>()
        map["ACTION"] = action
        sendEvent("WL APP BASE", map, ctx)
    }
}
