/*
 * Drives a profile summary screen by loading batches, courses, assignment tabs and filtered
 * assignments from the data manager with the stored access token. Each request runs on the io
 * scheduler, delivers on the ui scheduler and is added to compositeDisposable. The view shows
 * loading when a request starts and hides it when a result or error arrives. Results go to the
 * matching view method, or to the empty state when there are no results. A RetrofitException other
 * than 406 has its request arguments packed into a Bundle under a request code for handleError.
 * restoreState reads those same keys back by request code and reissues the call, so the key
 * strings and codes in both places must stay identical.
 */
package app.di.pages.a

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.AnalyticsUtils
import app.util.CommonUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProfileSummaryPresenterImpl<V : ProfileSummaryView>
@Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider,
                    compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ProfileSummaryPresenter<V> {

    /**
     * Does nothing, and shows no loading, when the view is detached or either id is null.
     */
    override fun loadBatches(userId: Int?, tabCategoryId: Int?) {
        if (!isViewAttached) {
            return
        }
        if (userId != null && tabCategoryId != null) {
            mvpView!!.showLoading()
            compositeDisposable.add(dataManager.getBatchProgress(dataManager.accessToken, userId, tabCategoryId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        if (!isViewAttached) {
                            return@subscribe
                        }

                        mvpView!!.hideLoading()
                        mvpView!!.showBatches(response.data.responseData)
                    }) { throwable ->
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        mvpView!!.hideLoading()
                        // Errors that are not RetrofitException only hide the loading indicator
                        // and are not reported further.
                        if (throwable is RetrofitException) {
                            // 406 responses are not handed to the error handler
                            if (throwable.statusCode == 406) return@subscribe
                            // These keys are read back by the "API_FETCH_BATCHES_DATA" branch of
                            // restoreState to repeat this request.
                            val bundle = Bundle()
                            bundle.putInt("EXTRA_USER_ID", userId)
                            bundle.putInt("EXTRA_TAB_CATEGORY_ID", tabCategoryId)
                            handleError(throwable, bundle, "API_FETCH_BATCHES_DATA")
                        }
                    })
        }
    }

    /**
     * The base class restores its state first; request codes that are null or not listed here
     * cause no further action.
     */
    override fun restoreState(bundle: Bundle?, requestCode: String?) {
        super.restoreState(bundle, requestCode)
        when (requestCode) {
            "FETCH_PERFORMANCE_FILTER_BATCH_DETAIL" -> {
                // getInt returns 0 for a missing key, so the value is null only when the bundle
                // itself is null; a null id makes the reissued load a no-op.
                val userId = bundle?.getInt("EXTRA_USER_ID")
                val tabCategoryId = bundle?.getInt("EXTRA_TAB_CATEGORY_ID")
                // This branch expects a non-null bundle holding all three sets saved by
                // filterAssignments, because each value is cast to a non-null HashSet.
                val batchesIds = bundle?.getSerializable("EXTRA_BATCHES_ID") as HashSet<Int>
                val coursesIds = bundle?.getSerializable("EXTRA_COURSES_ID") as HashSet<Int>
                val startTime = bundle.getString("EXTRA_STARTTIME_ID")
                val endTime = bundle?.getString("EXTRA_ENDTIME_ID")
                val testType = bundle?.getSerializable("EXTRA_TESTTYPE_ID") as HashSet<Int>
                filterAssignments(userId, tabCategoryId, batchesIds, coursesIds, startTime, endTime, testType)
            }

            "API_FETCH_BATCHES_DATA" -> {
                val userId = bundle?.getInt("EXTRA_USER_ID")
                val tabCategoryId = bundle?.getInt("EXTRA_TAB_CATEGORY_ID")
                loadBatches(userId, tabCategoryId)
            }

            "API_FETCH_ASSIGNMENT_TABS" -> {
                val userId = bundle?.getInt("EXTRA_USER_ID")
                val tabCategoryId = bundle?.getInt("EXTRA_TAB_CATEGORY_ID")
                loadAssignments(userId, tabCategoryId)
            }

            "API_FETCH_COURSE_DATA" -> {
                val userId = bundle?.getInt("EXTRA_USER_ID")
                val tabCategoryId = bundle?.getInt("EXTRA_TAB_CATEGORY_ID")
                loadCourses(userId, tabCategoryId)
            }

        }
    }

    /**
     * True only when the stored user type equals the PARENT account type value.
     */
    override fun isParent(): Boolean {
        return dataManager.currentUserType == AnalyticsUtils.AccountType.PARENT.value
    }

    /**
     * Follows the same flow as loadBatches, but an empty course list switches the view to its
     * empty state.
     */
    override fun loadCourses(userId: Int?, tabCategoryId: Int?) {
        if (!isViewAttached) return

        if (userId != null && tabCategoryId != null) {
            mvpView!!.showLoading()
            compositeDisposable.add(dataManager.getCoursesTab(dataManager.accessToken, userId, tabCategoryId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ coursesTabResponse ->
                        if (!isViewAttached) return@subscribe

                        mvpView!!.hideLoading()
                        // A non-empty course list is shown; a size of zero shows the empty state
                        // instead.
                        if (coursesTabResponse.data?.responseData?.courses?.size!! > 0) {
                            mvpView!!.showCourses(coursesTabResponse.data?.responseData!!.courses)
                        } else {
                            mvpView!!.showEmptyState()
                        }
                    }) { throwable ->
                        if (!isViewAttached) return@subscribe
                        mvpView!!.hideLoading()
                        if (throwable is RetrofitException) {
                            if (throwable.statusCode == 406) return@subscribe
                            val bundle = Bundle()
                            bundle.putInt("EXTRA_USER_ID", userId)
                            bundle.putInt("EXTRA_TAB_CATEGORY_ID", tabCategoryId)
                            handleError(throwable, bundle, "API_FETCH_COURSE_DATA")
                        }
                    })
        }
    }

    /**
     * The id null check runs before the attachment check here, the reverse of the other loaders;
     * either failing check returns without showing loading.
     */
    override fun filterAssignments(userId: Int?, tabCategoryId: Int?, batchesId: HashSet<Int>, coursesId: HashSet<Int>, startTime: String?, endTime: String?, testType: HashSet<Int>) {
        if (userId != null && tabCategoryId != null) {
            if (!isViewAttached) return
            mvpView!!.showLoading()
            // The three id sets are joined by CommonUtils.joinIds before sending; startTime and
            // endTime are passed through unchanged and may be null.
            compositeDisposable.add(dataManager.getAssignmentTabs(
                    dataManager.accessToken,
                    userId, tabCategoryId,
                    CommonUtils.joinIds(batchesId),
                    CommonUtils.joinIds(coursesId),
                    startTime,
                    endTime,
                    CommonUtils.joinIds(testType))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ t ->
                        println(" fetch assignment data: ${t.data.responseData.size}")

                        if (!isViewAttached) return@subscribe

                        mvpView!!.hideLoading()
                        // Filtered results go to showPendingAssignments, unlike loadAssignments,
                        // which calls showAssignments.
                        if (t.data.responseData.size > 0) {
                            mvpView!!.showPendingAssignments(t.data.responseData)
                        } else {
                            mvpView!!.showEmptyState()
                        }
                    }) { throwable ->
                        if (!isViewAttached) return@subscribe
                        println(" error has been thrown")
                        mvpView!!.hideLoading()

                        if (throwable is RetrofitException) {
                            if (throwable.statusCode == 406) return@subscribe
                            val bundle = Bundle()
                            bundle.putInt("EXTRA_USER_ID", userId)
                            bundle.putInt("EXTRA_TAB_CATEGORY_ID", tabCategoryId)
                            // Every filter argument is saved, so a retry through restoreState
                            // reissues exactly the same query.
                            bundle.putSerializable("EXTRA_BATCHES_ID", batchesId)
                            bundle.putSerializable("EXTRA_COURSES_ID", coursesId)
                            bundle.putString("EXTRA_STARTTIME_ID", startTime)
                            bundle.putString("EXTRA_ENDTIME_ID", endTime)
                            bundle.putSerializable("EXTRA_TESTTYPE_ID", testType)
                            // This request code maps back to filterAssignments in restoreState,
                            // not to loadAssignments.
                            handleError(throwable, bundle, "FETCH_PERFORMANCE_FILTER_BATCH_DETAIL")
                        }
                    })
        }
    }

    /**
     * Loads the unfiltered assignment tab, using the same guards, scheduling and error packing as
     * loadBatches.
     */
    override fun loadAssignments(userId: Int?, tabCategoryId: Int?) {
        if (!isViewAttached) {
            return
        }
        if (userId != null && tabCategoryId != null) {
            mvpView!!.showLoading()
            compositeDisposable.add(dataManager.getAssignmentTab(dataManager.accessToken, userId, tabCategoryId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ t ->
                        if (!isViewAttached) return@subscribe

                        mvpView!!.hideLoading()
                        if (t.data.responseData.size > 0) {
                            mvpView!!.showAssignments(t.data.responseData)
                        } else {
                            mvpView!!.showEmptyState()
                        }
                    }) { throwable ->
                        if (!isViewAttached) return@subscribe
                        mvpView!!.hideLoading()
                        if (throwable is RetrofitException) {
                            if (throwable.statusCode == 406) return@subscribe
                            val bundle = Bundle()
                            bundle.putInt("EXTRA_USER_ID", userId)
                            bundle.putInt("EXTRA_TAB_CATEGORY_ID", tabCategoryId)
                            // The "API_FETCH_ASSIGNMENT_TABS" branch of restoreState reads only
                            // the user and tab category ids back.
                            handleError(throwable, bundle, "API_FETCH_ASSIGNMENT_TABS")
                        }
                    })
        }
    }

    companion object
}
