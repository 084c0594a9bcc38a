/*
 * Open base type that every value published on the chat event bus extends.
 */
package app.chat.event

open class ChatEvent
