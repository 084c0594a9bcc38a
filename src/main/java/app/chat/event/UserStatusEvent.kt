/*
 * Chat event pairing a participant with an active flag, both set after construction.
 */
package app.chat.event

import app.chat.model.ChatParticipant

class UserStatusEvent : ChatEvent() {

    var user: ChatParticipant? = null

    var active: Boolean = false
}
