/*
 * Payload-free chat event that RoomFragment answers by fetching members again.
 */
package app.chat.event

class RefreshEvent : ChatEvent()
