/*
 * Chat event carrying a non-null state string for subscribers of the bus.
 */
package app.chat.event

class StateEvent(val state: String): ChatEvent()
