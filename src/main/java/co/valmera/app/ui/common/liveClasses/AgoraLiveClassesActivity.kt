package co.valmera.app.ui.common.liveClasses

import android.content.Context
import android.content.Intent
import co.valmera.app.ui.base.BaseActivity

class AgoraLiveClassesActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, liveSessionId: String?): Intent {
            return Intent(context, AgoraLiveClassesActivity::class.java)
                .putExtra("PARAM_LIVE_SESSION_ID", liveSessionId)
        }

        @JvmStatic
        fun newIntent(context: Context, entityType: String?, entityId: String?): Intent {
            return Intent(context, AgoraLiveClassesActivity::class.java)
                .putExtra("PARAM_ENTITY_TYPE", entityType)
                .putExtra("PARAM_ENTITY_ID", entityId)
        }
    }
}
