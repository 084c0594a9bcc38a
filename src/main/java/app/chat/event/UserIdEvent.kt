/*
 * Chat event carrying an optional integer user id that is null by default.
 */
package app.chat.event

class UserIdEvent(val userId: Int? = null): ChatEvent()
