/*
 * Presenter contract for notification screens: user-type checks and click tracking.
 */
package app.ui.deeplink

import app.ui.base.MvpView

interface NotificationView<V : NotificationMvpView> : MvpView<V> {

    fun isStudent2(): Boolean
    fun isParent(): Boolean
    fun isTutor(): Boolean
    fun trackEvent(jsonString: String)
}
