/*
 * Presenter operations the recipient screen calls: paged filter and user loading, paging and
 * busy-state queries, and participant updates.
 */
package app.chat.recipient

import app.ui.base.MvpView
import co.valmera.app.data.model.chatV2.ChatUser

interface RecipientContract<V : RecipientView> : MvpView<V> {

    fun fetchFilters(refresh: Boolean, type: String?, name: String?)

    /**
     * Defaults let callers omit the query, the filter sets and the select-all flag.
     */
    fun fetchUsers(pageContext: Int, refresh: Boolean, query: String? = null, batchId: HashSet<Int> = HashSet(), courseId: HashSet<Int> = HashSet(), userType: HashSet<Int> = HashSet(), isSelectAllMode: Boolean = false)
    fun getHasMore(): Boolean

    fun isGroupMode(): Boolean

    fun createGroup(conversationId: Int, selectedUsers: HashMap<Int, ChatUser>?, action: Int)
}
