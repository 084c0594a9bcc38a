/*
 * Payload-free chat event whose type alone is the signal to subscribers.
 */
package app.chat.event

class SyncEvent: ChatEvent()
