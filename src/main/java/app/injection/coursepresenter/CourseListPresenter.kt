/*
 * Loads pages of online courses for a CourseListView through the data manager and keeps the paging
 * state between calls. Each getOnlineCourses call stores its arguments so that retryApiCall can
 * repeat the request, shows loading, and asks for pageSize items starting at offset. A refresh
 * first resets offset and hasMore; a full page moves offset forward for the next call, and a
 * shorter page sets hasMore to false. The request runs on the io scheduler, results arrive on the
 * ui scheduler, and a success is dropped once the view has detached.
 */
package app.injection.coursepresenter

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import java.util.HashSet
import javax.inject.Inject

class CourseListPresenter<V : CourseListView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CourseListContract<V> {
    /**
     * Index of the first item to request; it grows by pageSize after each full page.
     */
    private var offset = 0
    private val pageSize = 20
    private var query: String? = null
    private var lastCls: String? = null
    private var lastId: Int? = null
    private var lastFilters: HashSet<Int> = HashSet()
    private var lastCategories: HashSet<Int> = HashSet()
    /**
     * Read through isLoading; getOnlineCourses sets it when a request starts and the error handler
     * clears it.
     */
    private var loading = false

    override fun isLoading(): Boolean {
        return loading
    }

    override fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    override fun isHasMore(): Boolean {
        return hasMore
    }

    private var hasMore = true

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun resetOffset() {
        offset = 0
        hasMore = true
    }

    /**
     * Only the course-list key is recognised; it repeats the last request as a refresh with the
     * stored arguments, so the list restarts from offset 0.
     */
    override fun retryApiCall(func: Bundle?, s: String?) {
        when (s) {
            API_GET_ONLINE_COURSES -> getOnlineCourses(true, query, lastCls, lastId, lastFilters, lastCategories)
        }
    }

    override fun getOnlineCourses(func: Boolean, s: String?, cls: String?, id: Int?, filters: HashSet<Int>, categories: HashSet<Int>) {
        query = s
        lastCls = cls
        lastId = id
        lastFilters = filters
        lastCategories = categories

        (view as CourseListView).showLoading()
        setLoading(true)

        // The reset must come before the request below reads offset. Non-empty filter and category
        // sets are sent as their toString with spaces removed, so a set of 3 and 7 becomes a
        // string like "[3,7]"; empty sets are sent as null.
        if (func) resetOffset()

        // Id and filter arguments are only sent when no class is given
        compositeDisposable.add(dataManager.getCourseList(dataManager.accessToken, s, cls, if(cls == null) id else null, if(cls == null) filters.let { if(it.isEmpty()) null else it.toString().replace(" ", "") } else null, if(cls == null) categories.let { if(it.isEmpty()) null else it.toString().replace(" ", "") } else null, pageSize, offset)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ courseListModel ->
                    if(!isViewAttached()) return@subscribe

                    courseListModel.courseList.courses.let {
                        // The elvis operator binds before the comparison, so a null list counts as
                        // 0 items: 20 items keep hasMore true and move offset from 0 to 20, while
                        // 7 items or none end paging.
                        if (it?.size ?: 0 < pageSize) hasMore = false
                        else {
                            hasMore = true
                            offset += pageSize
                        }
                    }
                    (view as CourseListView).hideLoading()
                    (view as CourseListView).showCourses(func, courseListModel.courseList)

                }) { throwable ->
                    setLoading(false)
                    if (!isViewAttached()) return@subscribe
                    (view as CourseListView).hideLoading()
                    val retrofitException = (throwable as RetrofitException)

                    // A 406 status shows the server's error message directly; every other status
                    // goes to handleError tagged with API_GET_ONLINE_COURSES, the key that
                    // retryApiCall matches.
                    if(retrofitException.statusCode == 406) {
                        (view as CourseListView).showError(retrofitException.errorMessage)
                    } else {
                        handleError(retrofitException, null, API_GET_ONLINE_COURSES)
                    }
                })
    }

    companion object {
        const val API_GET_ONLINE_COURSES = "API_GET_ONLINE_COURSES"
    }
}
