/*
 * Loads a user's course tab for the attached view. It shows progress, runs the request on the io
 * scheduler and delivers the result on the ui scheduler. A non-empty list goes to showCourses. An
 * empty list, a missing list or a request error each end in showEmptyState. Every callback first
 * checks isViewAttached, and the subscription is held in compositeDisposable.
 */
package app.di.pages.c

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import javax.inject.Inject

class CoursesPresenter<V : CoursesView> @Inject internal constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: io.reactivex.disposables.CompositeDisposable
) : BasePresenter<V>(
    dataManager,
    schedulerProvider, compositeDisposable
), CoursesPresenterContract<V> {

    fun loadCourses(userId: Int?, tabCategory: Int?) {
        // With no view attached, nothing is requested and no progress is shown.
        if (!isViewAttached) return
        mvpView.showProgress2()

        // Null ids are sent as -1, so loadCourses(null, 3) asks for user -1 in category 3.
        compositeDisposable.add(dataManager.getCoursesTab(
            dataManager.accessToken,
            userId ?: -1,
            tabCategory ?: -1
        ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe({ courseTabRes ->
                if (!isViewAttached) {
                    return@subscribe
                }
                // Progress stops before the branch, so it ends whichever of the three outcomes
                // follows.
                mvpView.cancelProgress()
                val coursesListSize = courseTabRes.data?.responseData?.courses?.size
                if (coursesListSize == null) {
                    // Throwing inside the success lambda makes RxJava pass the missing list to the
                    // error lambda below, which shows the empty state.
                    throw NullPointerException()
                } else if (coursesListSize > 0) {
                    mvpView.showCourses(courseTabRes.data?.responseData)
                } else
                    mvpView.showEmptyState()

            }, { throwable ->
                if (!isViewAttached) return@subscribe
                mvpView.cancelProgress()
                mvpView.showEmptyState()

            })
        )
    }
}
