/*
 * Callback that receives the parsed acknowledgement of a sent chat message.
 */
package app.chat.send

import co.valmera.app.data.model.chatV2.events.MessageSocketEvent

interface MessageSocketListener {
    fun onMessage(message: MessageSocketEvent)
}
