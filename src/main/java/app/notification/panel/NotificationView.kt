/*
 * Defines the view callbacks for showing a fetched page, together with its toClear flag, and for
 * reporting a failed fetch.
 */
package app.notification.panel

import app.ui.base.MvpView2
import co.valmera.app.data.model.notifications.NotificationResponseModel

interface NotificationView: MvpView2 {

    fun showNotifications(
        toClear: Boolean,
        response: NotificationResponseModel.NotificationResponse?,
    )

    fun showError()

}
