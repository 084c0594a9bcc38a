package co.valmera.app.ui.common.offline.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceView
import android.widget.TextView
import co.shield.lttok.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.jwplayer.SubscriberData
import co.valmera.app.ui.base.BaseActivity
import app.data.model.profile.ProfileData
import app.di.activity.ActivityModule
import app.di.component.ActivityComponent
import app.main.core.ui.common.video.player.PlayerPresenter
import app.main.core.ui.common.video.player.PlayerView
import app.ui.ids.ViewIds
import app.util.AnalyticsUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.gson.Gson

class ExoPlayerActivity : BaseActivity(), PlayerView {

    companion object {
        const val TYPE_OFFLINE = 2

        @JvmStatic
        fun newIntent(context: Context, profileData: ProfileData, type: Int): Intent {
            return Intent(context, ExoPlayerActivity::class.java)
                .putExtra("PARAM_PROFILE_DATA", Gson().toJson(profileData))
                .putExtra("PARAM_TYPE", type)
        }
    }

    lateinit var presenter: PlayerPresenter<PlayerView>

    var player: ExoPlayer? = null

    private lateinit var profileData: ProfileData
    private var type = 0
    private var lastSeek = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exo_player)
        ActivityComponent.builder()
            .setApplicationComponent((application as ValmeraApplication).applicationComponent)
            .setActivityModule(ActivityModule(this))
            .build()
            .inject(this)
        presenter.attachView(this)

        profileData = Gson().fromJson(intent.getStringExtra("PARAM_PROFILE_DATA"), ProfileData::class.java)
        type = intent.getIntExtra("PARAM_TYPE", 0)
        findViewById<TextView>(ViewIds.tv_title).text = profileData.contentName
        lastSeek = profileData.lastSeek ?: 0L

        player = ExoPlayer.Builder(this).build().apply {
            setVideoSurfaceView(findViewById<SurfaceView>(ViewIds.surface_view))
            setMediaItem(MediaItem.fromUri(profileData.path))
            if (lastSeek > 0) seekTo(lastSeek)
            prepare()
            playWhenReady = true
        }
        if (type == TYPE_OFFLINE) {
            presenter.updateLocalSubscriber(profileData.id, 0, 1, 0, 1)
        } else {
            presenter.updateSubscriber(subscriberData(AnalyticsUtils.ViewMode.COUNT.value, 0, 0))
        }
    }

    private fun subscriberData(activityType: String, duration: Long, seek: Long): SubscriberData {
        val data = SubscriberData()
        data.courseId = profileData.courseId ?: -1
        data.contentId = profileData.id.toIntOrNull() ?: -1
        data.contentType = AnalyticsUtils.MaterialType.VIDEO.value
        data.activityType = activityType
        data.duration = duration
        data.lastSeek = seek
        return data
    }

    override fun onStop() {
        player?.let {
            it.pause()
            val position = it.currentPosition
            if (type == TYPE_OFFLINE) {
                presenter.updateLocalSubscriber(profileData.id, position - lastSeek, 0, position, 2)
            } else {
                presenter.updateSubscriber(subscriberData(AnalyticsUtils.ViewMode.VIEW.value, position - lastSeek, position))
            }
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
