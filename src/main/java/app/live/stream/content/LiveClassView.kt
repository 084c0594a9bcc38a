/*
 * View callbacks for a live class list: a listing page together with its clear flag, and a
 * deletion notice.
 */
package app.live.stream.content

import app.ui.base.MvpView2
import co.valmera.app.data.model.liveClasses.LiveClassListingResponse

interface LiveClassView : MvpView2 {
    fun showLiveClasses(response: LiveClassListingResponse, clear: Boolean)
    fun onLiveClassDeleted()
}
