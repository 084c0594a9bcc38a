/*
 * Declares what the splash screen supplies (platform and version name) and how it shows settings
 * or opens login.
 */
package app.login.splash

import app.ui.base.MvpView2
import co.valmera.app.data.model.splash.OrgSettingsResponse

interface SplashMvpView : MvpView2 {
    fun getPlatform(): String
    fun showOrgSettings(settings: OrgSettingsResponse.OrgSettings)
    fun getVersionName(): String
    fun openLoginActivity(authenticationMode: Int = 0)
}
