/*
 * Contract for a presenter that loads students by batch and search query.
 */
package app.ui.studentlist

import app.ui.base.MvpView

interface StudentListMvpPresenter<V : StudentListMvpView> : MvpView<V> {
  
  fun fetchStudentList(batchId: String?, query: String?)
}
