/*
 * Declares the presenter contract for fetching a user's profile tabs as an Observable.
 */
package app.inject.session

import app.ui.base.MvpView
import co.valmera.app.data.model.studentprofile.TabsResponseModel
import io.reactivex.Observable

interface TabsMvpPresenter<V : TabsMvpView> : MvpView<V> {
    fun fetchTabs(userId: Int): Observable<TabsResponseModel>
}
