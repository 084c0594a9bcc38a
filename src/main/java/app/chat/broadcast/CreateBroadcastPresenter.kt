/*
 * Creates a broadcast conversation on the server and reports the result to the attached view. It
 * builds a JSON body from the name and participant IDs and sends it with the access token on the
 * io scheduler. Results are handled on the ui scheduler, and the subscription goes into the shared
 * CompositeDisposable so it can be disposed along with the others.
 */
package app.chat.broadcast

import app.chat.di.ChatComponent
import app.util.AnalyticsUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CreateBroadcastPresenter<V : CreateBroadcastMvpView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CreateBroadcastMvpPresenter<V> {

    override fun createBroadcast(name: String, participants: ArrayList<Int>) {
        mvpView.showLoading()
        val body = JsonObject()
        body.addProperty("conversationType", AnalyticsUtils.ChatType.BROADCAST.value)
        body.addProperty("conversationName", name)
        val list = JsonArray()
        // Each participant ID becomes one array element, so participants [3, 7] give
        // "participantList": [3, 7]. An empty list sends an empty array.
        participants.forEach { list.add(it) }
        body.add("participantList", list)
        compositeDisposable.add(
            dataManager.createConversation(dataManager.accessToken, body)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The view may have detached while the request ran, so the callback returns
                    // without touching it in that case.
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()
                    mvpView.onBroadcastCreated(it.conversationDetail.conversationId)
                }, {
                    // On failure the loading indicator is hidden and the view receives no other
                    // notice.
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()
                })
        )
    }
}
