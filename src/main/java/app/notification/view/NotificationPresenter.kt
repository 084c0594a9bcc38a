/*
 * Contract for a notification presenter: creating or updating a notification from a JSON string,
 * and checking whether a given time has already passed.
 */
package app.notification.view

import app.ui.base.MvpView
import app.ui.base.MvpView2
import java.util.Calendar

interface NotificationPresenter<V : MvpView2> : MvpView<V> {

    fun isBeforeNow(dateTimeCalendar : Calendar) : Boolean
    fun updateNotification(jData: String?, id: Int)
    fun createNotification(jData: String?)

}
