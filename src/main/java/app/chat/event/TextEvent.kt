/*
 * Chat event carrying an optional text string for subscribers of the bus.
 */
package app.chat.event

class TextEvent(val text: String?) : ChatEvent()
