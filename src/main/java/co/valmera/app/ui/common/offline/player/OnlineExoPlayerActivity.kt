package co.valmera.app.ui.common.offline.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceView
import android.widget.TextView
import co.shield.lttok.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.jwplayer.SubscriberData
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.ui.base.BaseActivity
import app.di.activity.ActivityModule
import app.di.component.ActivityComponent
import app.main.core.ui.common.video.player.PlayerPresenter
import app.main.core.ui.common.video.player.PlayerView
import app.ui.ids.ViewIds
import app.util.AnalyticsUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

class OnlineExoPlayerActivity : BaseActivity(), PlayerView {

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            contentModel: ContentBaseModel,
            type: Int,
            videoType: String? = null,
            fromOnline: Boolean = false
        ): Intent {
            return Intent(context, OnlineExoPlayerActivity::class.java)
                .putExtra("PARAM_CONTENT_MODEL", contentModel)
                .putExtra("PARAM_TYPE", type)
                .putExtra("PARAM_VIDEO_TYPE", videoType)
                .putExtra("PARAM_FROM_ONLINE", fromOnline)
        }
    }

    lateinit var presenter: PlayerPresenter<PlayerView>

    var player: ExoPlayer? = null

    private lateinit var contentModel: ContentBaseModel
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

        contentModel = intent.getSerializableExtra("PARAM_CONTENT_MODEL") as ContentBaseModel
        findViewById<TextView>(ViewIds.tv_title).text = contentModel.name
        lastSeek = contentModel.lastSeek ?: 0L

        player = ExoPlayer.Builder(this).build().apply {
            setVideoSurfaceView(findViewById<SurfaceView>(ViewIds.surface_view))
            setMediaItem(MediaItem.fromUri(contentModel.url))
            if (lastSeek > 0) seekTo(lastSeek)
            prepare()
            playWhenReady = true
        }
        presenter.updateSubscriber(subscriberData(AnalyticsUtils.ViewMode.COUNT.value, 0, 0))
    }

    private fun subscriberData(activityType: String, duration: Long, seek: Long): SubscriberData {
        val data = SubscriberData()
        data.courseId = contentModel.courseId
        data.contentId = contentModel.id
        data.contentType = contentModel.type
        data.activityType = activityType
        data.duration = duration
        data.lastSeek = seek
        return data
    }

    override fun onStop() {
        player?.let {
            it.pause()
            val position = it.currentPosition
            presenter.updateSubscriber(subscriberData(AnalyticsUtils.ViewMode.VIEW.value, position - lastSeek, position))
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
