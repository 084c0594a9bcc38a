/*
 * Chat event signalling that a call from the given caller was rejected.
 */
package app.chat.event

class CallRejectedEvent(callerId: String) : ChatEvent()
