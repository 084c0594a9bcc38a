/*
 * Chat event signalling that a call from the given caller is ringing.
 */
package app.chat.event

class CallRingingEvent(callerId: String) : ChatEvent()
