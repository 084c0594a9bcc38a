/*
 * Marks notification screens as MvpView2 views, adding no methods.
 */
package app.ui.deeplink

import app.ui.base.MvpView2

interface NotificationMvpView : MvpView2 {
}
