/*
 * Declares the offline video screen's actions: loading, marking watched and deleting.
 */
package app.offline.video

import app.data.model.profile.ProfileData
import app.ui.base.MvpView

interface OfflineVideoPresenter<V : OfflineVideoView> : MvpView<V> {
    fun loadVideos()
    fun markVideoWatched(offlineContent: ProfileData)
    fun deleteVideo(videoId: String)
}
