/*
 * Fetches and accepts a course's pending updates over the network and reports the results to the
 * attached view. Each call shows progress, runs the request on the IO scheduler and delivers on
 * the UI scheduler. Its subscription is kept in the shared CompositeDisposable. Results that
 * arrive after the view has detached are dropped; otherwise progress is cancelled and the view
 * gets either the update model or an accept notice.
 */
package app.ui.batchdetail.online.notes

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CourseUpdatesPresenter<V : CourseUpdatesView> @Inject constructor(
        dataManager: ChatComponent, schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CourseUpdatesPresenterContract<V> {

    override fun loadUpdates(courseId: Int) {
        // Progress is shown only while a view is attached; the request runs either way.
        if (isViewAttached)
            mvpView.showProgress2()

        compositeDisposable.add(
                dataManager
                        .getCourseUpdates(dataManager.accessToken, courseId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            if (!isViewAttached)
                                return@subscribe

                            mvpView.cancelProgress()
                            mvpView.showCourseUpdates(response.courseUpdateBaseModel)
                        }) { throwable ->
                            if (!isViewAttached)
                                return@subscribe

                            mvpView.cancelProgress()
                            // Only Retrofit errors reach handleError; other failures just hide the
                            // progress indicator.
                            if (throwable is RetrofitException) {
                                handleError(throwable, null, "API_GET_ONLINE_COURSES")
                            }
                        }
        )
    }

    override fun acceptUpdates(courseId: Int) {
        if (isViewAttached)
            mvpView.showProgress2()

        compositeDisposable.add(dataManager
                .acceptCourseUpdates(dataManager.accessToken, courseId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached)
                        return@subscribe

                    mvpView.cancelProgress()
                    // The view reacts by reloading, which calls loadUpdates again.
                    mvpView.onUpdatesAccepted()
                }) { throwable ->
                    if (!isViewAttached)
                        return@subscribe

                    mvpView.cancelProgress()
                    if (throwable is RetrofitException) {
                        handleError(throwable, null, "API_GET_ONLINE_COURSES")
                    }
                }
        )
    }
}
