/*
 * Presenter contract for a participants screen: paging flags, loading participants with optional
 * clearing and search, renaming, creating groups, reply status and removing a participant.
 */
package app.chat.group

import app.ui.base.MvpView

interface CreateGroupPresenter<V : ParticipantsView> : MvpView<V> {

    fun isLoading(): Boolean

    fun hasMore(): Boolean

    fun setLoading(status: Boolean)

    fun setHasMore(value: Boolean)

    fun loadParticipants(toClear: Boolean, conversationId: Int, search: String)

    fun updateGroupName(conversationId: Int, name: String)

    fun createGroup(type: Int, conversaionName: String, list: ArrayList<Int>)

    fun switchReplyStatus(conversationId: Int, userId: Int, replyStatus: Int)

    fun removeParticipant(conversationId: Int, userId: Int)
}
