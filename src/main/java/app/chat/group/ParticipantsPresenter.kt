/*
 * Drives the participant and group screen. It loads participants a page at a time, renames a
 * conversation, creates a group, switches a member's reply permission and removes a participant.
 * Each request runs on the io scheduler and delivers its result on the ui scheduler, and each
 * subscription is added to compositeDisposable. Most callbacks return early once the view is
 * detached. On failure, the call's arguments go into a Bundle with an API tag and are passed to
 * handleError; retryApiCall reads them back under the same tag to reissue the call. The paging
 * state (offset, hasMore, isLoading) lives across loadParticipants calls and is reset only when
 * toClear is true.
 */
package app.chat.group

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ParticipantsPresenter<V : ParticipantsView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable): BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),CreateGroupPresenter<V> {

    /**
     * Row index where the next page starts; it grows by pageSize only after a full page arrives,
     * and resetPagination sets it back to 0.
     */
    private var offset = 0
    /**
     * Backs isLoading()/setLoading(); loadParticipants sets it to true before each request.
     */
    private var isLoading = false
    /**
     * Rows asked for per page; a returned page shorter than this marks the end of the list.
     */
    private var pageSize = 20
    /**
     * Turns false once a short page is received and back to true through resetPagination.
     */
    private var hasMore = true
    /**
     * When true, buildCreateGroupParams adds a conversationSource field to the create request.
     */
    var isAppType = false

    override fun isLoading(): Boolean {
        return isLoading
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    override fun setLoading(status: Boolean) {
        isLoading = status
    }

    override fun setHasMore(value: Boolean) {
        hasMore = value
    }

    /**
     * Used when toClear is set, so the next request starts again from row 0 with more pages
     * assumed.
     */
    fun resetPagination() {
        offset = 0
        setHasMore(true)
    }

    // Arguments passed as -1 (and an empty groupName) are left out of the request.
    fun buildParticipantParams(conversationId : Int, userId : Int, groupName : String, replyStatus: Int, conversationRequestType : Int): JsonObject{

        // The result always has conversationId; the other fields depend on which arguments are
        // set.
        val userJson : JsonObject = JsonObject()

        userJson.addProperty("conversationId", conversationId);

        if(userId != -1)
        {
            // The single userId is wrapped in a one-element list so it is sent as a JSON array,
            // e.g. userId 12 gives "participantIdList":[12].
            val gson: Gson = Gson()
            val arrayList: ArrayList<Int> = ArrayList<Int>()
            arrayList.add(userId)
            val jsonElement: JsonElement =
                gson.toJsonTree(arrayList, ParticipantIdListType().type)
            userJson.add("participantIdList", jsonElement.asJsonArray)
        }

        // At most one of conversationName, action and canReply is added, and a non-empty groupName
        // wins over action, which wins over canReply. For example, (5, 12, "", -1, 0) gives
        // {"conversationId":5,"participantIdList":[12],"action":0}.
        if(groupName.length > 0){
           userJson.addProperty("conversationName", groupName)
        } else if(conversationRequestType != -1){
            userJson.addProperty("action", conversationRequestType)
        } else if(replyStatus != -1) {
            userJson.addProperty("canReply", replyStatus)
        }

        return userJson
    }

    /**
     * Same field rules as buildParticipantParams, except userId goes in as a scalar participantId,
     * not an array. For example, (5, 12, "", 1, -1) gives
     * {"conversationId":5,"participantId":12,"canReply":1}.
     */
    fun buildConversationParams(conversationId : Int, userId : Int, groupName : String, replyStatus: Int, conversationRequestType : Int): JsonObject{

        val userJson : JsonObject = JsonObject()

        userJson.addProperty("conversationId", conversationId);
        if(userId != -1)
        {
            userJson.addProperty("participantId", userId);
        }

        if(groupName.length > 0){
            userJson.addProperty("conversationName", groupName)
        } else if(conversationRequestType != -1){
            userJson.addProperty("action", conversationRequestType)
        } else if(replyStatus != -1) {
            userJson.addProperty("canReply", replyStatus)
        }

        return userJson
    }

    /**
     * Fetches one page of participants that match search, starting at the current offset; toClear
     * starts again from the first page.
     */
    override fun loadParticipants(toClear: Boolean, conversationId: Int, search: String) {
        mvpView.showLoading()

        setLoading(true)
        // The reset has to happen before the request is built, because offset is read when the
        // call is made.
        if (toClear) {
            resetPagination()
        }
        compositeDisposable.add(
            dataManager.getChatParticipants(
                dataManager.accessToken, conversationId, search, pageSize, offset
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    // If the response carries no participant list, both hasMore and offset stay
                    // unchanged.
                    val participantList = it.participantsResponse?.participantList
                    participantList?.let {
                        // With pageSize 20, a page of 20 sets hasMore to true and moves offset
                        // from 0 to 20, while a page of 7 sets hasMore to false and leaves offset
                        // where it was.
                        if (it.size < pageSize) {
                            setHasMore(false)
                        } else {
                            setHasMore(true)
                            offset += pageSize
                        }
                    }

                    mvpView.hideLoading()
                    // The whole response goes to the view, with toClear passed through as its
                    // clear flag.
                    mvpView.showParticipants(it,toClear)

                }, {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()
                    val throwable = it as RetrofitException
                    // These keys must match the ones read back in the API_GET_PARTICIPANTS_LIST
                    // branch of retryApiCall.
                    val bundle = Bundle()
                    bundle.putInt(PARAM_CONVERSATION_ID, conversationId)
                    bundle.putString(PARAM_QUERY, search)
                    bundle.putBoolean(PARAM_TO_CLEAR, toClear)
                    handleError(
                        throwable,
                        bundle,
                        API_GET_PARTICIPANTS_LIST
                    )
                })
        )


    }

    /**
     * Sends only conversationId and conversationName, since every other argument is -1. An empty
     * name leaves just conversationId in the body.
     */
    override fun updateGroupName(conversationId: Int, name: String) {

        compositeDisposable.add(
            dataManager.updateConversation(
                dataManager.accessToken, buildParticipantParams(conversationId,-1,name,-1,-1))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    // The view shows the new name only after the server accepts the update.
                    mvpView.showGroupName(name)
                    mvpView.hideLoading()

                }, {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()

                    val throwable = it as RetrofitException
                    val bundle = Bundle()
                    bundle.putInt(PARAM_CONVERSATION_ID, conversationId)
                    bundle.putString(PARAM_GROUP_NAME, name)
                    handleError(
                        throwable,
                        bundle,
                        API_UPDATE_GROUP_NAME
                    )
                })
        )
    }

    /**
     * Creates a conversation of the given type with the listed member ids, then passes the new
     * conversation's id to the view.
     */
    override fun createGroup(type: Int, conversaionName: String, list: ArrayList<Int>) {

        mvpView.showLoading()

        compositeDisposable.add(
            dataManager.createConversation(
                dataManager.accessToken, buildCreateGroupParams(type,conversaionName,list))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    mvpView.hideLoading()
                    // The id is read from the response's conversationDetail.
                    mvpView.onConversationCreated(it.conversationDetail.conversationId)

                }, {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()

                    val throwable = it as RetrofitException
                    val bundle = Bundle()
                    bundle.putInt(PARAM_CONVERSATION_TYPE, type)
                    bundle.putString(PARAM_CONVERSATION_NAME, conversaionName)
                    // The full member list is stored so that a retry recreates the group with the
                    // same members.
                    bundle.putIntegerArrayList(PARAM_CONVERSATION_LIST, list)
                    handleError(
                        throwable,
                        bundle,
                        API_CREATE_GROUP
                    )
                })
        )
    }

    /**
     * Sends the permission change as {conversationId, participantId, canReply}; the empty name and
     * the -1 action leave out the other fields.
     */
    override fun switchReplyStatus(conversationId: Int, userId: Int, replyStatus: Int) {

            compositeDisposable.add(
                dataManager.updateChatPermissions(
                    dataManager.accessToken, buildConversationParams(conversationId,userId,"",replyStatus,-1))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        if (!isViewAttached()) return@subscribe

                        // Any replyStatus other than 0 is reported as replies being on.
                        if(replyStatus == 0) {
                            mvpView.showToast("Replies are turned off!")
                        } else {
                            mvpView.showToast("Replies are turned on!")
                        }

                        // The list is reloaded from the view so the changed permission shows.
                        mvpView.refreshList()
                        mvpView.hideLoading()

                    }, {
                        if (!isViewAttached()) return@subscribe
                        mvpView.hideLoading()

                        val throwable = it as RetrofitException
                        val bundle = Bundle()
                        bundle.putInt(PARAM_CONVERSATION_ID, conversationId)
                        bundle.putInt(PARAM_USER_ID, userId)
                        bundle.putInt(PARAM_REPLY_STATUS, replyStatus)
                        handleError(
                            throwable,
                            bundle,
                            API_SWITCH_REPLY_STATUS
                        )
                    })
            )

    }

    /**
     * Removal goes through updateChatParticipants with action 0 and the user in participantIdList.
     */
    override fun removeParticipant(conversationId: Int, userId: Int) {

        compositeDisposable.add(
            dataManager.updateChatParticipants(
                dataManager.accessToken, buildParticipantParams(conversationId,userId,"",-1,0))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    if (!isViewAttached()) return@subscribe

                    mvpView.showToast("Participant removed")

                    mvpView.refreshList()
                    mvpView.hideLoading()

                }, {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()
                    val throwable = it as RetrofitException
                    val bundle = Bundle()
                    bundle.putInt(PARAM_CONVERSATION_ID, conversationId)
                    bundle.putInt(PARAM_USER_ID, userId)
                    handleError(
                        throwable,
                        bundle,
                        API_REMOVE_PARTICIPANT
                    )
                })
        )
    }

    /**
     * Builds the create request. conversationType and conversationName are always present, and
     * participantList holds the ids in order, e.g. [3, 7] gives "participantList":[3,7].
     */
    fun buildCreateGroupParams(conversationType : Int, conversationName : String, list : ArrayList<Int>): JsonObject{

        val mainObject : JsonObject = JsonObject()

        mainObject.addProperty("conversationType", conversationType);

        mainObject.addProperty("conversationName", conversationName);

        if(isAppType) {
            mainObject.addProperty("conversationSource", 8)
        }


        val gson: Gson = Gson()
        // The TypeToken gives Gson the generic element type, which type erasure would otherwise
        // hide.
        val jsonElement: JsonElement = gson.toJsonTree(list, ParticipantListType().type)
        mainObject.add("participantList", jsonElement.asJsonArray)

        return mainObject
    }

    /**
     * Reissues the call named by apiTAG with the arguments its error handler saved; a null bundle
     * or an unknown tag does nothing.
     */
    override fun retryApiCall(bundle: Bundle?, apiTAG: String?) {

        when (apiTAG) {

            API_GET_PARTICIPANTS_LIST -> bundle?.let {
                // Missing keys fall back to defaults: toClear false and query empty, while getInt
                // without a default yields 0.
                val toClear = it.getBoolean(PARAM_TO_CLEAR, false)
                val conversationId = it.getInt(PARAM_CONVERSATION_ID)
                val query = it.getString(PARAM_QUERY, "")
                loadParticipants(toClear, conversationId, query)
            }

            API_UPDATE_GROUP_NAME -> bundle?.let {
                val conversationId = it.getInt(PARAM_CONVERSATION_ID)
                // If the saved name is missing, the retry renames the group to "N/A".
                val groupName = it.getString(PARAM_GROUP_NAME, "N/A")
                updateGroupName(conversationId, groupName)
            }

            API_CREATE_GROUP -> bundle?.let {
                val type = it.getInt(PARAM_CONVERSATION_TYPE)
                val groupName = it.getString(PARAM_CONVERSATION_NAME, "")
                val userList = it.getIntegerArrayList(PARAM_CONVERSATION_LIST)
                // The saved list is cast back to ArrayList<Int> for createGroup.
                createGroup(type, groupName , userList as ArrayList<Int>)
            }

            API_SWITCH_REPLY_STATUS -> bundle?.let {
                val conversationId = it.getInt(PARAM_CONVERSATION_ID)
                val userId = it.getInt(PARAM_USER_ID)
                // A missing status reads as -1, which makes buildConversationParams leave canReply
                // out of the request.
                val replyStatus = it.getInt(PARAM_REPLY_STATUS, -1)
                switchReplyStatus(conversationId, userId, replyStatus)
            }

            API_REMOVE_PARTICIPANT -> bundle?.let {
                val conversationId = it.getInt(PARAM_CONVERSATION_ID)
                val userId = it.getInt(PARAM_USER_ID)
                // Retries the removal with the saved ids.
                removeParticipant(conversationId, userId)
            }

        }
    }

    /**
     * Bundle keys and API tags shared by the error handlers and retryApiCall; each tag string must
     * be the same on both sides for a retry to reach its branch.
     */
    companion object {
        const val PARAM_CONVERSATION_ID = "PARAM_CONVERSATION_ID"
        const val PARAM_USER_ID = "PARAM_USER_ID"
        const val PARAM_REPLY_STATUS = "PARAM_REPLY_STATUS"
        const val PARAM_GROUP_NAME = "PARAM_GROUP_NAME"
        const val PARAM_QUERY = "PARAM_QUERY"
        const val PARAM_TO_CLEAR = "PARAM_TO_CLEAR"
        const val PARAM_CONVERSATION_TYPE = "PARAM_CONVERSATION_TYPE"
        const val PARAM_CONVERSATION_NAME = "PARAM_CONVERSATION_NAME"
        const val PARAM_CONVERSATION_LIST = "PARAM_CONVERSATION_LIST"
        const val API_SWITCH_REPLY_STATUS = "API_SWITCH_REPLY_STATUS"
        const val API_REMOVE_PARTICIPANT = "API_REMOVE_PARTICIPANT"
        const val API_UPDATE_GROUP_NAME = "API_UPDATE_GROUP_NAME"
        const val API_GET_PARTICIPANTS_LIST = "API_GET_PARTICIPANTS_LIST"
        const val API_CREATE_GROUP = "API_CREATE_GROUP"
    }


}
