/*
 * Declares the presenter contract that starts loading the landing pages.
 */
package app.notifications.landing

import app.ui.base.MvpView

interface LandingPresenter<V : LandingView> : MvpView<V> {
    fun fetchLandingPages()
}
