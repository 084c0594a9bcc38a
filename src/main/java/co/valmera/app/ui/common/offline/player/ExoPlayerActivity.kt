/*
 * Plays a video described by profile data and routes viewing events according to type. newIntent
 * serializes the profile data to JSON with Gson. onCreate parses it back and calls play with its
 * content name, path and saved position. With TYPE_OFFLINE, postView records progress through
 * updateLocalSubscriber; any other type sends SubscriberData through updateSubscriber.
 */
package co.valmera.app.ui.common.offline.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.shield.lttok.R
import co.valmera.app.ValmeraApplication
import app.data.model.profile.ProfileData
import app.di.activity.ActivityModule
import app.di.component.ActivityComponent
import app.util.AnalyticsUtils
import com.google.gson.Gson

class ExoPlayerActivity : BaseExoPlayerActivity() {

    companion object {
        const val TYPE_OFFLINE = 2

        @JvmStatic
        fun newIntent(context: Context, profileData: ProfileData, type: Int): Intent {
            return Intent(context, ExoPlayerActivity::class.java)
                .putExtra("PARAM_PROFILE_DATA", Gson().toJson(profileData))
                .putExtra("PARAM_TYPE", type)
        }
    }

    private lateinit var profileData: ProfileData
    /**
     * Stays 0 when the intent has no PARAM_TYPE, which sends events down the updateSubscriber
     * branch of postView.
     */
    private var type = 0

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
        play(profileData.contentName, profileData.path, profileData.lastSeek)
    }

    override fun postView(mode: AnalyticsUtils.ViewMode, duration: Long, seek: Long) {
        if (type != TYPE_OFFLINE) {
            // A null course ID or an ID that does not parse as an integer is sent as -1; for
            // example, an ID of "abc" becomes -1.
            presenter.updateSubscriber(subscriberData(profileData.courseId ?: -1, profileData.id.toIntOrNull() ?: -1,
                AnalyticsUtils.MaterialType.VIDEO.value, mode, duration, seek))
        } else if (mode == AnalyticsUtils.ViewMode.COUNT) {
            // The COUNT event that play sends takes this branch. Other offline events, such as
            // VIEW from onStop, take the next branch with the measured duration and position.
            presenter.updateLocalSubscriber(profileData.id, 0, 1, 0, 1)
        } else {
            presenter.updateLocalSubscriber(profileData.id, duration, 0, seek, 2)
        }
    }
}
