/*
 * Loads and saves a course's overview and categories through RxJava calls on dataManager,
 * subscribing on the io scheduler and delivering results on the ui scheduler, with each
 * subscription added to compositeDisposable. Each call shows loading first; each result handler
 * returns early if isViewAttached is false, otherwise it hides loading and passes data or an error
 * to the view. A successful overview load chains fetchCategories(-1), which reports through
 * showCategories, while any other id reports through showSubCategories. Errors that shouldHandle
 * accepts go to handleApiError with their parameters in a Bundle and a tag, and retryApiCall uses
 * that tag and Bundle to repeat the call.
 */
package app.injection.editcourse

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.StringUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.videostore.categories.GetCategoriesModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class OverviewPresenter<V : OverviewView> @Inject
internal constructor(dataManager: ChatComponent,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), OverviewContract<V> {

    // Sends updateModel with the stored access token; success ends in onCourseUpdated on the view.
    override fun updateCourse(updateModel: JsonObject) {
        mvpView.showLoading()
        compositeDisposable.add(dataManager.editCourse(dataManager.accessToken, updateModel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<BaseResponseModel> {
                    override fun accept(res: BaseResponseModel) {

                        // When the view is gone, the result is dropped and loading is not hidden.
                        if (!isViewAttached) return

                        mvpView.hideLoading()
                        mvpView.onCourseUpdated()

                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {

                        if (!isViewAttached) return


                        mvpView.hideLoading()


                        val retrofitException = throwable as RetrofitException
                        // A 401 shows no message and is not passed on; other codes show the error
                        // text, and when shouldHandle is true the request JSON is saved as text
                        // under PARAM_UPDATE_MODEL so retryApiCall can resend it.
                        if (retrofitException.getStatusCode() != 401) {
                            mvpView.showError(retrofitException.getErrorMessage())
                            if (retrofitException.shouldHandle()) {
                                val bundle = Bundle()
                                bundle.putString("PARAM_UPDATE_MODEL", updateModel.toString())
                                handleApiError(retrofitException, bundle, "API_UPDATE_COURSE")
                            }
                        }
                    }
                }))
    }

    // Repeats the request named by who, using the parameters saved in state
    override fun retryApiCall(state: Bundle?, who: String?) {

        // The tags here must match the ones passed to handleApiError; an unknown or null tag does
        // nothing.
        when (who) {
            "API_UPDATE_COURSE" -> {
                // The saved JSON text is parsed back into a JsonObject; the resend happens only
                // when that text passes StringUtils.isTextNotEmpty.
                val updateModel = JsonParser().parse(state?.getString("PARAM_UPDATE_MODEL", ""))
                if (StringUtils.isTextNotEmpty(state?.getString("PARAM_UPDATE_MODEL",""))){
                    updateCourse(updateModel as JsonObject)
                }
            }

            "API_GET_OVERVIEW" -> {
                state?.let {
                    // The retry always uses refreshData = false, whatever the first call asked
                    // for; a missing id becomes -1.
                    fetchOverview(courseId = it.getInt("PARAM_COURSE_ID",-1), refreshData = false)
                }
            }

            "API_GET_CATEGORIES" -> {
                state?.let {
                    // A saved id of -1 repeats the top-level category load.
                    fetchCategories(it.getInt("PARAM_COURSE_ID",-1))
                }
            }
        }
    }

    // Loads the overview for courseId; refreshData is forwarded unchanged to getCourseOverview.
    override fun fetchOverview(courseId: Int,refreshData:Boolean) {
        mvpView.showLoading()
        compositeDisposable.add(dataManager.getCourseOverview(dataManager.accessToken, courseId,refreshData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<GetOverviewModel> {
                    override fun accept(getOverviewModel: GetOverviewModel) {

                        if (!isViewAttached) return

                        mvpView.hideLoading()
                        // The category load starts before the overview is shown and shows loading
                        // again until the categories arrive.
                        fetchCategories(-1)
                        mvpView.showOverview(getOverviewModel.getOverviewModel())
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {

                        if (!isViewAttached) return


                        mvpView.hideLoading()


                        val retrofitException = throwable as RetrofitException
                        // A 406 is shown to the user as a message; any other error shows nothing
                        // here and goes to handleApiError only when shouldHandle is true, with
                        // courseId saved under PARAM_COURSE_ID.
                        if (retrofitException.getStatusCode() === 406){
                            mvpView.showError(retrofitException.getErrorMessage())
                        }else if (retrofitException.shouldHandle()) {
                            val bundle = Bundle()
                            bundle.putInt("PARAM_COURSE_ID", courseId)
                            handleApiError(retrofitException, bundle, "API_GET_OVERVIEW")
                        }
                    }
                }))
    }

    // Builds the suffix passed to getCategoriesList: 42 gives "[42]", and -1 gives an empty
    // string, so no course id is sent.
    fun buildCourseIdSuffix(courseId: Int): String {
        return if (courseId != -1) "[$courseId]" else ""
    }

    // courseId -1 asks for the category list and reports it through showCategories; any other id
    // reports through showSubCategories. If the response data is null, the view receives null.
    fun fetchCategories(courseId: Int) {
        mvpView.showLoading()
        compositeDisposable.add(dataManager.getCategoriesList(dataManager.accessToken, buildCourseIdSuffix(courseId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<GetCategoriesModel> {
                    override fun accept(res: GetCategoriesModel) {

                        if (!isViewAttached) return

                        mvpView.hideLoading()
                        val categories = res.getData()
                        if (courseId == -1)
                            mvpView.showCategories(categories?.getCategories())
                        else
                            mvpView.showSubCategories(categories?.getCategories())
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {

                        if (!isViewAttached) return


                        mvpView.hideLoading()


                        val retrofitException = throwable as RetrofitException
                        if (retrofitException.getStatusCode() === 406){
                            mvpView.showError(retrofitException.getErrorMessage())
                        }else if (retrofitException.shouldHandle()) {
                            val bundle = Bundle()
                            bundle.putInt("PARAM_COURSE_ID", courseId)
                            // The bundle keeps courseId, including -1, so a retry repeats the same
                            // kind of load.
                            handleApiError(retrofitException, bundle, "API_GET_CATEGORIES")
                        }
                    }
                }))
    }


    companion object
}
