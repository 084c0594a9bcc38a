/*
 * Presenter contract for PlayerView with two update calls, one taking SubscriberData and one
 * taking raw progress values.
 */
package app.main.core.ui.common.video.player

import co.valmera.app.data.model.jwplayer.SubscriberData

import app.ui.base.MvpView

interface PlayerPresenter<V : PlayerView> : MvpView<V> {
    fun updateSubscriber(videoData: SubscriberData)
    fun updateLocalSubscriber(contentId: String, watched: Long, viewCount: Int, lastSeek: Long, activityType: Int)
}
