package co.valmera.app.ui.common.offline.player

import android.content.Context
import android.content.Intent
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.ui.base.BaseActivity

class OnlineExoPlayerActivity : BaseActivity() {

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
}
