/*
 * Receives the landing page list once the landing presenter has loaded it.
 */
package app.notifications.landing

import app.ui.base.MvpView2
import co.valmera.app.data.model.notifications.landing.LandingScreenModel

interface LandingView : MvpView2 {
    fun showLandingPages(pages: ArrayList<LandingScreenModel>)
}
