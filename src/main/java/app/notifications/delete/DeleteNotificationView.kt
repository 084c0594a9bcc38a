/*
 * Callbacks the delete presenter uses for a successful deletion or a 406 error.
 */
package app.notifications.delete

import app.ui.base.MvpView2

interface DeleteNotificationView : MvpView2{

    fun onNotificationDeleted()
    fun showDeleteError()
}
