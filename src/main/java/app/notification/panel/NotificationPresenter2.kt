/*
 * Loads notifications page by page, marks one or all of them read, and shows loading and results
 * on the attached view. Each request runs on the io scheduler, delivers on the ui scheduler, and
 * does nothing in its callbacks once the view is detached. Paging state is kept across calls: a
 * full page moves offset forward, and a short page clears hasMore. Failures other than status 406
 * go to handleError with an API key and a Bundle, which retryApi later uses to run the same call
 * again.
 */
package app.notification.panel

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.notifications.NotificationResponseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

class NotificationPresenter2<V : NotificationView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), NotificationPresenter<V> {

    /**
     * Number of items already requested, sent with each fetch. It moves forward by pageSize only
     * after a full page, so after two full pages of 20 it is 40.
     */
    private var offset = 0
    private var pageSize = 20
    private var hasMore = true
    /**
     * Set true at the start of fetchNotifications and read through isLoading.
     */
    private var loading = false


    companion object {
        /**
         * These keys tag a failed call for handleError, and retryApi matches on them to repeat it.
         */
        const val API_MARK_AS_READ = "API_MARK_AS_READ"
        const val API_MARK_ALL_AS_READ = "API_MARK_ALL_AS_READ"
        const val API_GET_NOTIFICATION_DATA = "API_GET_NOTIFICATION_DATA"
        const val PARAM_TYPE = "PARAM_TYPE"
        const val PARAM_TO_CLEAR = "PARAM_TO_CLEAR"
        const val PARAM_NOTIFICATION_ID = "PARAM_NOTIFICATION_ID"
    }

    /**
     * Repeats a failed call from the key and Bundle stored by its error handler. An unmatched key
     * does nothing. The two cases that read the Bundle throw if data is null.
     */
    override fun retryApi(data: Bundle?, apiUrl: String?) {
        when (apiUrl) {
            API_MARK_ALL_AS_READ -> markAllAsRead()
            // If the id key is missing, getInt yields 0.
            API_MARK_AS_READ -> data!!.let { markAsRead(it.getInt(PARAM_NOTIFICATION_ID)) }
            API_GET_NOTIFICATION_DATA -> data!!.let {
                val type = it.getString(PARAM_TYPE)
                val toClear = it.getBoolean(PARAM_TO_CLEAR)
                fetchNotifications(toClear, type)
            }
        }
    }

    override fun getCurrentPage(): Int = dataManager.getCurrentUserType()

    fun resetPaging() {
        offset = 0
        setHasMore(true)
    }

    fun setHasMore(morePages: Boolean) {
        hasMore = morePages
    }

    override fun markAllAsRead() {
        view.showLoading()
        compositeDisposable.add(dataManager.markNotificationsRead(dataManager.getAccessToken())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                if (!isViewAttached)
                    return@subscribe

                view.hideLoading()
                // Once everything is marked read, reloads the first page of "RECEIVED" with the
                // list cleared.
                fetchNotifications(true, "RECEIVED")
            }, { throwable ->
                if (!isViewAttached)
                    return@subscribe

                view.hideLoading()
                (throwable as RetrofitException).let {
                    if (throwable.getStatusCode() != 406)
                        // The Bundle is empty because markAllAsRead takes no arguments to restore.
                        handleError(throwable, Bundle(), API_MARK_ALL_AS_READ)
                }
            }))

    }

    override fun fetchNotifications(toClear: Boolean, type: String?) {
        view.showLoading()
        setLoadingState(true)
        // Paging is reset before the request is built, so a clearing fetch sends offset 0.
        if (toClear)
            resetPaging()

        // An experience value of -1 is sent as null.
        compositeDisposable.add(dataManager.getNotifications(
            dataManager.getAccessToken(), pageSize,
            offset, type.toString().lowercase(Locale.getDefault()),
            if (dataManager.getExperience() == -1) null else dataManager.getExperience()
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ notificationdata: NotificationResponseModel ->
                if (!isViewAttached)
                    return@subscribe

                // A null response or list counts as 0 items. With pageSize 20, 12 items end paging
                // and leave offset unchanged, while 20 items add 20 to offset.
                if ((notificationdata.notificationResponse?.notificationResponseList?.size ?: 0) < pageSize) {
                    setHasMore(false)
                } else {
                    setHasMore(true)
                    offset += pageSize

                }
                view.hideLoading()
                view.showNotifications(toClear, notificationdata.notificationResponse)

            }, { throwable ->
                if (!isViewAttached)
                    return@subscribe

                view.hideLoading()
                (throwable as RetrofitException).let {
                    if (throwable.getStatusCode() != 406) {
                        view.showError()
                        // Stores type and toClear so that a retry repeats the same request,
                        // including any paging reset.
                        val bundle = Bundle().apply {
                            putString(PARAM_TYPE, type)
                            putBoolean(PARAM_TO_CLEAR, toClear)
                        }
                        handleError(
                            throwable,
                            bundle, API_GET_NOTIFICATION_DATA
                        )
                    }
                }
            }))

    }

    override fun markAsRead(notificationId: Int?) {
        view.showLoading()
        // A null notificationId throws here, before any request is made.
        compositeDisposable.add(dataManager.updateNotification(dataManager.getAccessToken(), notificationId!!)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ baseData: BaseResponseModel ->
                if (!isViewAttached)
                    return@subscribe

                // On success only the loading indicator changes, and the displayed list is left
                // untouched.
                view.hideLoading()

            }, { throwable ->
                if (!isViewAttached)
                    return@subscribe

                view.hideLoading()
                (throwable as RetrofitException).let {
                    if (throwable.getStatusCode() != 406) {
                        val bundle = Bundle()
                        bundle.putInt(PARAM_NOTIFICATION_ID, notificationId)
                        handleError(throwable, bundle, API_MARK_AS_READ)
                    }
                }
            }))

    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun setLoadingState(isLoading: Boolean) {
        loading = isLoading
    }

    override fun hasNextPage(): Boolean {
        return hasMore
    }
}
