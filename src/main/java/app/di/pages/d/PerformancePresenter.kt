/*
 * Loads a student's performance, course and batch-progress data for a PerformanceView and sends
 * failed requests back through a retry path. Each fetch method first checks that a view is
 * attached and that its ids are non-null. It then adds an Rx subscription to the shared
 * compositeDisposable that runs the dataManager call on the io scheduler and delivers the result
 * on the ui scheduler. Success and error callbacks check attachment again and then call
 * cancelProgress. On a RetrofitException the arguments are packed into a Bundle with a string tag
 * and passed to handleError, and retryApiCall reads the same tag and keys to repeat the matching
 * fetch.
 */
package app.di.pages.d

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.CommonUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse
import co.valmera.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class PerformancePresenter<V : PerformanceView>
@Inject constructor(dataManager: ChatComponent,
                    schedulerProvider: SchedulerProvider,
                    compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager,
    schedulerProvider, compositeDisposable), BatchProgressView<V> {

    /**
     * Fetches filtered performance for one sub-tab. Each id set goes through CommonUtils.joinIds
     * for the request, while the raw sets go into the retry bundle so retryApiCall can rebuild the
     * same call. No spinner is started here, yet both callbacks call cancelProgress. Unlike
     * showScores, the response is shown even when it holds no performance rows.
     */
    override fun showDetailedProgress(userId: Int?, tabCategoryId: Int?, subTabCategoryId: Int?, batchIds: HashSet<Int>?, courseIds: HashSet<Int>?, startTime: String?, endTime: String?, testTypes: HashSet<Int>?) {
        if (!isViewAttached) {
            return
        }

        // Returns without a request when any required id is null; the sets and time strings may
        // stay null.
        if (userId == null || tabCategoryId == null || subTabCategoryId == null) {
            return
        }
        compositeDisposable.add(dataManager.getPerformanceData(dataManager.accessToken, userId, tabCategoryId, subTabCategoryId, CommonUtils.joinIds(batchIds), CommonUtils.joinIds(courseIds), startTime, endTime, CommonUtils.joinIds(testTypes))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<PerformanceResponseModel> { performanceResponseModel: PerformanceResponseModel ->
                    if (!isViewAttached) {
                        return@Consumer
                    }
                    // This point is reached only while a view is still attached, since the result
                    // can arrive after detach; the spinner is cleared before the data is shown.
                    mvpView.cancelProgress()
                    mvpView.showPerformance(performanceResponseModel)

                }, Consumer<Throwable> { throwable: Throwable ->
                    if (!isViewAttached) {
                        return@Consumer
                    }
                    mvpView.cancelProgress()
                    if (throwable is RetrofitException) {
                        val retrofitException = throwable
                        // A 406 status skips handleError, so no retry is set up and the view only
                        // loses its spinner; errors that are not a RetrofitException end the same
                        // way.
                        if (retrofitException.statusCode != 406) {
                            val bundle: Bundle = Bundle()
                            bundle.putInt("EXTRA_USER_ID", userId)
                            bundle.putInt("EXTRA_TAB_CATEGORY_ID", tabCategoryId)
                            bundle.putInt("EXTRA_SUB_TAB_CATEGORY_ID", subTabCategoryId)
                            // The sets are stored as Serializable and cast back to HashSet<Int>?
                            // in retryApiCall, so the keys and types here must stay in step with
                            // those casts.
                            bundle.putSerializable(EXTRA_BATCHES_ID, batchIds)
                            bundle.putSerializable(EXTRA_COURSES_ID, courseIds)
                            bundle.putString(EXTRA_STARTTIME_ID, startTime)
                            bundle.putString(EXTRA_ENDTIME_ID, endTime)
                            bundle.putSerializable(EXTRA_TESTTYPE_ID, testTypes)

                            // retryApiCall matches this tag to call showDetailedProgress again
                            // with the stored values.
                            handleError(retrofitException, bundle, FETCH_PERFORMANCE_FILTER_BATCH_DETAIL)

                        }
                    }
                }))

    }

    /**
     * Calls the base implementation first, then dispatches on the tag that a failed fetch gave
     * handleError. Bundle.getInt returns 0 for an absent key, so only a null bundle yields the
     * null ids that make the called method return early; a bundle that lacks a key retries with id
     * 0.
     */
    override fun retryApiCall(bundle: Bundle?, tag: String?) {
        super.retryApiCall(bundle, tag)
        if (tag != null) {
            when (tag) {
                FETCH_PERFORMANCE_FILTER_BATCH_DETAIL -> {
                    showDetailedProgress(bundle?.getInt("EXTRA_USER_ID"), bundle?.getInt("EXTRA_TAB_CATEGORY_ID"), bundle?.getInt("EXTRA_SUB_TAB_CATEGORY_ID"), bundle?.getSerializable(EXTRA_BATCHES_ID) as HashSet<Int>?, bundle?.getSerializable(EXTRA_COURSES_ID) as HashSet<Int>?, bundle?.getString(EXTRA_STARTTIME_ID), bundle?.getString(EXTRA_ENDTIME_ID), bundle?.getSerializable(EXTRA_TESTTYPE_ID) as HashSet<Int>?)
                }

                "API_FETCH_PERFORMANCE_COURSE_DATA" -> {
                    showGoal(bundle?.getInt("EXTRA_USER_ID"), bundle?.getInt("EXTRA_TAB_CATEGORY_ID"))
                }

                "API_FETCH_PERFORMANCE_TABS" -> {

                    showScores(bundle?.getInt("EXTRA_USER_ID"), bundle?.getInt("EXTRA_TAB_CATEGORY_ID"), bundle?.getInt("EXTRA_SUB_TAB_CATEGORY_ID"))
                }

                "API_FETCH_PERFORMANCE_BATCHES_DATA" -> {
                    showProgress(bundle?.getInt("EXTRA_USER_ID"), bundle?.getInt("EXTRA_TAB_CATEGORY_ID"))
                }

            }

        }

    }

    /**
     * Loads the course list for a tab. It calls showProgress2 before the null-id check, unlike
     * showProgress. Any failure builds the retry bundle, but only a RetrofitException reaches
     * handleError, and no status code is excluded here.
     */
    override fun showGoal(userId: Int?, tabCategoryId: Int?) {
        if (!isViewAttached) {
            return
        }

        mvpView.showProgress2()
        if (userId == null || tabCategoryId == null) {
            return;
        }

        compositeDisposable.add(dataManager.getCoursesTab(dataManager.accessToken, userId, tabCategoryId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<CoursesTabResponse> { coursesTabResponse ->
                    if (!isViewAttached) {
                        return@Consumer
                    }


                    mvpView.cancelProgress()
                    // If data, responseData or courses is null, showCourses is not called and the
                    // view only has its spinner cleared.
                    coursesTabResponse.data
                            ?.responseData
                            ?.courses
                            ?.apply {
                                mvpView.showCourses(this)
                            }


                }, Consumer<Throwable> { throwable ->
                    if (!isViewAttached) {
                        return@Consumer
                    }


                    mvpView.cancelProgress()
                    val bundle = Bundle();
                    bundle.putInt("EXTRA_USER_ID", userId)
                    bundle.putInt("EXTRA_TAB_CATEGORY_ID", tabCategoryId)
                    if (throwable is RetrofitException) {
                        handleError(throwable, bundle, "API_FETCH_PERFORMANCE_COURSE_DATA")
                    }

                }))


    }

    /**
     * Loads unfiltered performance for a sub-tab and uses the row count to pick the screen: an
     * empty performanceData list calls showEmpty, and one or more rows call showPerformance.
     */
    override fun showScores(userId: Int?, tabCategoryId: Int?, subTabCategoryId: Int?) {
        if (!isViewAttached) {
            return
        }
        if (userId == null || tabCategoryId == null || subTabCategoryId == null) {
            return
        }

        compositeDisposable.add(dataManager.getPerformanceSubTab(dataManager.accessToken, userId, tabCategoryId, subTabCategoryId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<PerformanceResponseModel> { performanceResponseModel: PerformanceResponseModel ->
                    if (!isViewAttached) {
                        return@Consumer
                    }
                    mvpView.cancelProgress()
                    if (performanceResponseModel.data.performanceData.size > 0) {
                        mvpView.showPerformance(performanceResponseModel)
                    } else {
                        mvpView.showEmpty()
                    }

                }, Consumer<Throwable> { throwable: Throwable ->
                    if (!isViewAttached) {
                        return@Consumer
                    }
                    mvpView.cancelProgress()
                    if (throwable is RetrofitException) {
                        val retrofitException = throwable
                        if (retrofitException.statusCode != 406) {
                            val bundle: Bundle = Bundle()
                            bundle.putInt("EXTRA_USER_ID", userId)
                            bundle.putInt("EXTRA_TAB_CATEGORY_ID", tabCategoryId)
                            bundle.putInt("EXTRA_SUB_TAB_CATEGORY_ID", subTabCategoryId)

                            handleError(retrofitException, bundle, "API_FETCH_PERFORMANCE_TABS")

                        }
                    }
                }))
    }





    /**
     * Loads batch progress. The spinner starts only after both ids pass the null check, and on
     * success response.data.responseData goes straight to showBatches.
     */
    override fun showProgress(userId: Int?, tabCategoryId: Int?) {
        if (!isViewAttached) {
            return
        }
        if (userId == null || tabCategoryId == null) {
            return
        }
        mvpView.showProgress2()

        compositeDisposable.add(dataManager.getBatchProgress(dataManager.accessToken, userId, tabCategoryId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        // These lambdas are not wrapped in Consumer, so the early exit uses the
                        // subscribe label.
                        return@subscribe
                    }
                    mvpView.cancelProgress()
                    mvpView.showBatches(response.data.responseData)

                }, { throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.cancelProgress()
                    val bundle = Bundle()
                    bundle.putInt("EXTRA_USER_ID", userId)
                    bundle.putInt("EXTRA_TAB_CATEGORY_ID", tabCategoryId)
                    if (throwable is RetrofitException) {
                        handleError(throwable, bundle, "API_FETCH_PERFORMANCE_BATCHES_DATA")
                    }
                }))
    }

    /**
     * Maps each batch, in input order, to a MyBottomSheetDTO of name, null and batchId and hands
     * the list to showBatchPicker; an empty input gives an empty list.
     */
    override fun showBatchProgress(model: List<BatchProgressModel>) {
        val bottomSheetDTOS = model.map { batch ->
            MyBottomSheetDTO(batch.name, null, batch.batchId)
        }

        mvpView.showBatchPicker(bottomSheetDTOS)
    }

    /**
     * Bundle keys shared by showDetailedProgress and retryApiCall, plus that call's retry tag; the
     * other tags and the id keys are string literals repeated at each use.
     */
    companion object {

        const val EXTRA_BATCHES_ID = "EXTRA_BATCHES_ID"
        const val EXTRA_COURSES_ID = "EXTRA_COURSES_ID"
        const val EXTRA_STARTTIME_ID = "EXTRA_STARTTIME_ID"
        const val EXTRA_ENDTIME_ID = "EXTRA_ENDTIME_ID"
        const val EXTRA_TESTTYPE_ID = "EXTRA_TESTTYPE_ID"


        const val FETCH_PERFORMANCE_FILTER_BATCH_DETAIL = "FETCH_PERFORMANCE_FILTER_BATCH_DETAIL"
    }
}
