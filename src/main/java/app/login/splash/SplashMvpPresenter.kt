/*
 * Declares the splash presenter's actions: checking login, fetching organisation settings by code,
 * and saving UTM data.
 */
package app.login.splash

import app.ui.base.MvpView
import co.valmera.app.data.model.utm.UtmModel

interface SplashMvpPresenter<V : SplashMvpView> : MvpView<V> {
    fun isLoggedIn(): Boolean
    fun fetchOrgSettings(isBase: Int, orgCode: String)
    fun sendUtm(model: UtmModel?, utmSource: String?)
}
