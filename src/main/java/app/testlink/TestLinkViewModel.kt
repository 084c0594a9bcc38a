/*
 * Loads test links and refreshes the access token through `ChatComponent`, doing the work on the
 * io scheduler and posting results on the ui scheduler. Results reach observers through the
 * `testLinks` and `message` LiveData. Every subscription goes into `disposables`, which
 * `onCleared` disposes.
 */
package app.testlink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.di.ChatComponent
import app.util.AnalyticsUtils
import app.util.DeeplinkNavigator
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.AuthTokenModel
import co.valmera.app.data.model.student.TestLinkModel
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class TestLinkViewModel (
    val dataManager: ChatComponent,
    private val disposables: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    val testLinks = MutableLiveData<TestLinkModel>()
    val message = MutableLiveData<String>()

    /**
     * On success, the new token and its expiry are written to the data manager before `setHash`
     * runs and before `message` is set, so both read the new token back. On error, the throwable
     * is dropped and `message` is set to an empty string.
     */
    fun refreshAccessToken(orgId: Int) {
        disposables.add(dataManager.refreshAccessToken(buildRefreshRequest(orgId))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(Consumer<AuthTokenModel> { tokenModel ->
                dataManager.apply {
                    accessToken = tokenModel.authToken.token
                    setAccessTokenExpiryTime(tokenModel.authToken.tokenExpiryTime)
                }
                DeeplinkNavigator.setHash(dataManager.accessToken)
                message.value = dataManager.accessToken
            }, Consumer {
                message.value = ""
            }))
    }

    /**
     * For example, orgId 7 gives `refreshToken` set to the stored refresh token and `orgId` set to
     * 7.
     */
    fun buildRefreshRequest(orgId: Int) = JsonObject().apply {
        addProperty("refreshToken", dataManager.refreshToken)
        addProperty("orgId", orgId)
    }

    fun getAccessToken(): String = dataManager.accessToken

    /**
     * True only when the stored login mode equals the type of `MODE_LOGGED_IN`.
     */
    fun isLoggedIn(): Boolean = dataManager.loginMode == AnalyticsUtils.LoginMode.MODE_LOGGED_IN.type
    /**
     * Errors are swallowed, so `testLinks` keeps its last value when a request fails.
     */
    fun fetchTestLink(orgId: Int) {
        disposables.add(dataManager.getTestLink(dataManager.accessToken, orgId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                testLinks.value = it
            }, NoOpErrorConsumer))
    }

    /**
     * This also disposes the `CompositeDisposable` passed in by the factory, and RxJava disposes
     * anything added to it afterwards straight away.
     */
    override fun onCleared() {
        if (!disposables.isDisposed)
            disposables.dispose()

        super.onCleared()
    }

    /**
     * Passing an explicit error consumer stops RxJava from sending failed requests to its global
     * error handler.
     */
    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(value: Throwable) {

        }
    }
}
