/*
 * Sends a recommendation for a course to a set of users and reports the outcome to the view.
 * recommendCourse builds the JSON body with buildNotifyParams and runs the request on the io
 * scheduler. It delivers results on the ui scheduler and adds the subscription to the shared
 * CompositeDisposable. A 406 failure shows the server's message directly. Any other failure stores
 * the original arguments in a Bundle tagged API_NOTIFY_RECOMMEND, so retryApiCall can repeat the
 * same call.
 */
package app.recommend.course

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RecommendCoursePresenter<V : RecommendCourseView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    RecommendCourseMvpPresenter<V> {

    override fun recommendCourse(courseId: Int, title: String, text: String, userIds: ArrayList<Int>) {
        mvpView.showLoading()
        compositeDisposable.add(
            dataManager.notifyRecommendedCourse(dataManager.getAccessToken(), buildNotifyParams(courseId, title, text, userIds))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // A result that arrives after the view has detached is dropped, so mvpView is
                    // never used without a view.
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()
                    mvpView.onCourseRecommended(it.message)
                }, {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()
                    val error = it as RetrofitException
                    // Status 406 is shown as the server's own message and skips the generic
                    // handleApiError path.
                    if (error.statusCode == 406) {
                        mvpView.showError(error.errorMessage)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(PARAM_COURSE_ID, courseId)
                        bundle.putString(PARAM_TITLE, title)
                        bundle.putString(PARAM_TEXT, text)
                        bundle.putIntegerArrayList(PARAM_USER_IDS, userIds)
                        handleApiError(error, bundle, API_NOTIFY_RECOMMEND)
                    }
                })
        )
    }

    override fun retryApiCall(bundle: Bundle?, tag: String?) {
        if (tag == API_NOTIFY_RECOMMEND && bundle != null) {
            // A missing string comes back as empty and a missing id list as an empty list. A
            // missing courseId reads as 0 from getInt.
            recommendCourse(bundle.getInt(PARAM_COURSE_ID), bundle.getString(PARAM_TITLE, ""),
                bundle.getString(PARAM_TEXT, ""), bundle.getIntegerArrayList(PARAM_USER_IDS) ?: ArrayList())
        }
    }

    /**
     * Example: courseId 7, title "A", text "B" and userIds [3, 5] give
     * {"courseId":7,"title":"A","text":"B","userIds":[3,5]}. An empty list sends "userIds":[].
     */
    fun buildNotifyParams(courseId: Int, title: String, text: String, userIds: ArrayList<Int>): JsonObject {
        val params = JsonObject()
        params.addProperty("courseId", courseId)
        params.addProperty("title", title)
        params.addProperty("text", text)
        val ids = JsonArray()
        for (id in userIds) ids.add(id)
        params.add("userIds", ids)
        return params
    }

    companion object {
        private const val API_NOTIFY_RECOMMEND = "API_NOTIFY_RECOMMEND"
        private const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_TEXT = "PARAM_TEXT"
        private const val PARAM_USER_IDS = "PARAM_USER_IDS"
    }
}
