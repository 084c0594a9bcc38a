/*
 * Sends chat analytics events. trackChatEvent turns an action label and an optional chat type and
 * id into a property map. dispatch adds shared properties and the previous action, reports the
 * action name, records it as the new last action, and pushes the map under the "CHAT" screen name.
 */
package app.analytics

import android.content.Context
import app.util.PushNotificationHelper
import co.valmera.app.ValmeraApplication

object ChatEvents {
    val chatStarted = "Chat started"
    val voiceNoteSend = "Voice note send"
    val chatInitiate = "Chat initiate"
    val oneOnOneChatInitiate = "One on one chat initiate"
    val oneOnOneChatStarted = "One on one chat started"
    val customGroupCreateClick = "Custom Group create click"
    val customGroupCreated = "Custom Group created"
    val startBroadcastClick = "Start a broadcast click"
    val broadcastMessageSent = "Broadcast message sent"
    val multiBatchAnnouncementClick = "Multi batch announcement click"
    val multiBatchAnnouncementSend = "Multi batch announcement send"
    val studentGroupsClick = "Student Groups click"
    val groupStudyDeleteClick = "Group study delete click"
    val groupStudyDeleted = "Group study deleted"
    val groupLeaveClick = "Group leave click"
    val groupLeft = "Group left"
    val groupStudyCreateClick = "Group study create click"
    val groupStudyCreated = "Group study created"

    fun trackChatEvent(context: Context, action: String, chatType: Int? = null, chatId: Int? = null) {
        val map = HashMap<String, Any?>()
        map["ACTION"] = action
        // Null and -1 both mean "not given", so the key is left out; for example chatType 3 adds
        // "ChatType" = "3", while -1 adds nothing.
        if (chatType != null && chatType != -1) {
            map["ChatType"] = chatType.toString()
        }
        if (chatId != null && chatId != -1) {
            map["ChatId"] = chatId.toString()
        }
        dispatch(map, context)
    }

    /**
     * Public, so callers can pass their own map, which is modified in place; a map without
     * "ACTION" is reported as the string "null". Any Exception is caught and ignored.
     */
    fun dispatch(properties: HashMap<String, Any?>, ctx: Context) {
        try {
            properties.putAll(AnalyticsHelper.buildCommonProperties(ctx))
            // Read before the write two lines down, so LAST_ACTION holds the previously dispatched
            // action, not this one.
            val last_action: String = ValmeraApplication.lastAnalyticsAction
            properties["LAST_ACTION"] = last_action
            AnalyticsHelper.trackEvent(properties["ACTION"].toString())
            ValmeraApplication.lastAnalyticsAction = properties["ACTION"].toString()
            PushNotificationHelper.getInstance().getCleverTapApi(ctx).pushEvent("CHAT", properties)
        } catch (e: Exception) {
        }
    }
}
