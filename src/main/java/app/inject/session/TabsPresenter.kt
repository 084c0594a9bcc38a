/*
 * Implements the tabs presenter by handing work to the injected `ChatComponent`. It schedules
 * nothing and subscribes to nothing.
 */
package app.inject.session

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.studentprofile.TabsResponseModel
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TabsPresenter<V : TabsMvpView>
@Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
)
    : BasePresenter<V>(dataManager, schedulerProvider,
    compositeDisposable),
    TabsMvpPresenter<V>{
    /**
     * Reads the stored access token when called, passes it with `userId` to `getProfileTabs`, and
     * returns the Observable to the caller to subscribe to.
     */
    override fun fetchTabs(userId: Int): Observable<TabsResponseModel> {
        return dataManager.getProfileTabs(dataManager.accessToken, userId)
    }
}
