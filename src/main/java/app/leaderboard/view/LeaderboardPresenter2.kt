/*
 * Drives a paged leaderboard screen. loadLeaderboard fetches one page from the data layer on the
 * io scheduler, delivers it on the ui scheduler, and advances the offset only when a full page
 * arrives. The pagination state (pageSize, offset, canLoadMore, loading) lives in this presenter
 * and is shared by every call, so a clear request has to reset it before the request is built. On
 * failure the request arguments are packed into a Bundle and passed to handleError under the name
 * API_GET_LEADERBOARD. retryApi later unpacks that same Bundle to repeat the call.
 */
package app.leaderboard.view

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.CommonUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LeaderboardPresenter2<V : LeaderboardView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    LeaderboardPresenter<V> {
    /**
     * Passing -1 for pageSize keeps the stored size, and passing -1 for offsetContentId sends no
     * content id. When clear is true, loading restarts from offset 0 and the view is told to
     * replace its list rather than append to it.
     */
    override fun loadLeaderboard(
        clear: Boolean,
        offsetItemId: Int,
        offsetContentId: Int,
        batchIds: HashSet<Int>,
        pageSize: Int
    ) {
        getMvpView().showLoading()
        setLoading(true)
        if (pageSize != -1)
            this.pageSize = pageSize
        if (clear)
            resetPagination()

        // The request reads offset and pageSize after the reset above, so a cleared load always
        // asks for the first page.
        compositeDisposable.add(
            dataManager.getLeaderboard(
                dataManager.getAccessToken(),
                offsetItemId,
                this.pageSize,
                offset,
                if (offsetContentId == -1) null else offsetContentId.toString(),
                CommonUtils.joinIds(batchIds)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    if (!isViewAttached) {
                        return@subscribe
                    }
                    // A page shorter than the page size means there is nothing more to load
                    val count = it.stats?.leaderboardList?.size ?: 0
                    // With pageSize 20, a 20-item page moves offset from 0 to 20 and keeps loading
                    // enabled, while a 12-item page disables further loading and leaves offset
                    // unchanged.
                    if (count < this.pageSize) {
                        setCanLoadMore(false)
                    } else {
                        setCanLoadMore(true)
                        offset += this.pageSize;
                    }

                    getMvpView().hideLoading()

                    it.stats?.batches?.let {
                        getMvpView().showBatches(it)
                    }

                    it.stats?.leaderboardList?.let { list ->
                        getMvpView().showLeaderboard(clear, list)
                    }
                }, {

                    if (!isViewAttached) {
                        return@subscribe
                    }
                    getMvpView().hideLoading()
                    val e = it as RetrofitException
                    // A 406 status ends here with loading hidden, but no error is shown and
                    // nothing is queued for retry.
                    if (e.statusCode == 406)
                        return@subscribe

                    getMvpView().showError()
                    // The keys written here must match the ones read in retryApi.
                    val bundle = Bundle()
                    bundle.putBoolean("PARAM_TO_CLEAR", clear)
                    bundle.putInt("PARAM_TEST_ID", offsetItemId)
                    bundle.putInt("PARAM_BATCH_TEST_ID", offsetContentId)
                    bundle.putSerializable("PARAM_BATCH_ID_ARRAY", batchIds)
                    handleError(e, bundle, "API_GET_LEADERBOARD")
                })
        )
    }

    companion object {}

    override fun retryApi(apiBundle: Bundle?, apiName: String?) {
        if (apiName == "API_GET_LEADERBOARD" && apiBundle != null) {
            val clear = apiBundle.getBoolean("PARAM_TO_CLEAR")
            val testId = apiBundle.getInt("PARAM_TEST_ID")
            val contentId = apiBundle.getInt("PARAM_BATCH_TEST_ID")
            val batchIds = apiBundle.getSerializable("PARAM_BATCH_ID_ARRAY") as HashSet<Int>
            loadLeaderboard(clear, testId, contentId, batchIds, pageSize)
        }
    }

    private var pageSize = 20;
    private var loading = false
    private var canLoadMore = true
    private var offset = 0

    fun resetPagination() {
        offset = 0
        setCanLoadMore(true)
    }

    fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
    }

    override fun hasMoreData(): Boolean = canLoadMore

    override fun isLoading(): Boolean = loading

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }
}
