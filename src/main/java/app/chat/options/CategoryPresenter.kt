/*
 * Presenter that loads category options and submits the final choice over two network calls, each
 * subscribed on the io scheduler and observed on the ui scheduler. Each call shows loading first
 * and hides it on both success and error; an error tells the view nothing else. Subscriptions are
 * added to compositeDisposable.
 */
package app.chat.options

import app.chat.di.ChatComponent
import app.util.AnalyticsUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.chatV2.Category
import co.valmera.app.data.model.chatV2.CategoryPostResponseModel
import co.valmera.app.data.model.chatV2.CategoryResponseModel
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CategoryPresenter<V : CategoryMvpView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
) :
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CategoryMvpPresenter<V> {
    /**
     * Submits only leaf categories: anything whose hasSubCategory equals TriState.YES.value is
     * dropped, e.g. {Parent: YES, Child: not YES} sends only Child's id.
     */
    override fun submitCategories(selectedItems: HashSet<Category>) {
        mvpView.showLoading()
        val hashSet = HashSet<Category>()
        selectedItems.forEach {
            if (it.hasSubCategory != AnalyticsUtils.TriState.YES.value) {
                hashSet.add(it)
            }
        }
        // The body comes from buildCategoryRequest on the filtered set, so a selection made only
        // of parents sends an empty id list.
        compositeDisposable.add(
            dataManager.mapOrgCategory(dataManager.getAccessToken(), buildCategoryRequest(hashSet))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it: CategoryPostResponseModel ->
                    mvpView.hideLoading()
                    mvpView.showPostSuccess(it.message, it.categoryResponse?.deeplink)
                }, {
                    mvpView.hideLoading()
                })
        )
    }

    /**
     * The ids reach the server as ArrayList.toString text, e.g. ids 3 and 7 give "[3, 7]" and an
     * empty selection gives "[]".
     */
    override fun fetchCategories(selectedCategory: HashSet<Category>) {
        mvpView.showLoading()
        var orgCat = ArrayList<Int>()
        if (selectedCategory.isNotEmpty()) {
            orgCat = ArrayList(0)
            selectedCategory.forEach {
                orgCat.add(it.id)
            }
        }
        compositeDisposable.add(
            dataManager.getOrgCategories(dataManager.getAccessToken(), orgCat.toString())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it: CategoryResponseModel ->
                    mvpView.hideLoading()
                    mvpView.showCategories(it.categoryResponse)
                }, {
                    mvpView.hideLoading()
                })
        )
    }

    /**
     * Produces {"categoryIds": [...]} with one number per category in the set's iteration order;
     * an empty set gives an empty array.
     */
    fun buildCategoryRequest(categories: HashSet<Category>): JsonObject {
        val categoryIds = JsonArray()
        categories.forEach {
            categoryIds.add(it.id)
        }
        val jsonObject = JsonObject()
        jsonObject.add("categoryIds", categoryIds)
        return jsonObject
    }
}
