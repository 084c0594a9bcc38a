package app.ui.studentlist

import app.ui.base.MvpPresenter

interface StudentListMvpPresenter<V : StudentListMvpView> : MvpPresenter<V> {
  
  fun fetchStudentList(batchId: String?, query: String?)
}
