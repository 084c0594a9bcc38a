/*
 * Presenter that loads a category list for an id through getCategoryDeeplink and hands the list to
 * the view. The request runs on the io scheduler and delivers its result on the ui scheduler.
 * Failures other than status 406 go to handleError with the id saved in a Bundle under the tag
 * API_GET_CAT. retryApiCall reads that id back and runs fetchCategories again.
 */
package app.category.list

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CategoryPresenter<V : CategoryMvpView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    CategoryMvpPresenter<V> {
    override fun fetchCategories(categoryId: Int) {
        // With no view attached, nothing is shown and no request is made.
        if (!isViewAttached) {
            return
        }
        mvpView.showLoading()
        compositeDisposable.add(
            dataManager.getCategoryDeeplink(dataManager.accessToken, categoryId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponse ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    mvpView.showCategories(baseResponse.categoryList)
                }, { throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()

                    val error = throwable as RetrofitException
                    // A 406 response only hides the loader; there is no handleError call and so no
                    // retry bundle.
                    if (error.statusCode != 406) {
                        val bundler = Bundle()
                        // This key must match the one read back in retryApiCall.
                        bundler.putInt("PARAM_TAG_CAT_ID", categoryId)
                        handleError(error, bundler, "API_GET_CAT")
                    }
                })
        )
    }

    companion object {
    }

    // Re-issues the call named by tag with the parameters saved in the bundle
    override fun retryApiCall(paramsBundle: Bundle?, tag: String?) {
        when (tag) {
            "API_GET_CAT" -> {
                // Without a bundle the retry is dropped; other tags fall through the when and are
                // ignored.
                if (paramsBundle != null) {
                    val categoryId = paramsBundle.getInt("PARAM_TAG_CAT_ID")
                    fetchCategories(categoryId)
                }
            }
        }
    }
}
