/*
 * Callbacks the presenter uses to hand loaded users, filter data and the result of a participant
 * update to the screen.
 */
package app.chat.recipient

import app.ui.base.MvpView2
import co.valmera.app.data.model.chatV2.ChatUser
import co.valmera.app.data.model.chatV2.filters.FiltersData

interface RecipientView : MvpView2 {

    fun onGroupCreated()

    fun showUsers(isLoadMore: Boolean, users: ArrayList<ChatUser>?, count: Int, recipientAllowed: Int, isSelectAllMode: Boolean = false)

    fun showFilters(refresh: Boolean, filtersData: FiltersData)

}
