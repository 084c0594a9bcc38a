/*
 * Receives the result of a video URL extraction for a deeplink and starts playback. A URL that
 * passes isNotEmpty is wrapped in a ContentBaseModel and opened in OnlineExoPlayerActivity.
 * Otherwise, and also on error, the deeplink's paramOne is passed to
 * DeeplinkNavigator.playVideoIntent instead.
 */
package app.util

import android.content.Context

import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity

import app.tutor.resources.presenter.VideoUrlExtractor
import app.di.onlinepay.a.isNotEmpty

class DeeplinkCallback(
    private val context: Context,
    private val model: DeeplinkModel
) :
    VideoUrlExtractor.ExtractionListener {

    override fun onUrlExtracted(extractUrl: String?) {

        if (extractUrl.isNotEmpty()) {

            val contentModel = ContentBaseModel()
            contentModel.url = extractUrl
            val intent = OnlineExoPlayerActivity.newIntent(context, contentModel, 2, "mp4")
            context.startActivity(intent)

        } else {
            context.startActivity(DeeplinkNavigator.playVideoIntent(context, model.paramOne))
        }

    }

    override fun onError() {
        context.startActivity(DeeplinkNavigator.playVideoIntent(context, model.paramOne))
    }
}
