/*
 * Chat event carrying a possibly null Agora RTM remote invitation.
 */
package app.chat.event

import io.agora.rtm.RemoteInvitation

class InvitationEvent(val invitation: RemoteInvitation?) : ChatEvent()
