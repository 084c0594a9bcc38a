/*
 * Drives a CategoryView from two server calls made through dataManager: loading a category list
 * and creating a subcategory. Each call shows loading, runs the request on the io scheduler and
 * delivers the result on the ui scheduler, and does nothing to the view if it has detached by
 * then. A 406 error shows its message directly. Any other error goes to handleError with a Bundle
 * of the call's arguments and a type key, and restoreState later reads that same Bundle and key to
 * repeat the call. The companion constants are the shared vocabulary between the two sides.
 */
package app.injection.editcourse.subcategory

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CategoryPresenter<V : CategoryView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) :
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CategoryContract<V> {
    /**
     * Replays the call named by type, using arguments read back from savedState. A null bundle, a
     * null type or an unrecognised type does nothing, and a missing name falls back to an empty
     * string.
     */
    override fun restoreState(savedState: Bundle?, type: String?) {
        if (savedState != null && type != null) {
            when (type) {
                API_GET_CAT -> {
                    loadCategories(savedState.getInt(PARAM_CATEGORY_ID))
                }
                API_CREATE_SUB_CAT -> {
                    createSubCategory(savedState.getInt(PARAM_CATEGORY_ID),
                        savedState.getString(PARAM_NAME,""))
                }
            }
        }
    }

    override fun createSubCategory(parentId: Int,name: String) {
        mvpView.showLoading()

        // Adding the subscription to compositeDisposable lets it be disposed together with the
        // presenter's other requests.
        compositeDisposable.add(
            dataManager.createCourseSubcategory(dataManager.getAccessToken(), buildCreateParams(parentId,name))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    // The result can arrive after the view detaches, so this returns before
                    // touching mvpView, and in that case hideLoading is never called.
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    mvpView.showSubCategories(it.data.list)
                }, {
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // The error is read as a RetrofitException to get its statusCode and
                    // errorMessage.
                    val error = it as RetrofitException

                    // A 406 carries a user-facing message. Other statuses go to handleError with a
                    // Bundle holding exactly what the API_CREATE_SUB_CAT branch of restoreState
                    // reads back.
                    if (error.statusCode == 406) {
                        mvpView.showError(error.errorMessage)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(PARAM_CATEGORY_ID,parentId)
                        bundle.putString(PARAM_NAME,name)
                        handleError(error, bundle,API_CREATE_SUB_CAT)
                    }
                })
        )
    }

    /**
     * A real id is wrapped in brackets, so 5 becomes "[5]", while -1 means no parent and gives an
     * empty string.
     */
    fun formatParentId(parentId: Int) = if (parentId != -1) "[${parentId}]" else ""
    /**
     * parentId is always sent, but name is added only when parentId is not -1. For example,
     * parentId 5 and name "Art" give {"parentId":5,"subcategoryList":["Art"]}, while parentId -1
     * gives {"parentId":-1} and the name is dropped.
     */
    fun buildCreateParams(parentId: Int, name: String): JsonObject {
        val params = JsonObject()
        params.addProperty("parentId",parentId)
        if (parentId != -1) {
            // The TypeToken gives Gson the generic list type, so the single name serialises as a
            // JSON array of strings.
            val list = Gson().toJsonTree(arrayListOf(name), object : TypeToken<ArrayList<String>>() {}.type).asJsonArray
            params.add("subcategoryList",list)
        }
        return params
    }

    override fun loadCategories(categoryId: Int) {
        mvpView.showLoading()

        compositeDisposable.add(
            dataManager.getCategoriesList(dataManager.getAccessToken(), formatParentId(categoryId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // data is nullable, so showCategories may receive null.
                    mvpView.showCategories(it.data?.categories)
                }, {
                    if (!isViewAttached) {
                        return@subscribe
                    }

                    mvpView.hideLoading()

                    val error = it as RetrofitException
                    if (error.statusCode == 406) {
                        mvpView.showError(error.errorMessage)
                    } else {
                        // Only the category id is saved, which is all the API_GET_CAT branch of
                        // restoreState reads.
                        val bundle = Bundle()
                        bundle.putInt(PARAM_CATEGORY_ID,categoryId)
                        handleError(error, bundle, API_GET_CAT)
                    }
                })
        )
    }

    /**
     * Bundle keys and error-type tags written by the error handlers and read by restoreState.
     */
    companion object {
        const val PARAM_CATEGORY_ID = "PARAM_CATEGORY_ID"
        const val PARAM_NAME = "PARAM_NAME"
        const val API_GET_CAT = "API_GET_CAT"
        const val API_CREATE_SUB_CAT = "API_CREATE_SUB_CAT"
    }
}
