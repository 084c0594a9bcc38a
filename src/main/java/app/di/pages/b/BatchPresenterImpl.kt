/*
 * Presenter behind the batch screens. Each public call checks its input, shows loading, runs one
 * dataManager call with the access token on the io scheduler, and handles the result on the ui
 * scheduler. Each subscription goes into the composite disposable given to the base class.
 * Callbacks return early once the view is detached, otherwise they hide loading and call back into
 * BatchView. Failures on some calls go to handleError with a Bundle of the call's inputs and a
 * tag. retryApi reads such a Bundle back using the EXTRA_ keys.
 */
package app.di.pages.b

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.AnalyticsUtils
import app.util.CommonUtils
import app.util.SharingHelper
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BatchBaseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import javax.inject.Inject

class BatchPresenterImpl<V : BatchView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), BatchPresenter<V> {

    companion object {
        const val EXTRA_STUDENT_ID = "EXTRA_STUDENT_ID"
        const val EXTRA_BATCH_CODE = "EXTRA_BATCH_CODE"
        const val EXTRA_IS_ACTIVE = "EXTRA_IS_ACTIVE"
    }

    /**
     * Stops before any work when no view is attached, since building the request reads the view's
     * country code.
     */
    override fun addStudentsToBatch(name: String, mobile: String, batchesList: ArrayList<BatchBaseModel>) {
        if (!isViewAttached()) {
            return
        }

        val request = buildAddStudentRequest(name, mobile, batchesList)
        // A null request means the mobile number failed formatting, so nothing is sent.
        if (request == null) {
            getMvpView().showToast("Please enter a valid mobile number")
            return
        }

        getMvpView().showLoading()

        getCompositeDisposable().add(
            dataManager.addStudentsToBatches(dataManager.getAccessToken(), request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) {
                        return@subscribe
                    }

                    getMvpView().hideLoading()
                    getMvpView().onStudentsAdded()
                    getMvpView().showToast(it.message)

                }, {
                    if (!isViewAttached()) {
                        return@subscribe
                    }

                    getMvpView().hideLoading()

                })
        )
    }

    /**
     * Sends every batch code in batchesList, in list order, under batchCodeColl; an empty list
     * gives an empty array.
     */
    private fun buildAddStudentRequest(name: String, mobile: String, batchesList: ArrayList<BatchBaseModel>): JsonObject? {
        val obj = JsonObject()
        obj.add("batchCodeColl", JsonArray().apply {
            batchesList.forEach {
                add(it.batchCode)
            }
        })
        obj.addProperty("name", name)

        // no request body when the number cannot be normalised
        obj.addProperty("mobile", formatMobileNumber(mobile) ?: return null)

        return obj
    }

    /**
     * Example: "98765-43210" becomes "9876543210" (10 chars), then "919876543210", then goes
     * through CommonUtils.formatPhoneNumber. Any result whose length is not 12 is rejected.
     */
    private fun formatMobileNumber(mobile: String): String? {

        val formatMobile = mobile.replace(" ", "").replace("-", "").trim()

        // Nine or fewer characters after stripping spaces and dashes are rejected at once.
        if (formatMobile.length < 10) {
            return null
        }

        // bare 10-digit numbers get the 91 country code
        var phone = if (formatMobile.length == 10) "91$formatMobile" else formatMobile
        phone = CommonUtils.formatPhoneNumber(phone, getMvpView().getCountryCode())

        if (phone.length != 12) {
            return null
        }

        return phone
    }

    /**
     * The base handling runs first; this class adds only the delete tag. A null Bundle gives null
     * id and code, which deleteStudentFromBatch rejects.
     */
    override fun retryApi(data: Bundle?, tag: String?) {
        super.retryApi(data, tag)
        when (tag) {
            "DELETE_STUDENT_FROM_BATCH_API" -> {
                deleteStudentFromBatch(data?.getInt(EXTRA_STUDENT_ID), data?.getString(EXTRA_BATCH_CODE))
            }
        }
    }

    private fun buildToggleStatusRequest(studentId: Int, batchCode: String, isActive: Int): JsonObject =
        JsonObject().apply {
            addProperty("batchCode", batchCode)
            addProperty("studentId", studentId)
            addProperty("isActive", isActive)
        }

    /**
     * The page and limit go to the backend unchanged.
     */
    override fun fetchBatchProgress(page: Int, limit: Int) {
        if (!isViewAttached())
            return

        getMvpView().showLoading()

        getCompositeDisposable().add(
            dataManager.getBatchProgress(dataManager.getAccessToken(), page, limit)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached())
                        return@subscribe

                    getMvpView().hideLoading()

                    response.let {
                        // An empty result list shows the empty state instead of an empty list.
                        if (it.data.responseData.size > 0) {
                            getMvpView().showBatchProgress(it.data.responseData)
                        } else {
                            getMvpView().showEmptyState()
                        }
                    }

                }, {
                    if (!isViewAttached())
                        return@subscribe

                    getMvpView().hideLoading()
                })
        )
    }

    /**
     * Unlike the other loaders this does not check for an attached view before showing loading.
     * The batches are filtered by the manage-students permission and the offline content mode.
     */
    override fun fetchBatchList() {

        getMvpView().showLoading()

        getCompositeDisposable().add(
            dataManager.getBatchesByType(dataManager.getAccessToken(), AnalyticsUtils.BatchPermission.CAN_MANAGE_STUDENTS.value, SharingHelper.ContentMode.OFFLINE.value)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached())
                        return@subscribe

                    getMvpView().hideLoading()
                    val batches = it.data
                    getMvpView().showBatches(batches)

                }, {

                    if (!isViewAttached())
                        return@subscribe

                    getMvpView().hideLoading()

                    // Only Retrofit failures reach handleError, with no retry data; other errors
                    // just hide loading.
                    if (it is RetrofitException) {
                        handleError(it, null, "BATCH_LIST_API")
                    }
                })
        )
    }

    /**
     * isActive is the student's current state (0 or 1), not the target state.
     */
    override fun toggleStudentActive(studentId: Int?, batchCode: String?, isActive: Int) {
        getMvpView().showLoading()

        // Loading is shown before this check, so it must be hidden on the early return.
        if (studentId == null || batchCode == null) {
            getMvpView().hideLoading()
            return
        }

        // the request carries the flipped state
        val newIsActive = (1 - isActive)

        getCompositeDisposable().add(
            dataManager.changeBatchStudentStatus(dataManager.getAccessToken(), buildToggleStatusRequest(studentId, batchCode, newIsActive))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    if (!isViewAttached())
                        return@subscribe

                    getMvpView().hideLoading()
                    getMvpView().onStudentStatusChanged()

                }, {

                    if (!isViewAttached())
                        return@subscribe

                    getMvpView().hideLoading()

                    val data = Bundle().apply {
                        putInt(EXTRA_STUDENT_ID, studentId)
                        putString(EXTRA_BATCH_CODE, batchCode)
                        // Stores the state from before the flip, so passing it back here flips it
                        // again to the same target.
                        putInt(EXTRA_IS_ACTIVE, isActive)
                    }
                    handleError(it as RetrofitException, data, "API_STUDENT_ACTIVE_INACTIVE")
                })
        )
    }

    override fun deleteStudentFromBatch(studentId: Int?, batchCode: String?) {
        getMvpView().showLoading()

        if (studentId == null || batchCode == null) {
            getMvpView().hideLoading()
            return
        }

        getCompositeDisposable().add(
            dataManager.removeStudentFromBatch(dataManager.getAccessToken(), studentId, batchCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    if (!isViewAttached())
                        return@subscribe

                    getMvpView().hideLoading()
                    getMvpView().onStudentDeleted()

                }, {

                    if (!isViewAttached())
                        return@subscribe

                    getMvpView().hideLoading()
                    // The error message is shown for every failure type.
                    getMvpView().showToast(it.message)

                    if (it is RetrofitException) {
                        val data = Bundle().apply {
                            putInt(EXTRA_STUDENT_ID, studentId)
                            putString(EXTRA_BATCH_CODE, batchCode)
                        }
                    }
                })
        )
    }

    override fun sendBatchRequest(batchCode: String?, studentId: Int?) {
        getMvpView().showLoading()

        // An empty batch code is rejected too, not only null.
        if (batchCode.isNullOrEmpty() || studentId == null) {
            getMvpView().hideLoading()
            return
        }

        getCompositeDisposable().add(
            dataManager.addBatchStudentRequest(dataManager.getAccessToken(), batchCode, studentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached())
                        return@subscribe

                    getMvpView().hideLoading()
                    getMvpView().showToast(it.message)

                }, {
                    if (!isViewAttached())
                        return@subscribe

                    getMvpView().hideLoading()
                    val data = Bundle().apply {
                        // This literal matches the EXTRA_BATCH_CODE constant's value.
                        putString("EXTRA_BATCH_CODE", batchCode)
                    }
                    handleError(it as RetrofitException, data, "API_BATCH_REQUEST")
                })
        )
    }
}
