/*
 * Plays content from a serializable content model and sends every viewing event to the presenter
 * through updateSubscriber. newIntent packs the model, the type, the video type and the online
 * flag. onCreate reads back only the model and passes its name, URL and saved position to play.
 * postView builds SubscriberData from the model's course ID, content ID and content type for each
 * COUNT or VIEW event.
 */
package co.valmera.app.ui.common.offline.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.shield.lttok.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import app.di.activity.ActivityModule
import app.di.component.ActivityComponent
import app.util.AnalyticsUtils

class OnlineExoPlayerActivity : BaseExoPlayerActivity() {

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

    private lateinit var contentModel: ContentBaseModel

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
        play(contentModel.name, contentModel.url, contentModel.lastSeek)
    }

    override fun postView(mode: AnalyticsUtils.ViewMode, duration: Long, seek: Long) {
        presenter.updateSubscriber(subscriberData(contentModel.courseId, contentModel.id, contentModel.type, mode, duration, seek))
    }
}
