/*
 * Loads the bundles recommended for a course and passes the model to the view. It sends the stored
 * access token and the course id as a string. The request runs on io, reports on ui, and is kept
 * in the CompositeDisposable. A 406 error shows the server's message. Any other error stores the
 * course id in a Bundle tagged API_GET_BUNDLES, and retryApiCall uses that Bundle to run
 * fetchRecommendedBundles again.
 */
package app.ui.feature.recommend

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RecommendPresenter<V : RecommendMvpView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    RecommendMvpPresenter<V> {

    override fun fetchRecommendedBundles(courseId: Int) {
        mvpView.showLoading()
        // The id goes to the request as text: courseId 12 is sent as "12".
        compositeDisposable.add(
            dataManager.getRecommendedBundles(dataManager.getAccessToken(), courseId.toString())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Once the view has detached, the result is dropped and loading is not hidden.
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()
                    mvpView.showBundles(it)
                }, {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()
                    val error = it as RetrofitException
                    if (error.statusCode == 406) {
                        mvpView.showError(error.errorMessage)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(PARAM_COURSE_ID, courseId)
                        handleApiError(error, bundle, API_GET_BUNDLES)
                    }
                })
        )
    }

    override fun retryApiCall(bundle: Bundle?, tag: String?) {
        // Other tags and a null Bundle are ignored. A missing course id reads back as 0 from
        // getInt.
        if (tag == API_GET_BUNDLES && bundle != null) fetchRecommendedBundles(bundle.getInt(PARAM_COURSE_ID))
    }

    companion object {
        private const val API_GET_BUNDLES = "API_GET_BUNDLES"
        private const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
    }
}
