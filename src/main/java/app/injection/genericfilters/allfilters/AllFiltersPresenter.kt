/*
 * Loads the options of one filter type through the data manager's course-filter call on the io
 * scheduler, delivers results on the ui scheduler and hands the view one flattened list. Failures
 * other than status 406 go to the inherited handleError with a bundle holding the type id and
 * search text, which retryApiCall reads back to repeat the same request.
 */
package app.injection.genericfilters.allfilters

import android.os.Bundle
import android.text.TextUtils
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AllFiltersPresenter<V : AllFiltersMvpView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), AllFiltersMvpPresenter<V> {

    override fun fetchFilterOptions(typeId: Int, search: String?) {
        // Returns early with no view attached; each callback checks again because the view may
        // detach while the request runs.
        if (!isViewAttached) return
        mvpView.showLoading()
        compositeDisposable.add(
            dataManager.getCourseFilters(dataManager.accessToken, typeId, if (TextUtils.isEmpty(search)) null else search,
                0, BasePresenter.PAGE_LIMIT, "storeSortAndFilter", null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    val options = ArrayList<NameId>()
                    // Keeps only groups whose typeId matches and concatenates their options in
                    // order: for typeId 3 and groups (3: A, B), (5: C), (3: D) the view gets A, B,
                    // D, and null data gives an empty list.
                    response.data?.filter { it.typeId == typeId }?.forEach { options.addAll(it.options ?: arrayListOf()) }
                    mvpView.showFilterOptions(options)
                }, { throwable ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideLoading()
                    val error = throwable as RetrofitException
                    // A 406 only hides the loading state, with no error handling and no retry.
                    if (error.statusCode != 406) {
                        val bundle = Bundle()
                        bundle.putInt(PARAM_TYPE_ID, typeId)
                        bundle.putString(PARAM_SEARCH, search)
                        handleError(error, bundle, API_FETCH_FILTER_OPTIONS)
                    }
                })
        )
    }

    override fun retryApiCall(paramsBundle: Bundle?, tag: String?) {
        when (tag) {
            API_FETCH_FILTER_OPTIONS -> if (paramsBundle != null)
                // A bundle without the type id key yields 0 from getInt.
                fetchFilterOptions(paramsBundle.getInt(PARAM_TYPE_ID), paramsBundle.getString(PARAM_SEARCH))
        }
    }

    companion object {
        private const val PARAM_TYPE_ID = "PARAM_TYPE_ID"
        private const val PARAM_SEARCH = "PARAM_SEARCH"
        private const val API_FETCH_FILTER_OPTIONS = "API_FETCH_FILTER_OPTIONS"
    }
}
