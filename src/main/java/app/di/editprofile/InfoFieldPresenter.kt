/*
 * Sends the edited profile fields of one section to the server and reports the outcome to the
 * attached view. updateSection shows loading and builds the request body from the editable items
 * with buildUpdateRequest. It runs the call on the io scheduler and delivers the result on the ui
 * scheduler. Both result paths first check that a view is still attached, then hide loading.
 * Success goes to onUpdateSuccess, and HTTP failures other than 406 go to handleNetworkError.
 */
package app.di.editprofile

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.studentprofile.info.InfoItemModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InfoFieldPresenter<V : InfoFieldView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    SectionUploadPresenter<V> {
    fun buildUpdateRequest(subSections: ArrayList<InfoItemModel>): JsonObject {
        val request = JsonObject()
        val infoDetails = JsonArray()
        // Only items whose isValueEditable equals 1 are sent, so three items with one editable one
        // yield a studentDetails array holding a single object.
        val newSubSections = subSections.filter { item ->
            item.isValueEditable == 1
        }

        newSubSections.forEach { subSection ->
            val details = JsonObject()
            details.addProperty("orgId", subSection.orgId)
            details.addProperty("sectionId", subSection.sectionId)
            details.addProperty("subSectionId", subSection.subSectionId)
            details.addProperty("isActive", subSection.isActive)
            details.addProperty("value", subSection.value)
            details.addProperty("key", subSection.key)
            infoDetails.add(details)
        }
        request.add("studentDetails", infoDetails)
        return request
    }

    override fun updateSection(sectionIndex: Int, subSections: ArrayList<InfoItemModel>) {
        mvpView.showLoading()
        // The subscription is kept in compositeDisposable, so clearing that container also cancels
        // this request.
        compositeDisposable.add(
            dataManager.updateProfileDetails(dataManager.accessToken, sectionIndex, buildUpdateRequest(subSections))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponseModel: BaseResponseModel ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.onUpdateSuccess(baseResponseModel)
                    mvpView.hideLoading()
                },
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        mvpView.hideLoading()
                        if (it is RetrofitException) {
                            when (it.statusCode) {
                                // A 406 response only hides loading and is not routed to
                                // handleNetworkError.
                                406 -> {
                                }
                                else -> {
                                    // The section index goes into the bundle under PARAM_USER_ID,
                                    // together with the API_UPDATE_FIELDS tag, so
                                    // handleNetworkError receives which section and which call
                                    // failed.
                                    val bundle = Bundle()
                                    bundle.putInt("PARAM_USER_ID", sectionIndex)
                                    handleNetworkError(it, bundle,
                                        "API_UPDATE_FIELDS"
                                    )
                                }
                            }
                        }
                    })
        )
    }

    companion object
}
