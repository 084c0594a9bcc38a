/*
 * Declares the presenter actions for a student profile summary: paged loads of batches,
 * assignments and courses by offset and student id, filtering of assignments, and a check for
 * whether the user is a parent.
 */
package app.di.pages.a

import app.ui.base.MvpView
import java.util.HashSet

interface ProfileSummaryPresenter<V : ProfileSummaryView> : MvpView<V> {
    fun isParent(): Boolean
    fun loadBatches(offset: Int?, studentId: Int?)
    fun loadAssignments(offset: Int?, studentId: Int?)
    fun loadCourses(offset: Int?, studentId: Int?)
    fun filterAssignments(
        offset: Int?,
        studentId: Int?,
        batchIds: HashSet<Int>,
        subjectIds: HashSet<Int>,
        testTypes: String?,
        range: String?,
        statusType: HashSet<Int>
    )
}
