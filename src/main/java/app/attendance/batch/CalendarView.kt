/*
 * View callbacks the calendar presenter uses for the host activity, the list position and the
 * student or error counts.
 */
package app.attendance.batch

import app.ui.base.MvpView2
import co.valmera.app.ui.base.BaseActivity

interface CalendarView : MvpView2 {
    fun getActivity3(): BaseActivity

    fun showPosition(position: Int)
    fun showStudentCounts(resetPages: Boolean, totalCount: Int?, inBatch: Int?)

    fun showErrorCounts(totalCount: Int?, inBatch: Int?, isError: Boolean?)
}
