/*
 * Runs a live class screen backed by a LiveSessionViewModel built from three dependencies. It is
 * launched either with a live session id, which starts the session, or with an entity type and id,
 * which only loads the student list. Extras arrive as strings and are parsed to ints. When the
 * view model publishes a session, joinSession sets up the shared RtmChatManager singleton and
 * shows the room fragment. When it publishes a session status, the manager is logged out and reset
 * and the screen closes.
 */
package co.valmera.app.ui.common.liveClasses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.chat.di.ChatComponent
import app.chat.rtm.LiveSessionViewModel
import app.chat.rtm.LiveSessionViewModelFactory
import app.chat.rtm.RtmChatManager
import app.di.activity.ActivityModule
import app.di.component.ActivityComponent
import app.inject.session.RoomFragment
import app.util.AnalyticsUtils
import app.util.DeeplinkNavigator
import app.util.rx.SchedulerProvider
import co.shield.lttok.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.liveClasses.LiveSession
import co.valmera.app.ui.base.BaseActivity
import io.reactivex.disposables.CompositeDisposable

class AgoraLiveClassesActivity : BaseActivity() {

    lateinit var dataManager: ChatComponent
    lateinit var compositeDisposable: CompositeDisposable
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var viewModel: LiveSessionViewModel

    lateinit var tv_title: TextView
    lateinit var tv_status: TextView
    lateinit var ll_students: LinearLayout

    /**
     * -1 marks an extra that was absent or not numeric.
     */
    var liveSessionId = -1
    var entityType = -1
    var entityId = -1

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agora_live_classes)
        ActivityComponent.builder()
            .setApplicationComponent((application as ValmeraApplication).getApplicationComponent())
            .setActivityModule(ActivityModule(this))
            .build()
            .inject(this)
        viewModel = ViewModelProvider(this, LiveSessionViewModelFactory(dataManager, compositeDisposable, schedulerProvider))
            .get(LiveSessionViewModel::class.java)

        tv_title = findViewById(R.id.tv_title)
        tv_status = findViewById(R.id.tv_status)
        ll_students = findViewById(R.id.ll_students)

        // For example "42" gives 42, while "abc" or a missing extra gives -1.
        liveSessionId = intent.getStringExtra("PARAM_LIVE_SESSION_ID")?.toIntOrNull() ?: -1
        entityType = intent.getStringExtra("PARAM_ENTITY_TYPE")?.toIntOrNull() ?: -1
        entityId = intent.getStringExtra("PARAM_ENTITY_ID")?.toIntOrNull() ?: -1

        viewModel.sessionResult.observe(this, Observer { joinSession(it.data) })
        viewModel.studentsList.observe(this, Observer { students ->
            ll_students.removeAllViews()
            for (student in students) {
                ll_students.addView(TextView(this).apply { text = student.name })
            }
        })
        viewModel.errorMessage.observe(this, Observer {
            // The view model's key selects the join error text; any other message gets the start
            // error text.
            if (it == viewModel.liveErrorKey) onError(getString(R.string.live_class_join_error))
            else onError(getString(R.string.live_class_start_error))
        })
        viewModel.sessionStatus.observe(this, Observer {
            // Any status emission ends the screen, after the singleton chat manager is logged out
            // and reset.
            RtmChatManager.getInstance().logout()
            RtmChatManager.getInstance().reset()
            finish()
        })
        findViewById<TextView>(R.id.live_btn_end_session).setOnClickListener {
            viewModel.updateSession(liveSessionId)
        }

        if (liveSessionId != -1)
            // The second argument is true when the current user type equals the tutor account type
            // value.
            viewModel.startSession(liveSessionId, DeeplinkNavigator.getCurrentUserType(this) == AnalyticsUtils.AccountType.TUTOR.value, null)
        else
            viewModel.loadStudentsByType(entityType, entityId, null)
    }

    private fun joinSession(liveSession: LiveSession) {
        tv_title.text = liveSession.title
        val tutorMode = DeeplinkNavigator.getCurrentUserType(this) == AnalyticsUtils.AccountType.TUTOR.value
        // init runs first, and mode, name and channel are set before login; the connection and
        // call listeners are registered after login.
        RtmChatManager.getInstance().apply {
            init(liveSession.appId, liveSession.uid, this@AgoraLiveClassesActivity)
            this.tutorMode = tutorMode
            userName = liveSession.tutorName
            channelName = liveSession.channelName
            login(liveSession.chatId, liveSession.uid, liveSession.channelName, false)
            addConnectionListener()
            registerCallListener()
        }
        // The connection state is read once, right after login is called, and is not refreshed
        // here.
        tv_status.text = RtmChatManager.getInstance().connectionState
        if (tutorMode) viewModel.endSession(liveSession.liveSessionId)
        // The entity type comes from the session but entityId from the intent, which is -1 when
        // the screen was launched by session id.
        viewModel.loadStudentsByType(liveSession.entityType, entityId, liveSession.batchCode)
        // commitNow attaches the room fragment synchronously rather than on a later pass.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, RoomFragment.newInstance(null))
            .commitNow()
    }

    override fun onDestroy() {
        // The disposables feed the view model, which outlives configuration changes, so they are
        // disposed only when the activity is really finishing.
        if (!isChangingConfigurations) compositeDisposable.dispose()
        super.onDestroy()
    }
}
