/*
 * Entry screen that records campaign parameters from a launch link, loads organisation settings
 * and then sends the user on. If the launch URI has a utm_source query parameter, its UTM values
 * and raw query go to the presenter. fetchOrgSettings answers through showOrgSettings, which
 * always moves on to openLoginActivity. Signed-out users go to CheckUserActivity; signed-in users
 * go to the home screen for their account type, and UtmUpdateService is started. The splash
 * finishes either way.
 */
package co.valmera.app.ui.common.splash

import android.content.Intent
import android.os.Bundle
import app.di.activity.ActivityModule
import app.di.component.ActivityComponent
import app.login.splash.SplashMvpPresenter
import app.login.splash.SplashMvpView
import app.util.AnalyticsUtils
import co.shield.lttok.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.splash.OrgSettingsResponse
import co.valmera.app.data.model.utm.UtmModel
import co.valmera.app.ui.base.BaseActivity
import co.valmera.app.ui.common.checkUser.CheckUserActivity
import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService
import co.valmera.app.ui.parent.home.ParentHomeActivity
import co.valmera.app.ui.student.home.StudentHomeActivity
import co.valmera.app.ui.tutor.home.HomeActivity
import javax.inject.Inject

class KSplashActivity : BaseActivity(), SplashMvpView {

    @Inject
    lateinit var presenter: SplashMvpPresenter<SplashMvpView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ActivityComponent.builder()
            .setApplicationComponent((application as ValmeraApplication).getApplicationComponent())
            .setActivityModule(ActivityModule(this))
            .build()
            .inject(this)
        presenter.attachView(this)
        // Links without utm_source send nothing; each of the other parameters may be null when it
        // is absent.
        intent?.data?.takeIf { it.getQueryParameter("utm_source") != null }?.let { uri ->
            presenter.sendUtm(UtmModel().apply {
                utm_source = uri.getQueryParameter("utm_source")
                utm_medium = uri.getQueryParameter("utm_medium")
                utm_campaign = uri.getQueryParameter("utm_campaign")
                utm_term = uri.getQueryParameter("utm_term")
                utm_content = uri.getQueryParameter("utm_content")
                anid = uri.getQueryParameter("anid")
            }, uri.query)
        }
        // The org code comes from a string resource.
        presenter.fetchOrgSettings(0, getString(R.string.valmera_org_code))
    }

    override fun onDestroy() {
        presenter.onStop()
        super.onDestroy()
    }

    override fun getPlatform(): String = "android"

    /**
     * Falls back to an empty string when the package has no version name.
     */
    override fun getVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    override fun showOrgSettings(settings: OrgSettingsResponse.OrgSettings) {
        // The settings object is not read; receiving it only triggers navigation.
        openLoginActivity()
    }

    override fun openLoginActivity(authenticationMode: Int) {
        if (!presenter.isLoggedIn()) {
            startActivity(Intent(this, CheckUserActivity::class.java))
        } else {
            // Tutor and student values each pick their own home screen; any other type, including
            // unknown ones, opens ParentHomeActivity.
            val home = when (presenter.getUser().type) {
                AnalyticsUtils.AccountType.TUTOR.value -> HomeActivity::class.java
                AnalyticsUtils.AccountType.STUDENT.value -> StudentHomeActivity::class.java
                else -> ParentHomeActivity::class.java
            }
            // The UTM update service starts only for signed-in users.
            startService(Intent(this, UtmUpdateService::class.java))
            startActivity(Intent(this, home))
        }
        // Finishing removes the splash, so Back from the next screen does not return here.
        finish()
    }
}
