/*
 * View callback invoked when a notification create or update succeeds.
 */
package app.notification.view

import app.ui.base.MvpView2

interface NotificationView : MvpView2 {
    fun onNotificationSent()
}
