/*
 * Loads categories, filters and paged course lists from the data layer on the io scheduler and
 * delivers results to the view on the ui scheduler, adding each subscription to the shared
 * composite disposable. Every result handler first checks that a view is still attached. On
 * handled failures other than status 406, the call's arguments go into a Bundle under a tag for
 * handleError, and retryApiCall reads that tag and bundle to repeat the same call. fetchCourses
 * keeps the paging state that isLoading, hasMore and resetPagination expose.
 */
package app.course.list

import android.os.Bundle
import android.text.TextUtils
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CourseListPresenter<V : CourseListMvpView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    CourseListMvpPresenter<V> {

    override fun fetchCategoriesByName(categories: ArrayList<String>) {
        if (!isViewAttached) return
        var catgoriesStr: String? = null
        // An empty list leaves the string null, so the method returns below without a request and
        // without touching the loading indicator.
        if (categories.isNotEmpty()) {
            // Turns the list into a bracketed string without spaces
            catgoriesStr = categories.toString()
            // For example, ["Art", "Music"] becomes "[Art, Music]" from toString and then
            // "[Art,Music]".
            catgoriesStr = catgoriesStr.replace(" ", "").replace("{", "[").replace("}", "]")
        }
        if (TextUtils.isEmpty(catgoriesStr)) return
        compositeDisposable.add(
            dataManager.getCategories(dataManager.accessToken, catgoriesStr)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponse ->
                    if (!isViewAttached) return@subscribe
                    // A response with null data passes null to the view.
                    mvpView.showCategories(baseResponse.data?.categories)
                    mvpView.hideLoading()
                }, { throwable ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    // The error handler relies on every failure being a RetrofitException; any
                    // other throwable makes this cast throw.
                    val error = throwable as RetrofitException
                    if (error.statusCode != 406 && error.shouldHandle()) {
                        val bundle = Bundle()
                        // The key and the tag must match what retryApiCall reads for
                        // "API_FET_CAT".
                        bundle.putStringArrayList("PARAM_TAG_CAT_LIST", categories)
                        handleError(error, bundle, "API_FET_CAT")
                    }
                })
        )
    }

    // Re-issues the call named by tag with the parameters saved in the bundle
    override fun retryApiCall(paramsBundle: Bundle?, tag: String?) {
        // A null or unknown tag, and "API_FETCH_SORTING", do nothing.
        when (tag) {
            "API_FETCH_SORTING" -> {
            }
            "API_FETCH_FILTER" -> {
                if (paramsBundle == null) return
                fetchFilters(paramsBundle.getInt("PARAM_TAG_CAT_ID"))

            }
            "API_FET_CAT" -> {
                if (paramsBundle == null) return
                // Reads back the list that fetchCategoriesByName saved before handing the error
                // on.
                fetchCategoriesByName(paramsBundle.getStringArrayList("PARAM_TAG_CAT_LIST") as ArrayList<String>)
            }
            "API_FETCH_COURSES" -> {
                if (paramsBundle == null) return
                // Repeats the failed call with its original clear flag, query and unmerged maps,
                // so the payload merge runs again.
                fetchCourses(
                    paramsBundle.getBoolean("PARAM_TO_CLEAR"),
                    paramsBundle.getString("PARAM_SEARCH_QUERY"),
                    paramsBundle.getSerializable("PARAM_QUERY_MAP") as HashMap<String, String>?,
                    paramsBundle.getSerializable("PARAM_FILTER_QUERY_MAP") as HashMap<String, String>?,
                    paramsBundle.getSerializable("PARAM_SORT_QUERY_MAP") as HashMap<String, String>?
                )
            }
        }
    }

    override fun fetchFilters(categoryId: Int) {
        if (!isViewAttached) return
        mvpView.showLoading()
        compositeDisposable.add(
            dataManager.getCourseFiltersByScreen(
                dataManager.accessToken,
                "storeSortAndFilter",
                categoryId
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponse ->
                    if (!isViewAttached) return@subscribe
                    mvpView.showFilters(baseResponse)
                    mvpView.hideLoading()
                }) { throwable ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    val error = throwable as RetrofitException
                    if (error.statusCode != 406 && error.shouldHandle()) {
                        val bundle = Bundle()
                        // Only the category id is saved; the screen name is fixed in the request.
                        bundle.putInt("PARAM_TAG_CAT_ID", categoryId)
                        handleError(error, bundle, "API_FETCH_FILTER")
                    }
                })
    }

    /**
     * Start of the next page; it grows by pageSize only after a full page arrives.
     */
    private var offset: Int = 0
    /**
     * True from the start of fetchCourses until its success or error handler runs.
     */
    var loading = false
    private var pageSize = 20
    /**
     * Turns false after a page shorter than pageSize.
     */
    var hasMore: Boolean = true

    override fun fetchCourses(
        clearList: Boolean,
        searchQuery: String?,
        queryMap: HashMap<String, String>?, filterQueryMap: HashMap<String, String>?,
        sortQueryMap: HashMap<String, String>?
    ) {
        if (!isViewAttached) return
        mvpView.showLoading()
        loading = true
        // A cleared list restarts paging from offset 0.
        if (clearList) resetPagination()

        val filterPayload = HashMap<String, String>()
        val queryPayload = HashMap<String, String>()

        queryMap?.forEach { queryPayload[it.key] = it.value }
        sortQueryMap?.forEach { queryPayload[it.key] = it.value }

        // A key present in the filters is sent only with the filters
        filterQueryMap?.forEach {
            if (queryMap != null && queryPayload.containsKey(it.key)) {
                queryPayload.remove(it.key)
            }
            filterPayload[it.key] = it.value
        }


        // The search text is sent as null when it is empty or equals "null" in any letter case.
        compositeDisposable.add(
            dataManager.getCourseList(
                dataManager.accessToken,
                offset,
                pageSize,
                if (TextUtils.isEmpty(searchQuery) || searchQuery.equals("null", ignoreCase = true)) null else searchQuery,
                queryPayload, filterPayload
            ).observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe({
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    loading = false
                    // With pageSize 20, 20 courses move offset from 0 to 20 and keep hasMore true;
                    // 7 courses set hasMore false and leave offset as it is. A null list changes
                    // neither.
                    it.courseList.courses?.let {
                        if (it.size < pageSize)
                            hasMore = false
                        else {
                            hasMore = true
                            offset += pageSize
                        }
                    }

                    mvpView.showCourses(clearList, it)

                }, { throwable ->
                    loading = false
                    // loading is cleared before the attach check, so it does not stay true after
                    // the view detaches.
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()

                    val error = throwable as RetrofitException
                    // Unlike the other calls, this branch does not check shouldHandle.
                    if (error.statusCode != 406) {
                        val bundle = Bundle()
                        bundle.putBoolean("PARAM_TO_CLEAR", clearList)
                        bundle.putString("PARAM_SEARCH_QUERY", searchQuery)
                        // The original maps are saved, not the merged payloads.
                        bundle.putSerializable("PARAM_QUERY_MAP", queryMap)
                        bundle.putSerializable(
                            "PARAM_FILTER_QUERY_MAP",
                            filterQueryMap
                        )
                        bundle.putSerializable("PARAM_SORT_QUERY_MAP", sortQueryMap)
                        handleError(error, bundle, "API_FETCH_COURSES")
                    }
                })
        )
    }

    companion object {
    }

    /**
     * Leaves loading unchanged.
     */
    fun resetPagination() {
        offset = 0
        hasMore = true
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun hasMore(): Boolean {
        return hasMore
    }
}
