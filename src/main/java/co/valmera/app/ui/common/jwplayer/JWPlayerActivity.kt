/*
 * Plays one course video in the JW Player view and reports watch activity through the presenter.
 * The video comes from PARAM_URL directly or, when that is empty, from PARAM_KEY through
 * loadVideoData and then showVideoDetails. The first play in this instance sends one COUNT event,
 * and each onStop sends a VIEW event covering the time watched since the last report. lastSeek
 * holds milliseconds and serves both as the resume point and as the start of the next reported
 * span.
 */
package co.valmera.app.ui.common.jwplayer

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import co.shield.lttok.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.jwplayer.JWVideoData
import co.valmera.app.data.model.jwplayer.SubscriberData
import co.valmera.app.data.model.jwplayer.UpdatedResponseData
import co.valmera.app.ui.base.BaseActivity

import app.di.activity.ActivityModule
import app.di.component.ActivityComponent
import app.jwplayer.di.KeepScreenOnListener
import app.jwplayer.di.SubscriberContract
import app.jwplayer.di.SubscriberView
import app.ui.ids.ViewIds
import app.util.AnalyticsUtils

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents

class JWPlayerActivity : BaseActivity(), SubscriberView, VideoPlayerEvents.OnPlayListener {

    lateinit var presenter: SubscriberContract<SubscriberView>

    lateinit var playerView: JWPlayerView

    /**
     * -1 until read from the intent, and it stays -1 when the extra is missing; copied into every
     * report.
     */
    private var courseId = -1
    private var contentId = -1
    private var contentType = -1
    private var lastSeek = 0L
    /**
     * Guards the COUNT event, so replays or resumes in the same instance do not send it again.
     */
    private var countSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jw_player)
        ActivityComponent.builder()
            .setApplicationComponent((application as ValmeraApplication).applicationComponent)
            .setActivityModule(ActivityModule(this))
            .build()
            .inject(this)
        presenter.attachView(this)

        playerView = findViewById(ViewIds.jwplayer)
        findViewById<TextView>(ViewIds.tv_title).text = intent.getStringExtra("PARAM_TITLE")
        findViewById<TextView>(ViewIds.tv_desc).text = intent.getStringExtra("PARAM_DESC")
        courseId = intent.getIntExtra("PARAM_COURSE_ID", -1)
        contentId = intent.getIntExtra("PARAM_CONTENT_ID", -1)
        contentType = intent.getIntExtra("PARAM_CONTENT_TYPE", -1)
        lastSeek = intent.getLongExtra("PARAM_LAST_SEEK", 0L)

        KeepScreenOnListener(playerView, window)
        playerView.addOnPlayListener(this)

        val url = intent.getStringExtra("PARAM_URL")
        // An empty or missing URL falls back to the key; with neither, nothing plays.
        if (!TextUtils.isEmpty(url)) {
            play(url!!)
        } else {
            intent.getStringExtra("PARAM_KEY")?.let { presenter.loadVideoData(it) }
        }
    }

    private fun play(url: String) {
        playerView.setup(PlayerConfig.Builder().file(url).autostart(true).build())
        // The resume point is stored in milliseconds, but seek takes seconds, so 90000 becomes
        // 90.0.
        if (lastSeek > 0) playerView.seek(lastSeek / 1000.0)
    }

    /**
     * Builds one report from the ids in the intent plus the given event type, span length and
     * position.
     */
    private fun subscriberData(activityType: String, duration: Long, seek: Long): SubscriberData {
        val data = SubscriberData()
        data.courseId = courseId
        data.contentId = contentId
        data.contentType = contentType
        data.activityType = activityType
        data.duration = duration
        data.lastSeek = seek
        return data
    }

    override fun onPlay(event: PlayEvent?) {
        if (countSent) return
        countSent = true
        presenter.updateSubscriber(subscriberData(AnalyticsUtils.ViewMode.COUNT.value, 0, 0))
    }

    override fun onStop() {
        // The player position is in seconds. For example, 120.5 becomes 120500 ms, and with
        // lastSeek at 90000 the reported VIEW span is 30500.
        val position = (playerView.position * 1000).toLong()
        presenter.updateSubscriber(subscriberData(AnalyticsUtils.ViewMode.VIEW.value, position - lastSeek, position))
        // Moving the start forward makes the next stop report only the time watched after this
        // one.
        lastSeek = position
        super.onStop()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showVideoDetails(videoDetails: JWVideoData.JWVideoDetails?) {
        // A null detail or a null URL leaves the player idle.
        videoDetails?.url?.let { play(it) }
    }

    override fun showUpdatedResponse(updatedResponse: UpdatedResponseData?) {
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showGenericError() {
        showToast(R.string.something_went_wrong)
    }
}
