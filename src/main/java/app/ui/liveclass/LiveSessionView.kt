/*
 * Callbacks through which the live-session presenter delivers a saved session, a page of live
 * data, a single session's details or a deletion.
 */
package app.ui.liveclass

import app.ui.base.MvpView2
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel
import co.valmera.app.data.model.liveClasses.LiveDataResponseModel
import co.valmera.app.data.model.liveClasses.LiveSessionResponse

interface LiveSessionView : MvpView2 {
    fun onLiveSessionSaved(liveSessionResponse: CreateLiveSessionResponseModel)
    fun onLiveDataLoaded(liveDataResponseModel: LiveDataResponseModel)
    fun onSessionDetailsLoaded(liveSessionData: LiveSessionResponse)
    fun onLiveSessionDeleted()
}
