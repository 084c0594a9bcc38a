/*
 * Presenter for a batch's class timings: loadTimings fetches the timings for one day and batch,
 * and deleteTiming removes one class. Each call ignores its result if the view has detached. On
 * failure each call hands a bundle and a tag to handleThrowable, and retryApiCall reads them to
 * repeat the same call. The loaded list is kept in timings, and the view reads it through
 * getTimings.
 */
package app.batch.timing.presenter

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.batch.overview.Timing
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BatchTimingPresenter<V : BatchTimingView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(
    dataManager, schedulerProvider, compositeDisposable
), TimingsPresenter<V> {

    private var timings = ArrayList<Timing>()
    override fun getTimings(): ArrayList<Timing> = timings

    /**
     * On success the view is told to hide progress, handle the deleted class and report success,
     * and the timings are not reloaded here.
     */
    override fun deleteTiming(classId: Int) {
        getView().showProgress()
        compositeDisposable.add(dataManager.deleteClassTimings(dataManager.getAccessToken(), classId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                if (!isViewAttached) {
                    return@subscribe
                }
                getView().apply {
                    hideProgress()
                    notifyClassDeleted()
                    onRequestSuccess()
                }
            }, {
                if (!isViewAttached) {
                    return@subscribe
                }
                val bundle = Bundle()
                bundle.putInt(PARAM_CLASS_ID, classId)
                handleThrowable(it as RetrofitException, bundle, DELETE_CLASS_API)
                getView().hideProgress()
            })
        )
    }

    override fun retryApiCall(bundle: Bundle, apiTag: String) {
        when (apiTag) {
            FETCH_CLASS_TIMING -> {
                // Missing keys fall back to -1, which is then sent as the day, batch or class id.
                loadTimings(bundle.getInt(PARAM_DAY, -1), bundle.getInt(PARAM_BATCH_ID, -1))
            }
            DELETE_CLASS_API -> {
                deleteTiming(bundle.getInt(PARAM_CLASS_ID, -1))

            }
        }
    }

    override fun loadTimings(day: Int, batchId: Int) {
        getView().showLoading()
        compositeDisposable.add(
            dataManager.getBatchClassTiming(dataManager.getAccessToken(), batchId, day)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    // Null data, null timings or an empty list all show the empty state. timings
                    // is replaced only when the list has entries, so an empty result leaves the
                    // previous list in place.
                    if (it.data != null && it.data!!.timings != null) {
                        if (it.data!!.timings?.size == 0)
                            getView().showEmptyState()
                        else {
                            timings = it.data?.timings ?: ArrayList()
                            getView().showTimingList()

                        }
                    } else {
                        getView().showEmptyState()
                    }

                    getView().apply {
                        hideLoading()
                        onRequestSuccess()
                    }
                }, {
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    // The empty state is shown before the error is handed over, with the day and
                    // batch id saved for retryApiCall.
                    getView().showEmptyState()
                    val bundle = Bundle()
                    bundle.putInt(PARAM_DAY, day)
                    bundle.putInt(PARAM_BATCH_ID, batchId)
                    handleThrowable(it as RetrofitException, bundle, FETCH_CLASS_TIMING)
                    getView().hideLoading()
                })
        )
    }

    /**
     * Permission is granted only when userId equals the current tutor's id.
     */
    override fun hasPermission(userId: Int): Boolean {
        return userId == dataManager.getCurrentTutorId()
    }

    companion object {
        /**
         * Bundle keys and retry tags shared by the error handlers and retryApiCall.
         */
        const val PARAM_DAY = "PARAM_DAY"
        const val PARAM_BATCH_ID = "PARAM_BATCH_ID"
        const val PARAM_CLASS_ID = "PARAM_CLASS_ID"
        const val FETCH_CLASS_TIMING = "FETCH_CLASS_TIMING"
        const val DELETE_CLASS_API = "DELETE_CLASS_API"
    }
}
