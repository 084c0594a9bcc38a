/*
 * Lists the callbacks a student picker screen implements; fromStart carries the presenter's reset
 * flag, true for a page loaded from offset 0.
 */
package app.homework.selectstudent

import app.ui.base.MvpView2
import co.valmera.app.data.model.base.StudentBaseModel
import co.valmera.app.data.model.homework.AssignmentStudentDetailsModel

interface StudentsView : MvpView2 {

    fun showStudents(
        fromStart: Boolean,
        students: ArrayList<StudentBaseModel>,
    )

    fun showSubmissions(
        fromStart: Boolean,
        data: AssignmentStudentDetailsModel?
    )

    fun onApproveSuccess()
}
