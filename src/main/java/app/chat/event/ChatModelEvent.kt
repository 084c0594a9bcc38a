/*
 * Chat event wrapping a single chat message for subscribers of the bus.
 */
package app.chat.event

import app.chat.model.ChatMessage

class ChatModelEvent(val chatModel: ChatMessage): ChatEvent()
