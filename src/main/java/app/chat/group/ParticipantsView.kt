/*
 * Screen contract that ParticipantsPresenter drives with participant pages, list refreshes,
 * renamed groups and newly created conversation ids.
 */
package app.chat.group

import app.ui.base.MvpView2
import co.valmera.app.data.model.chatV2.ParticipantsResponseModel

interface ParticipantsView : MvpView2 {

    fun showParticipants(data: ParticipantsResponseModel, clear: Boolean)
    fun refreshList()
    fun showGroupName(groupName : String)
    fun onConversationCreated(conversationId: Int)
}
