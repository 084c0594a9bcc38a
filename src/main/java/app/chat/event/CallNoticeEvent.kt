/*
 * Chat event for a call notice, built from an optional notice string.
 */
package app.chat.event

class CallNoticeEvent(notice: String?) : ChatEvent()
