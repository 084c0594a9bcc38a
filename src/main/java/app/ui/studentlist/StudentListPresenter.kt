/*
 * Loads a course's students for the attached view. It shows progress, requests the data from the
 * data manager on the io scheduler and delivers the result or error on the ui scheduler. The
 * subscription is added to the shared composite disposable. Both callbacks return early once the
 * view has detached, so a late response never touches a detached view.
 */
package app.ui.studentlist

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StudentListPresenter<V : StudentListMvpView> @Inject constructor(
  dataManager: ChatComponent, schedulerProvider: SchedulerProvider,
  compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
  StudentListMvpPresenter<V> {
  
  override fun fetchStudentList(courseId: String?, query: String?) {
    getMvpView().showProgress()
    // The page number is fixed at 1 and three filters are passed as null, so only the course id
    // and query narrow the result.
    getCompositeDisposable().add(
      getDataManager().getBatchStudents(
        getDataManager().accessToken, courseId, 1, null, null, null, query
      ).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
        .subscribe({
                     // This check comes before any view call because the response can arrive after
                     // the view detached.
                     if (!isViewAttached) {
                       return@subscribe
                     }
                     mvpView.hideProgress()
                     mvpView.showStudentList(it!!)
                   }) {
          if (!isViewAttached) {
            return@subscribe
          }
          mvpView.hideProgress()
          // Errors are cast to RetrofitException and reported under KEY_GET_ONLINE_COURSES.
          handleError(it as RetrofitException, null, KEY_GET_ONLINE_COURSES)
        })
  }
  
  companion object {
    const val KEY_GET_ONLINE_COURSES = "API_GET_ONLINE_COURSES"
  }
}
