/*
 * Loads and saves grade settings through the injected data component on the IO scheduler, then
 * delivers results to the attached GradingView on the UI scheduler. Each call shows the loading
 * indicator first and hides it when a result or error arrives. Results that arrive after the view
 * has detached are ignored. Errors other than status 406 go to handleApiError with a tag and a
 * Bundle. retryApiCall later uses that tag, and for updates the JSON stored in the Bundle, to send
 * the same request again.
 */
package app.di.grading.a

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.StringUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class GradingSettingPresenter<V : GradingView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    GradingPresenter<V> {

    /**
     * These tags and this bundle key link the error path to retryApiCall, so a retry only finds
     * its request if they match.
     */
    companion object {
        const val API_GET_GRADES = "API_GET_GRADES"
        const val API_UPDATE_GRADES = "API_UPDATE_GRADES"
        const val PARAM_JSON_OBJ = "PARAM_JSON_OBJ"
    }

    /**
     * This is a getter, so the view is fetched again on every access instead of being captured
     * once.
     */
    private val mView: V get() = getMvpView()

    override fun fetchGrades() {
        mView.showLoading()
        compositeDisposable.add(
            dataManager.getGradeStats(dataManager.getAccessToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // If the view has detached, the response is dropped and no view method runs,
                    // not even hideLoading.
                    if (!isViewAttached) return@subscribe
                    mView.hideLoading()
                    // When getGrades() returns null, the loader is hidden but showGrades is never
                    // called.
                    it.getGrades()?.let { gradeItems ->
                        mView.showGrades(gradeItems)
                    }
                }, {
                    if (!isViewAttached) return@subscribe
                    mView.hideLoading()
                    // On status 406 the loader is hidden and nothing else happens, so no error
                    // handling or retry is set up.
                    if ((it as RetrofitException).statusCode != 406) {
                        // An empty Bundle is enough here because fetchGrades needs no arguments to
                        // be retried.
                        val bundle = Bundle()
                        handleApiError(
                            it,
                            bundle,
                            API_GET_GRADES
                        )
                    }
                })
        )
    }

    override fun updateGrades(body: JsonObject) {
        mView.showLoading()
        compositeDisposable.add(
            dataManager.updateGradeStats(dataManager.getAccessToken(), body)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) return@subscribe
                    mView.hideLoading()
                    mView.showUpdateSuccess()
                }, {
                    if (!isViewAttached) return@subscribe
                    mView.hideLoading()
                    if ((it as RetrofitException).statusCode != 406) {
                        // The request body is saved as a string under PARAM_JSON_OBJ so that
                        // retryApiCall can parse it and resend the same update.
                        val bundle = Bundle().apply {
                            putString(
                                PARAM_JSON_OBJ,
                                body.toString()
                            )
                        }
                        handleApiError(
                            it,
                            bundle,
                            API_UPDATE_GRADES
                        )
                    }
                })
        )
    }

    /**
     * Branches on the tag given to handleApiError. A null tag or any other tag does nothing.
     */
    override fun retryApiCall(bundle: Bundle?, tag: String?) {
        when (tag) {
            API_GET_GRADES -> {
                fetchGrades()
            }
            API_UPDATE_GRADES -> {
                // Parses the saved JSON string back. The update is resent only if that string is
                // non-empty, with the parsed value cast to JsonObject.
                val json = JsonParser().parse(bundle?.getString(PARAM_JSON_OBJ, ""))
                if (StringUtils.isTextNotEmpty(bundle?.getString(PARAM_JSON_OBJ, ""))) updateGrades(json as JsonObject)
            }
        }
    }

}
