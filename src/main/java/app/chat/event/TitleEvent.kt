/*
 * Chat event carrying an optional title that is null when omitted.
 */
package app.chat.event

class TitleEvent(val title: String? = null): ChatEvent()
