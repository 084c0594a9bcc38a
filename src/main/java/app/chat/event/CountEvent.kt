/*
 * Chat event carrying an integer count for subscribers to read.
 */
package app.chat.event

class CountEvent(val count: Int) : ChatEvent()
