/*
 * Presenter contract the student list view uses to load pages and check paging state.
 */
package coupon.studentDetails

import app.ui.base.MvpView

interface StudentListView<V : StudentListCallback> : MvpView<V> {
    fun isLoading(): Boolean
    fun hasMore(): Boolean
    fun loadStudents(refresh: Boolean, code: String)
}
