/*
 * Operations CalendarPresenter exposes to its view: loading and paging attendance data, tracking
 * the selected day and filter, and date helpers.
 */
package app.attendance.batch

import app.ui.base.MvpView
import co.valmera.app.data.model.batch.overview.Timing
import co.valmera.app.data.model.calendarview.VerticalDayModelSelected
import java.util.Calendar
import java.util.Date

interface CalendarPresenterContract<V : CalendarView> : MvpView<V> {
    fun getSelectedDates(): ArrayList<String>

    fun getDays(batchStartDate: Date): ArrayList<VerticalDayModelSelected>

    /**
     * resetDates replaces the selected dates instead of merging them, and resetPages restarts from
     * the first page.
     */
    fun fetchEvents(batchId: Int, resetDates: Boolean, resetPages: Boolean, search: String)

    fun setSelectedDay(instance: VerticalDayModelSelected)

    fun isLoading(): Boolean

    fun isCurrentUserId(userId: Int): Boolean

    fun setLoading(isLoading: Boolean)

    fun hasMore(): Boolean

    fun formatDate(date: String): String

    fun setFilterId(id: String)

    fun parseToCalendar(date: String?, format: String): Calendar

    fun getSelectedDay(): VerticalDayModelSelected?

    fun getTimings(): ArrayList<Timing>

    /**
     * Index of the day that matches the selected day, or 0.
     */
    fun findSelectedIndex(days: ArrayList<VerticalDayModelSelected>): Int

}
