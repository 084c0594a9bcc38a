/*
 * Chat event built from an optional integer id that defaults to null.
 */
package app.chat.event

class NullIdEvent(id: Int? = null): ChatEvent()
