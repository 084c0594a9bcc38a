/*
 * Chat event listing participant ids, which RoomFragment turns into its room list.
 */
package app.chat.event

class ParticipantsEvent(val participantIds: List<String>) : ChatEvent()
