/*
 * Runs the splash screen. fetchOrgSettings requests the organisation settings using the view's
 * platform and version name, and holds the reply until a 1500 ms timer has also fired. On the UI
 * scheduler it then passes the settings to the view, or opens login on an error. The login state
 * is read from the stored login mode, and UTM data is handed straight to the data manager.
 */
package app.login.splash

import app.chat.di.ChatComponent
import app.util.AnalyticsUtils.LoginMode
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.splash.OrgSettingsResponse
import co.valmera.app.data.model.utm.UtmModel
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashPresenter<V : SplashMvpView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), SplashMvpPresenter<V> {


    override fun isLoggedIn(): Boolean {
        return dataManager.getLoginMode() == LoginMode.MODE_LOGGED_IN.type
    }

    override fun fetchOrgSettings(isBase: Int, orgCode: String) {
        // Returns early when there is no view, because the request needs the view's platform and
        // version name.
        mvpView ?: return
        compositeDisposable.add(
            // The timer keeps the splash visible for at least CONFIG_TIME ms
            Observable.zip(
                Observable.timer(CONFIG_TIME, TimeUnit.MILLISECONDS),
                dataManager.getOrgLoginSettings(mvpView.getPlatform(), mvpView.getVersionName(), isBase, orgCode),
                OrgSettingsZipper
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // The view may detach while the timer runs; in that case the result is
                        // dropped.
                        mvpView ?:return@subscribe
                        mvpView.showOrgSettings(it.data)
                    },
                    {
                        mvpView ?:return@subscribe
                        // An error from the timer or from the request opens the login screen with
                        // the default authentication mode of 0.
                        mvpView.openLoginActivity()
                    }
                )
        )
    }

    /**
     * Drops the timer's tick and keeps the response, so zip emits once both sources have emitted.
     * For example, a reply that arrives after 400 ms is shown at 1500 ms, and one that arrives
     * after 2000 ms is shown at 2000 ms.
     */
    object OrgSettingsZipper : BiFunction<Long, OrgSettingsResponse, OrgSettingsResponse> {
        override fun apply(long: Long, apiResponse: OrgSettingsResponse): OrgSettingsResponse {
            return apiResponse
        }
    }

    override fun sendUtm(model: UtmModel?, utmSource: String?) {
        dataManager.saveUtm(model, utmSource)
    }


    companion object {
        private const val CONFIG_TIME = 1500L
    }

}
