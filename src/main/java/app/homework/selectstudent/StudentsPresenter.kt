/*
 * Declares the presenter calls the student picker screen makes: paging state queries, two paged
 * loads in which reset restarts from the first page, and bulk approval.
 */
package app.homework.selectstudent

import app.ui.base.MvpView

interface StudentsPresenter<V : StudentsView> : MvpView<V> {

    fun isLoading(): Boolean

    fun hasMore(): Boolean

    fun fetchBatchStudents(
        batchCode: String,
        reset: Boolean,
        query: String?
    )

    fun fetchSubmissions(
        homeWorkId: Int,
        reset: Boolean,
        query: String?
    )

    fun bulkApprove(
        homeWorkId: Int,
        selectedStudents: ArrayList<Int>,
        unselectedStudents: ArrayList<Int>,
        isAllSelected: Boolean,
        sendSMS: Int
    )
}
