/*
 * Loads pages of current batch students and of submitted homework entries for a student picker,
 * and sends a bulk approval. Both list loads share one offset, pageSize and hasMore, so a call
 * with reset false continues from wherever the previous load of either kind stopped. Each call
 * shows progress, runs its request on the io scheduler and handles the result on the ui scheduler,
 * and its subscription joins compositeDisposable. Results go to the attached view; failures show
 * an error message, or pass the call's arguments to handleApiError tagged with a name from the
 * companion, or both.
 */
package app.homework.selectstudent

import android.os.Bundle
import android.text.TextUtils
import app.chat.di.ChatComponent
import app.util.AnalyticsUtils.StudentStatus
import app.util.AnalyticsUtils.TriState
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class HomeworkStudentsPresenter<V : StudentsView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), StudentsPresenter<V> {

    /**
     * Cleared when a page comes back shorter than pageSize; callers read it through hasMore() to
     * decide whether to request the next page.
     */
    private var hasMore = true

    /**
     * Number of rows already fetched; it is sent with each request and advanced by pageSize only
     * after a full page.
     */
    private var offset = 0
    private var pageSize = 20

    /**
     * Set when a request starts and cleared when its result or error is handled; callers read it
     * through isLoading().
     */
    private var loading = false

    /**
     * Runs before the request is built when reset is true, so that request starts at offset 0.
     */
    fun resetPagination() {
        offset = 0
        hasMore = true
    }

    override fun isLoading() = loading

    override fun hasMore() = hasMore

    fun setLoading(loading : Boolean) {
        this.loading = loading
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * Does nothing when no view is attached. A null or empty query is sent as null.
     */
    override fun fetchBatchStudents(batchCode: String, reset: Boolean, query: String?) {
        if(!isViewAttached) return
        mvpView?.showProgress2()
        setLoading(true)
        if(reset) resetPagination()
        compositeDisposable.add(
            dataManager.getBatchStudents(
                dataManager.accessToken, batchCode, TriState.YES.value,
                StudentStatus.CURRENT.value, pageSize, offset,
                if (TextUtils.isEmpty(query)) null else query
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if(!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    setLoading(false)
                    val data = it.studentsList
                    // A page shorter than pageSize means there is nothing more to load
                    hasMore = data.students.size >= pageSize
                    // Example with pageSize 20: a page of 20 moves offset from 0 to 20 and keeps
                    // hasMore true; a following page of 7 sets hasMore false and leaves offset at
                    // 20.
                    if(hasMore) offset += pageSize else hasMore = false
                    mvpView.showStudents(reset, data.students)
                }, {
                    // Loading is cleared before the attached check, so a failure that arrives
                    // after the view detaches still lets the next load start.
                    setLoading(false)
                    if(!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.showErrorMessage("Error loading")
                }))
    }
    /**
     * Requests only entries with the "submitted" status, using the same offset and page size as
     * fetchBatchStudents.
     */
    override fun fetchSubmissions(homeWorkId: Int, reset: Boolean, query: String?) {
        if(reset) resetPagination()
        setLoading(true)
        mvpView.showProgress2()
        compositeDisposable.add(
            dataManager.getHomeworkStudents(
                dataManager.accessToken, homeWorkId, pageSize, offset,
                if (TextUtils.isEmpty(query)) null else query, "submitted",
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if(!isViewAttached) return@subscribe
                    setLoading(false)
                    // When data or its student list is null, progress is dismissed, pagination
                    // stays as it was and nothing is shown.
                    if(it.data != null && it.data!!.students != null) {
                        it.data?.students?.let {
                            hasMore = it.size >= pageSize
                            if(hasMore) offset += pageSize else hasMore = false
                        }
                        mvpView.cancelProgress()
                        mvpView.showSubmissions(reset, it.data)
                    }else {
                        mvpView.cancelProgress()
                    }
                }, {
                    setLoading(false)
                    if(!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.showErrorMessage("Error loading")
                    // The bundle holds the homework id, the query and the reset flag under the
                    // companion keys, and API_HW_STUDENTS names the call for handleApiError.
                    val args = Bundle()
                    args.putInt(PARAM_HW_ID, homeWorkId)
                    args.putString(PARAM_HW__STUDENT_SEARCH, query)
                    args.putBoolean(PARAM_STUDENT_CLEAR, reset)
                    handleApiError(it as RetrofitException?, args, API_HW_STUDENTS)
                }))
    }

    /**
     * Sends both id lists and the all-selected flag in one JSON body from buildRequestBody; on
     * success the view gets onApproveSuccess.
     */
    override fun bulkApprove(
        homeWorkId: Int,
        selectedStudents: ArrayList<Int>,
        unselectedStudents: ArrayList<Int>,
        isAllSelected: Boolean,
        sendSMS: Int
    ) {
        mvpView.showProgress2()
        compositeDisposable.add(
            dataManager.bulkApproveHomework(dataManager.accessToken,
                homeWorkId,
                buildRequestBody(
                    selectedStudents, unselectedStudents,
                    isAllSelected, sendSMS
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it : BaseResponseModel->
                    if(!isViewAttached) return@subscribe

                    mvpView.cancelProgress()
                    mvpView.onApproveSuccess()
                }, {
                    if(!isViewAttached) return@subscribe

                    mvpView.cancelProgress()
                    // The bundle carries the id, both lists and the all-selected flag, tagged
                    // API_BULK_APPROVE for handleApiError.
                    val args = Bundle()
                    args.putInt(PARAM_HW_ID, homeWorkId)
                    args.putIntegerArrayList(PARAM_SELECTED_STU, selectedStudents)
                    args.putIntegerArrayList(PARAM_UNSELECTED_STU, unselectedStudents)
                    args.putBoolean(PARAM_ALL_SELECT, isAllSelected)
                    handleApiError(it as RetrofitException?, args, API_BULK_APPROVE)
                }))
    }

    /**
     * Example: selected [3, 5], unselected [], isAllSelected false and sendSMS 1 give
     * {"selectedStudents":[3,5],"unselectedStudents":[],"isAllSelected":false,"sendSMS":1}. Empty
     * lists become empty arrays and are not left out.
     */
    fun buildRequestBody(
        selectedStudents: ArrayList<Int>,
        unselectedStudents: ArrayList<Int>,
        isAllSelected: Boolean,
        sendSMS: Int
    ) = JsonObject().apply {
        val selectedArray = JsonArray()
        selectedStudents.forEach {
            selectedArray.add(it)
        }
        val unselectedArray = JsonArray()
        unselectedStudents.forEach {
            unselectedArray.add(it)
        }
        add("selectedStudents", selectedArray)
        add("unselectedStudents", unselectedArray)
        addProperty("isAllSelected", isAllSelected)
        addProperty("sendSMS", sendSMS)
    }

    companion object {
        // Keys of the retry arguments handed to handleApiError
        const val PARAM_HW_ID = "PARAM_HW_ID"
        const val PARAM_HW__STUDENT_SEARCH = "PARAM_HW__STUDENT_SEARCH"
        const val PARAM_STUDENT_CLEAR = "PARAM_STUDENT_CLEAR"
        const val PARAM_SELECTED_STU = "PARAM_SELECTED_STU"
        const val PARAM_UNSELECTED_STU = "PARAM_UNSELECTED_STU"
        const val PARAM_ALL_SELECT = "PARAM_ALL_SELECT"
        const val API_HW_STUDENTS = "API_HW_STUDENTS"
        const val API_BULK_APPROVE = "API_BULK_APPROVE"
    }
}
