/*
 * Declares the presenter operations for video tracking: loading video data by key, posting
 * subscriber activity and recording local playback progress.
 */
package app.jwplayer.di

import co.valmera.app.data.model.jwplayer.SubscriberData

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface SubscriberContract<V: MvpView2>: MvpView<V> {
    fun updateSubscriber(videoData: SubscriberData)
    fun updateVideoProgress(videoId: String, totalDuration: Long, index: Int, position: Long, refreshTime: Int)
    fun loadVideoData(videoKey: String)
}
