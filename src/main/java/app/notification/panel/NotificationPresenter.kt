/*
 * Presenter contract the notification panel calls to fetch pages by type, mark items read, and
 * track loading and paging state.
 */
package app.notification.panel

import app.ui.base.MvpView

interface NotificationPresenter<V : NotificationView> : MvpView<V> {

    fun getCurrentPage(): Int

    fun markAllAsRead()

    fun fetchNotifications(toClear: Boolean, type: String?)

    fun markAsRead(notificationId: Int?)

    fun isLoading(): Boolean

    fun setLoadingState(isLoading: Boolean)

    fun hasNextPage(): Boolean
}
