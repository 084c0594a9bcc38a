/*
 * Shared playback and viewing-analytics logic for player screens. A subclass first injects and
 * attaches the presenter, then calls play. play shows the title, builds an ExoPlayer on the
 * surface view, seeks to any saved position and reports one COUNT event. Each onStop pauses
 * playback and reports a VIEW event for the time since the last reported position. Subclasses
 * choose where the events go by implementing postView.
 */
package co.valmera.app.ui.common.offline.player

import android.view.SurfaceView
import android.widget.TextView
import co.valmera.app.data.model.jwplayer.SubscriberData
import co.valmera.app.ui.base.BaseActivity
import app.main.core.ui.common.video.player.PlayerPresenter
import app.main.core.ui.common.video.player.PlayerView
import app.ui.ids.ViewIds
import app.util.AnalyticsUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

abstract class BaseExoPlayerActivity : BaseActivity(), PlayerView {

    lateinit var presenter: PlayerPresenter<PlayerView>

    var player: ExoPlayer? = null

    /**
     * Playback position in milliseconds at the last report; each VIEW duration is measured from
     * this point.
     */
    private var lastSeek = 0L

    protected fun play(title: String?, uri: String, seek: Long?) {
        findViewById<TextView>(ViewIds.tv_title).text = title
        lastSeek = seek ?: 0L

        player = ExoPlayer.Builder(this).build().apply {
            setVideoSurfaceView(findViewById<SurfaceView>(ViewIds.surface_view))
            setMediaItem(MediaItem.fromUri(uri))
            if (lastSeek > 0) seekTo(lastSeek)
            prepare()
            playWhenReady = true
        }
        postView(AnalyticsUtils.ViewMode.COUNT, 0, 0)
    }

    protected abstract fun postView(mode: AnalyticsUtils.ViewMode, duration: Long, seek: Long)

    protected fun subscriberData(courseId: Int, contentId: Int, contentType: Int, mode: AnalyticsUtils.ViewMode, duration: Long, seek: Long): SubscriberData {
        val data = SubscriberData()
        data.courseId = courseId
        data.contentId = contentId
        data.contentType = contentType
        data.activityType = mode.value
        data.duration = duration
        data.lastSeek = seek
        return data
    }

    override fun onStop() {
        player?.let {
            it.pause()
            val position = it.currentPosition
            // Example: starting at 30000 and stopping at 90000 reports duration 60000 and seek
            // 90000. lastSeek then becomes 90000, so the next stop counts only the new time.
            postView(AnalyticsUtils.ViewMode.VIEW, position - lastSeek, position)
            lastSeek = position
        }
        super.onStop()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        presenter.detachView()
        super.onDestroy()
    }
}
