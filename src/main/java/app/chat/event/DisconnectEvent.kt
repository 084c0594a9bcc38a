/*
 * Payload-free chat event whose type alone signals a disconnect to subscribers.
 */
package app.chat.event

class DisconnectEvent : ChatEvent()
