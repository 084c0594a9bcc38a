/*
 * Pages through live class listings and deletes live classes through the data manager, running
 * each request on the io scheduler and delivering results to the attached LiveClassView on the ui
 * scheduler. Paging state lives in offset, pageSize and hasMore. loadLiveClasses advances it after
 * each successful page, and reset rewinds it when a load asks to clear. When a request fails with
 * any status other than 406, its arguments are packed into a Bundle under a request key and handed
 * to handleError. restoreState reads that same Bundle and key to run the request again. Every
 * subscription is added to the shared compositeDisposable.
 */
package app.live.stream.content

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LiveClassListPresenter<V : LiveClassView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(
    dataManager,
    schedulerProvider,
    compositeDisposable
), LiveClassPresenter<V>{

    /**
     * Bundle keys for the saved request arguments, plus the two request keys that restoreState
     * switches on.
     */
    companion object {
        private const val PARAM_TO_CLEAR = "PARAM_TO_CLEAR"
        private const val PARAM_SEARCH = "PARAM_SEARCH"
        private const val PARAM_ID = "PARAM_ID"
        private const val PARAM_TYPE = "PARAM_TYPE"
        private const val PARAM_API_LIVE = "PARAM_API_LIVE"
        private const val PARAM_API_LIVE_DELETE = "PARAM_API_LIVE_DELETE"
    }



    /**
     * Count of items already fetched, sent as the offset of the next page request and only ever
     * grown by a whole pageSize.
     */
    internal var offset: Int = 0
    internal var pageSize = 20
    override var loading: Boolean = false
    override var hasMore: Boolean = true



    /**
     * Shows loading and sets loading before the request goes out; clear rewinds paging first, so
     * the request starts from offset 0.
     */
    override fun loadLiveClasses(clear: Boolean, search: String?, id: Int, type: Int) {
        view.showLoading()
        loading = true
        if (clear)
            reset()

        compositeDisposable.add(
            dataManager.getLiveClassListing(dataManager.accessToken, type, id, search, pageSize, offset)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (!isViewAttached) return@subscribe

                        // A page shorter than pageSize marks the end of the list. With pageSize 20
                        // and offset 0, a page of 20 sets hasMore true and offset 20; a following
                        // page of 7 sets hasMore false and leaves offset at 20.
                        val size = response.data!!.list!!.size

                        if (size < pageSize)
                            hasMore = false
                        else {
                            hasMore = true
                            offset += pageSize
                        }

                        view.hideLoading()
                        response.data?.let {
                            // clear is passed through so the view can tell a fresh list from a
                            // page to append.
                            view.showLiveClasses(it, clear)
                        }

                    },
                    { throwable ->
                        loading = false
                        // loading is cleared even when the view has gone, before the attach check
                        // returns.
                        if (!isViewAttached) return@subscribe
                        view.hideLoading()
                        val err = throwable as RetrofitException

                        // A 406 status skips both the message and handleError.
                        if (err.statusCode != 406) {
                            view.showMessage(err.errorMessage)

                            // Keeps every argument of this call so restoreState can repeat it
                            // under PARAM_API_LIVE.
                            val bundle = Bundle().apply {
                                putBoolean(PARAM_TO_CLEAR, clear)
                                putString(PARAM_SEARCH, search)
                                putInt(PARAM_ID,id)
                                putInt(PARAM_TYPE,type)

                            }
                            handleError(err, bundle, PARAM_API_LIVE)
                        }
                    }
                )
        )

    }


    /**
     * On success the view only gets hideLoading and onLiveClassDeleted; nothing here reloads the
     * list or changes paging state.
     */
    override fun deleteLiveClass(id: Int) {
        view.showLoading()
        compositeDisposable.add(dataManager.deleteLiveClass(dataManager.accessToken, id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: BaseResponseModel ->
                if (!isViewAttached) {
                    return@subscribe
                }
                view.hideLoading()

                view.onLiveClassDeleted()

            }, { throwable: Throwable ->
                if (!isViewAttached) {
                    return@subscribe
                }
                view.hideLoading()
                val err = throwable as RetrofitException
                if (err.statusCode != 406) {
                    // Only the id is saved, which is all restoreState needs to repeat the delete.
                    val bundle = Bundle().apply {
                        putInt(PARAM_ID, id)
                    }
                    handleError(err, bundle, PARAM_API_LIVE_DELETE)


                }
            }))
    }

    /**
     * Dispatches on the key saved with a failed request. For a listing, a null bundle gives clear
     * true, an empty search, and -1 for id and type. A delete runs only when the bundle is
     * non-null, and any other key does nothing.
     */
    override fun restoreState(bundle: Bundle?, key: String?) {
        when (key) {
            PARAM_API_LIVE -> {
                loadLiveClasses(bundle?.getBoolean(PARAM_TO_CLEAR,true) ?: true,
                    bundle?.getString(PARAM_SEARCH) ?: "",
                    bundle?.getInt(PARAM_ID) ?: -1,
                    bundle?.getInt(PARAM_TYPE) ?: -1)
            }
            PARAM_API_LIVE_DELETE -> {
                bundle?.run {
                    deleteLiveClass(getInt(PARAM_ID))
                }
            }
        }
    }

    /**
     * Rewinds to the first page and assumes more data is available; loading is left as it is.
     */
    fun reset() {
        offset = 0
        hasMore = true
    }
}
