/*
 * Contract for a view that receives one loaded student list model.
 */
package app.ui.studentlist

import app.ui.base.MvpView2
import co.valmera.app.data.model.studentlist.StudentListModel

interface StudentListMvpView : MvpView2 {
  
  fun showStudentList(students: StudentListModel)
}
