/*
 * Declares the presenter contract for deleting a notification by its id.
 */
package app.notifications.delete

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface DeleteNotificationPresenter<V : MvpView2> : MvpView<V>{
    fun deleteNotification(id: Int)
}
