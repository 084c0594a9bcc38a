/*
 * Presenter for a batch attendance calendar that loads attendance data for the selected day page
 * by page and keeps a merged list of dates that have entries. fetchEvents sends the selected day,
 * filter id, page size and skip offset. On success it updates selectedDates, replaces timings,
 * advances paging and passes the student counts to the view. A failed call goes to handleThrowable
 * with a bundle that retryApiCall reads to repeat the request. setSelectedDay should run before
 * fetchEvents or getDays, because both read the selected day's date.
 */
package app.attendance.batch

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.AppUtils
import app.util.CommonUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.batch.overview.Timing
import co.valmera.app.data.model.calendarview.VerticalDayModelSelected
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import co.shield.lttok.R
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CalendarPresenter<V : CalendarView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(
    dataManager,
    schedulerProvider,
    compositeDisposable
), CalendarPresenterContract<V> {

    private var selectedDates = ArrayList<String>()
    private var selectedDay: VerticalDayModelSelected? = null
    private var timings = ArrayList<Timing>()
    override fun getSelectedDates(): ArrayList<String> {
        return selectedDates
    }

    /**
     * Sent unchanged with every fetchEvents request, and stays "0" until setFilterId is called.
     */
    private var filterId = "0"

    override fun setFilterId(id: String) {
        filterId = id
    }

    /**
     * Returns the index of the day whose date equals the selected day's date. It returns 0 when
     * none match, and the last match if several do.
     */
    override fun findSelectedIndex(days: ArrayList<VerticalDayModelSelected>): Int {
        var selectedIndex = 0
        days.forEachIndexed { index, dayModel ->
            if (dayModel.date == selectedDay?.date) {
                selectedIndex = index
            }
        }

        return selectedIndex
    }

    /**
     * Offset of the next page. It grows by pageSize after each full page and goes back to 0 in
     * resetPaging.
     */
    private var skip = 0
    private val pageSize = 50
    private var isLoading = false

    override fun isLoading(): Boolean {
        return isLoading
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    private var hasMore = true

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun getSelectedDay(): VerticalDayModelSelected? {
        return selectedDay
    }

    override fun getTimings(): ArrayList<Timing> {
        return timings
    }

    override fun parseToCalendar(date: String?, format: String): Calendar {
        val calendar = Calendar.getInstance()
        // Locale.ENGLISH makes month and weekday names parse the same whatever the device locale
        // is.
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        calendar.time = sdf.parse(date)
        return calendar
    }

    override fun retryApiCall(bundle: Bundle?, apiTag: String?) {
        when (apiTag) {
            FETCH_CLASS_EVENTS -> {
                // The keys match those written in fetchEvents' error handler, and the retry always
                // restarts paging because resetPages is passed as true.
                val id = bundle?.getInt(PARAM_BATCH_ID) ?: -1
                val reset = bundle?.getBoolean(PARAM_RESET_DATES) ?: true
                val search = bundle?.getString(PARAM_SEARCH) ?: "true"
                fetchEvents(id, reset, true, search)
            }
        }
    }

    override fun formatDate(date: String): String {
        // Converts from the app's date_format resource pattern to full weekday, two-digit day,
        // full month name and four-digit year.
        return CommonUtils.convertDateFormat(
            date,
            getView().getActivity3().getString(R.string.date_format),
            "EEEE, dd MMMM yyyy"
        )
    }

    override fun fetchEvents(
        batchId: Int,
        resetDates: Boolean,
        resetPages: Boolean,
        search: String
    ) {

        getView().showLoading()
        setLoading(true)
        if (resetPages)
            resetPaging()

        compositeDisposable.add(
            dataManager.getAttendanceTab(
                dataManager.getAccessToken(), batchId, selectedDay?.date, filterId,
                pageSize, skip, search
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) {
                        return@subscribe
                    }

                    getView().hideLoading()
                    setLoading(false)
                    // On a reset the server's dates replace the list, and a null list becomes
                    // empty.
                    if (resetDates)
                        selectedDates = it.data?.selectedDates ?: ArrayList()
                    else {
                        // Append the new page's dates and drop duplicates
                        val tempDateList = it.data?.selectedDates ?: ArrayList()
                        selectedDates.addAll(tempDateList)
                        // distinct keeps the first occurrence in order, so [a, b] plus [b, c]
                        // gives [a, b, c].
                        selectedDates = ArrayList(selectedDates.distinct())
                    }

                    if (it.data != null && it.data!!.timings != null) {
                        // Only the latest page is kept, and earlier pages are not added to it
                        // here.
                        timings = it.data?.timings ?: ArrayList()
                        // A short page ends paging. With pageSize 50, a page of 12 rows sets
                        // hasMore to false and leaves skip alone, while 50 rows move skip from 0
                        // to 50 for the next call.
                        if (timings.size < pageSize) {
                            setHasMore(false)
                        } else {
                            setHasMore(true)
                            skip += pageSize
                        }
                        // Missing counts are sent as -1, and resetPages is passed through to the
                        // view.
                        val totalCount = it?.data?.totalStudentCount ?: -1
                        val inBatch = it?.data?.totalStudentInBatch ?: -1
                        getView().showStudentCounts(resetPages, totalCount, inBatch)
                        getView().onRequestSuccess()
                    } else {
                        val totalCount = it?.data?.totalStudentCount ?: -1
                        val inBatch = it?.data?.totalStudentInBatch ?: -1
                        getView().showErrorCounts(totalCount, inBatch, false)
                    }

                }, {
                    // The flag is cleared before the attach check, so it is reset even when the
                    // view has detached.
                    setLoading(false)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    getView().showErrorCounts(-1, -1, true)
                    val bundle = Bundle()
                    bundle.putInt(PARAM_BATCH_ID, batchId)
                    bundle.putBoolean(PARAM_RESET_DATES, resetDates)
                    bundle.putString(PARAM_SEARCH, search)
                    // retryApiCall reads these bundle keys and the FETCH_CLASS_EVENTS tag to
                    // repeat this call.
                    handleThrowable(it as RetrofitException, bundle, FETCH_CLASS_EVENTS)
                    getView().hideLoading()
                })
        )
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    fun resetPaging() {
        skip = 0
        setHasMore(true)
    }

    /**
     * Parses the selected day with the date_format resource and passes it, together with
     * selectedDates and batchStartDate, to AppUtils.buildDayListFrom, so a selected day must be
     * set first.
     */
    override fun getDays(batchStartDate: Date): ArrayList<VerticalDayModelSelected> {
        val date = selectedDay?.date
        val dateFormat = getView().getActivity3().getString(R.string.date_format)
        val cal = parseToCalendar(date, dateFormat)
        return AppUtils.buildDayListFrom(cal, 7, selectedDates, batchStartDate)
    }

    override fun setSelectedDay(instance: VerticalDayModelSelected) {
        this.selectedDay = instance
    }

    override fun isCurrentUserId(userId: Int): Boolean {
        return userId == dataManager.getCurrentTutorId()
    }

    companion object {
        /**
         * Bundle keys and the retry tag shared by fetchEvents' error handler and retryApiCall.
         */
        const val PARAM_BATCH_ID = "PARAM_BATCH_ID"
        const val PARAM_RESET_DATES = "PARAM_RESET_DATES"
        const val PARAM_SEARCH = "PARAM_SEARCH"
        const val FETCH_CLASS_EVENTS = "FETCH_CLASS_EVENTS"
    }

}
