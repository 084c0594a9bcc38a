/*
 * Screen contract that receives the loaded offline videos to display.
 */
package app.offline.video

import app.data.model.profile.ProfileData
import app.ui.base.MvpView2

interface OfflineVideoView : MvpView2 {
    fun showVideos(videos: ArrayList<ProfileData>)
}
