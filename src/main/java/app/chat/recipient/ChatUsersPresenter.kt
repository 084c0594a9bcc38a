/*
 * Loads chat recipients and filter options from the chat data source and submits participant lists
 * for a conversation, passing results to the attached RecipientView. fetchFilters and fetchUsers
 * share one offset-based pager: a refresh resets it, each full page advances offset by pageSize,
 * and a short page clears hasMore, which callers read through getHasMore. groupMode is raised
 * while a user fetch runs and lowered when either fetch finishes. Each request runs on the io
 * scheduler, delivers on the ui scheduler and is held in the composite disposable. Failures go to
 * handleError with a tag naming the call.
 */
package app.chat.recipient

import android.os.Bundle
import android.text.TextUtils
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.chatV2.ChatUser
import co.valmera.app.data.model.chatV2.ChatUsersResponseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChatUsersPresenter<V : RecipientView> @Inject constructor(
        dataManager: ChatComponent,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) :
        BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), RecipientContract<V> {

    /**
     * Tags passed to handleError to name the failing call, and bundle keys for the details of a
     * failed participant update.
     */
    companion object {
        private const val API_GET_USERS = "API_GET_USERS"
        private const val API_CREATE_GROUP = "API_CREATE_GROUP"
        const val PARAM_CONVERSATION_ID = "PARAM_CONVERSATION_ID"
        const val PARAM_ACTION = "PARAM_ACTION"
        const val PARAM_CONVERSATION_LIST = "PARAM_CONVERSATION_LIST"
    }

    /**
     * Page size and next offset shared by both fetch methods; with 20, three full pages leave
     * offset at 60.
     */
    private var pageSize = 20
    private var offset = 0
    private var groupMode = false
    /**
     * Starts true and is cleared by the first page shorter than pageSize.
     */
    private var hasMore: Boolean = true
    /**
     * When true, fetchUsers adds user type 3 to the caller's set before sending.
     */
    private var includeFaculty = false

    override fun getHasMore(): Boolean {
        return hasMore
    }

    override fun isGroupMode(): Boolean {
        return groupMode
    }

    override fun fetchFilters(refresh: Boolean, type: String?, name: String?) {
        mvpView.showLoading()

        if (refresh) {
            resetPaging()
        }

        // Paging is sent only when a filter type is given; with an empty or null type, both limit
        // and offset go as null.
        val limit = if (!TextUtils.isEmpty(type)) pageSize else null
        val loadOffset = if (!TextUtils.isEmpty(type)) offset else null

        compositeDisposable.add(dataManager
                .getChatFilters(dataManager.accessToken, type, name, limit, loadOffset)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Drops the result when the view has detached before the response arrived.
                    if (!isViewAttached())
                        return@subscribe
                    // Type "1" pages batches, type "2" pages courses
                    it.run {
                        // A short list for the requested type ends paging without moving offset;
                        // if the type names neither list, or its list is full, offset advances by
                        // pageSize.
                        if (type?.contains("1") == true && it.data.batchData.batchesList.size < pageSize)
                            hasMore = false
                        else
                            if (type?.contains("2") == true && it.data.courseData.coursesList.size < pageSize) {
                                hasMore = false
                            } else {
                                hasMore = true
                                offset += pageSize
                            }
                    }
                    mvpView.showFilters(refresh, it)
                    mvpView.hideLoading()
                    groupMode = false
                }, { throwable ->
                    if (!isViewAttached())
                        return@subscribe
                    mvpView.hideLoading()
                    groupMode = false
                    handleError(throwable as RetrofitException, null, API_GET_USERS)
                }))
    }

    override fun fetchUsers(pageContext: Int, refresh: Boolean, query: String?,
                            batchId: HashSet<Int>, courseId: HashSet<Int>, userType: HashSet<Int>, isSelectAllMode: Boolean) {
        mvpView.showLoading()
        // Raised for the length of this request and lowered in both callbacks.
        groupMode = true

        if (refresh) {
            resetPaging()
        }
        // This changes the caller's own set, so the added 3 stays in it after the call.
        if (includeFaculty) {
            userType.add(3)
        }

        // A pageContext of -1 is sent as 0 and an empty query as null. Each non-empty set goes as
        // its toString with spaces removed, so {4, 9} is sent as "[4,9]", and an empty set goes as
        // null.
        compositeDisposable.add(dataManager
                .getChatUsers(dataManager.accessToken,
                        if (pageContext == -1) 0 else pageContext,
                        if (TextUtils.isEmpty(query)) null else query,
                        if (batchId.size == 0) null else batchId.toString().replace(" ", ""),
                        if (courseId.size == 0) null else courseId.toString().replace(" ", ""),
                        if (userType.size == 0) null else userType.toString().replace(" ", ""),
                        pageSize, offset)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ t: ChatUsersResponseModel ->
                    if (!isViewAttached())
                        return@subscribe
                    // Example with pageSize 20: 20 users move offset from 0 to 20 and keep hasMore
                    // true; 7 users clear hasMore and leave offset where it was.
                    if (t.data.users.size < pageSize) {
                        hasMore = false
                    } else {
                        hasMore = true
                        offset += pageSize
                    }
                    // The view gets !refresh as isLoadMore, so a refresh is reported as a fresh
                    // load and a later page as load-more.
                    mvpView.showUsers(!refresh, t.data.users, t.data.totalCount, t.data.recipientAllowed, isSelectAllMode)
                    mvpView.hideLoading()
                    groupMode = false
                }, { throwable ->
                    if (!isViewAttached())
                        return@subscribe
                    mvpView.hideLoading()
                    groupMode = false
                    handleError(throwable as RetrofitException, null, API_GET_USERS)
                }))
    }

    /**
     * Called before a refreshed request so that the next page starts at offset 0.
     */
    private fun resetPaging() {
        offset = 0
        hasMore = true
    }

    /**
     * Collects participant ids from the keys of selectedUsers; a null or empty map sends no
     * request and shows a message instead.
     */
    override fun createGroup(conversationId: Int, selectedUsers: HashMap<Int, ChatUser>?, action: Int) {

        val users: ArrayList<Int> = arrayListOf()
        selectedUsers?.forEach {
            users.add(it.key)
        }
        if (users.isNotEmpty()) {

            mvpView.showLoading()
            compositeDisposable.add(dataManager
                    .updateChatParticipants(dataManager.accessToken, buildCreateGroupBody(conversationId, users, action))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ t: BaseResponseModel ->
                        mvpView.hideLoading()
                        mvpView.onGroupCreated()
                    }, { throwable ->
                        if (!isViewAttached())
                            return@subscribe
                        mvpView.hideLoading()
                        // The bundle carries the conversation id, action and id list to
                        // handleError, together with the API_CREATE_GROUP tag.
                        val bundle = Bundle().apply {
                            putInt(PARAM_CONVERSATION_ID, conversationId)
                            putInt(PARAM_ACTION, action)
                            putIntegerArrayList(PARAM_CONVERSATION_LIST, users)
                        }
                        handleError(throwable as RetrofitException, bundle, API_CREATE_GROUP)
                    }))
        } else {
            mvpView.showMessage("Select atleast one participant")
        }
    }

    /**
     * Gives Gson the generic ArrayList<Int> type so that the id list serialises as a JSON array.
     */
    class UserIdListType : TypeToken<java.util.ArrayList<Int>>()

    /**
     * Builds {"conversationId": id, "action": action, "participantIdList": [ids]}; ids 5 and 8
     * give [5,8].
     */
    private fun buildCreateGroupBody(conversationId: Int, selectedIds: java.util.ArrayList<Int>, action: Int): JsonObject {
        val body = JsonObject()
        body.addProperty("conversationId", conversationId)
        body.addProperty("action", action)
        val element = Gson().toJsonTree(selectedIds, UserIdListType().type)
        body.add("participantIdList", element.asJsonArray)
        return body
    }
}
