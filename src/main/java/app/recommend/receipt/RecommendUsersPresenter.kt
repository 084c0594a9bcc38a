/*
 * Fetches filters and pages of recommended users on the IO scheduler and delivers the results to
 * the attached view on the UI scheduler. Paging state is held in offset, pageSize and hasMore: a
 * clearing load resets it, and each full page advances the offset. On a 406 error the server
 * message is shown. On a network error the call's arguments are packed into a Bundle with a tag,
 * so retryApiCall can run the same request again.
 */
package app.recommend.receipt

import android.os.Bundle
import android.text.TextUtils
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RecommendUsersPresenter<V : RecommendUsersView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    RecommendUsersMvpPresenter<V> {

    override fun loadFilters() {
        // With no view attached this returns before showLoading, so no request is made.
        if (!isViewAttached()) return
        mvpView.showLoading()
        compositeDisposable.add(
            dataManager.getCourseFiltersByScreen(
                dataManager.getAccessToken(),
                "recommend",
                null
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.showFilters(it)
                    mvpView.hideLoading()
                }, {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()
                    // The error is cast to RetrofitException without a check; errors that are
                    // neither 406 nor network errors only hide the loading indicator.
                    if ((it as RetrofitException).statusCode == 406) {
                        mvpView.showError(it.getErrorMessage())
                    } else if (it.isNetworkError) {
                        val bundle = Bundle()
                        // Filters need no arguments, so an empty bundle is enough; the tag sends a
                        // retry back to loadFilters.
                        handleApiError(it, bundle, API_FETCH_FILTER)
                    }
                })
        )
    }

    /**
     * Items requested per page; offset counts the items already fetched and moves in steps of
     * pageSize.
     */
    private var pageSize = 20
    private var offset = 0
    private var hasMore = true
    private var loading = false

    override fun retryApiCall(bundle: Bundle?, tag: String?) {
        if (tag == API_GET_REC_RECP) {
            bundle?.let {
                val toClear: Boolean = it.getBoolean(PARAM_TO_CLEAR)
                val courseId: Int = it.getInt(PARAM_COURSE_ID)
                val search: String = it.getString(PARAM_SEARCH, "")
                // Casts back the Serializable that loadRecommendUsers stored under PARAM_FILTER.
                val filter: HashMap<String, String> = it.getSerializable(PARAM_FILTER)
                        as HashMap<String, String>

                // toClear is passed on again, so a retried clearing load resets pagination again.
                loadRecommendUsers(toClear, courseId, search, filter)
            }
        } else if (tag == API_FETCH_FILTER) {
            loadFilters()
        }
    }

    fun resetPagination() {
        offset = 0
        setHasMore(true)
    }

    fun setHasMore(more: Boolean) {
        hasMore = more
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    override fun loadRecommendUsers(
        toClear: Boolean,
        courseId: Int,
        search: String,
        filters: HashMap<String, String>
    ) {
        mvpView.showLoading()
        // Marks a request as in flight for callers that check isLoading.
        setLoading(true)
        if (toClear)
            // This must run before the call is built, because offset is read when the arguments
            // are evaluated.
            resetPagination()
        // An empty search string is sent as null.
        compositeDisposable.add(
            dataManager.getRecommendedCourses(
                dataManager.getAccessToken(), pageSize, offset, courseId,
                if (TextUtils.isEmpty(search)) null
                else search, filters
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    //hasMore
                    it.data?.let {
                        it.list?.let {
                            // A short page marks the end. For example, offset 0 returning 20 items
                            // moves offset to 20 with hasMore true, and a following page of 7 sets
                            // hasMore false and leaves offset at 20. If data or its list is null,
                            // the paging state is unchanged.
                            if (it.size < pageSize) {
                                setHasMore(false)
                            } else {
                                setHasMore(true)
                                offset += pageSize
                            }
                        }
                    }

                    mvpView.hideLoading()
                    // data may be null; toClear is passed along so the view knows whether to
                    // replace or append.
                    mvpView.showUsers(toClear, it.data)
                }, {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideLoading()
                    if ((it as RetrofitException).statusCode == 406) {
                        mvpView.showError(it.getErrorMessage())
                    } else if (it.isNetworkError) {
                        val bundle = Bundle()
                        // These keys match the ones read in retryApiCall, which rebuilds this
                        // exact call from them.
                        bundle.putBoolean(PARAM_TO_CLEAR, toClear)
                        bundle.putInt(PARAM_COURSE_ID, courseId)
                        bundle.putString(PARAM_SEARCH, search)
                        bundle.putSerializable(PARAM_FILTER, filters)
                        handleApiError(it, bundle, API_GET_REC_RECP)
                    }
                })
        )
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    companion object {
        /**
         * Tags for retryApiCall and Bundle keys; each key must be the same where it is put and
         * where it is read.
         */
        private const val API_GET_REC_RECP = "API_GET_REC_RECP"
        private const val API_FETCH_FILTER = "API_FETCH_FILTER"
        private const val PARAM_TO_CLEAR = "PARAM_TO_CLEAR"
        private const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
        private const val PARAM_SEARCH = "PARAM_SEARCH"
        private const val PARAM_FILTER = "PARAM_FILTER"
    }

}
