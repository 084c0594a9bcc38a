/*
 * Room presenter that reads the current user's name and login mode from the injected chat
 * component. loadCurrentUserName pushes the name to the view only while a view is attached.
 * isUserLoggedIn compares the stored login mode with the logged-in type.
 */
package app.chat.message

import app.chat.di.ChatComponent
import app.util.AnalyticsUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RoomPresenter<V : RoomMvpView> @Inject constructor(
        dataManager: ChatComponent,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable

) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), RoomMvpPresenter<V> {

    override fun loadCurrentUserName() {
        // Without this check, the !! on a detached view would throw.
        if(isViewAttached())
        getMvpView()!!.showUserName(dataManager.currentUserName)
    }

    override fun isUserLoggedIn(): Boolean {
        return dataManager.loginMode == AnalyticsUtils.LoginMode.MODE_LOGGED_IN.type
    }
}
