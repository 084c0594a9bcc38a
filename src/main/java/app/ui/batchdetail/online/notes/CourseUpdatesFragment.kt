/*
 * Shows a course's pending content updates as a list, lets the user accept them, and sends taps on
 * listed items to the matching viewer, player or test screen. The host activity must implement
 * FragmentListener, and the course id is read in onAttach from the arguments that newInstance
 * builds. onCreateView injects and attaches the presenter. initView and swipe-to-refresh then both
 * run setupAcceptButton, which asks the presenter for updates. The presenter answers through
 * showCourseUpdates and onUpdatesAccepted, and the view is detached again in onDestroyView.
 */
package app.ui.batchdetail.online.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.content.ContentAdapter
import app.course.content.CourseContentFragment
import app.ui.base.BaseFragment
import app.util.AnalyticsUtils
import app.util.CommonUtils
import app.util.SharingHelper
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.data.model.videostore.contentupdates.GetCourseUpdatesModel
import co.valmera.app.ui.common.jwplayer.JWPlayerActivity
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity
import co.valmera.app.ui.common.pdfview.PdfViewerActivity
import co.valmera.app.ui.student.cms.instructions.InstructionsActivity
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity
import co.shield.lttok.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_content_updates.*

class CourseUpdatesFragment : BaseFragment(), CourseUpdatesView, ContentAdapter.ContentListener {

    // Set by getPresenter().inject(this) in attachPresenter, so it cannot be used before
    // onCreateView runs.
    @Inject
    lateinit var presenter: CourseUpdatesPresenterContract<CourseUpdatesView>

    private var listener: FragmentListener? = null
    // -1 means no course, and setupAcceptButton skips loading for it or for null. When arguments
    // exist but lack "course_id", Bundle.getInt yields 0 rather than -1.
    private var courseId: Int? = -1
    private var contentAdapter: ContentAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throwing here means listener is non-null once attached, which the !! in onDocumentOpen
        // relies on.
        if (context !is FragmentListener) {
            throw RuntimeException("$context must implement CourseUpdatesFragment.FragmentListener")
        } else {
            listener = context
        }

        arguments?.let {
            courseId = it.getInt("course_id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_content_updates, container, false)
        // The presenter is attached before initView, because initView immediately calls
        // loadUpdates on it.
        attachPresenter()
        return view
    }

    fun attachPresenter() {
        getPresenter().inject(this)
        presenter.attachView(this)
    }

    override fun initView(view: View?) {
        // A pull-to-refresh reruns the whole load, and showCourseUpdates stops the spinner when
        // the result arrives.
        swipe_refresh_layout.setOnRefreshListener {
            setupAcceptButton()
        }
        setupAcceptButton()
    }

    // Loads the pending updates and binds the accept button to the current course
    private fun setupAcceptButton() {
        val id = courseId
        if (id == null || id == -1)
            return
        presenter.loadUpdates(id)
        // Each call replaces the previous click listener, so repeated refreshes leave only one
        // accept handler.
        btn_accept_updates.setOnClickListener {
            presenter.acceptUpdates(id)
        }
    }

    override fun showCourseUpdates(courseUpdateBaseModel: GetCourseUpdatesModel.CourseUpdateBaseModel?) {
        // The spinner is stopped before the null check, so a null result still ends the refresh.
        if (swipe_refresh_layout.isRefreshing)
            swipe_refresh_layout.isRefreshing = false

        if (courseUpdateBaseModel == null)
            return

        // Exactly one of the three layouts is left visible: the empty state for no updates,
        // otherwise the main list.
        if (courseUpdateBaseModel.contentUpdates.isEmpty()) {
            ll_no_connection.visibility = View.GONE
            ll_no_content.visibility = View.VISIBLE
            ll_main_content_updates.visibility = View.GONE
        } else {
            ll_no_connection.visibility = View.GONE
            ll_no_content.visibility = View.GONE
            ll_main_content_updates.visibility = View.VISIBLE
            setupUpdateViews(courseUpdateBaseModel)
        }
    }

    private fun setupUpdateViews(updatesBaseModel: GetCourseUpdatesModel.CourseUpdateBaseModel) {
        val metaData = updatesBaseModel.metaData
        // The date is reformatted from the pattern in date_format_Z_gmt to
        // date_format_date_month_year, and only when a non-empty value exists.
        if (metaData != null && !TextUtils.isEmpty(metaData.lastModified)) {
            tv_last_modified.text = CommonUtils.formatIstTime(metaData.lastModified!!, getString(R.string.date_format_Z_gmt), getString(R.string.date_format_date_month_year))
        }

        // For example, 3 videos renders as "3" above "Video(s)". A missing count is formatted by
        // String.format as the text "null".
        tv_num_videos.text = String.format("%d\nVideo(s)", metaData?.resources?.videos)
        tv_num_files.text = String.format("%d\nFile(s)", metaData?.resources?.files)
        tv_num_tests.text = String.format("%d\nTest(s)", metaData?.resources?.tests)
        // Turning off nested scrolling stops the RecyclerView from taking part in nested scrolling
        // with an enclosing scroll parent.
        ViewCompat.setNestedScrollingEnabled(rv_content_updates, false)
        // A fresh adapter is built on every load. courseId!! holds because setupAcceptButton only
        // loads when the id is neither null nor -1.
        contentAdapter = ContentAdapter(context!!, updatesBaseModel.contentUpdates, this, true, presenter.isAdmin(), courseId!!)
        rv_content_updates.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_content_updates.adapter = contentAdapter
    }

    // Delegates to onVideoPlay, so both entry points choose the player the same way.
    fun onVideoClicked(contentBaseModel: ContentBaseModel) {
        onVideoPlay(contentBaseModel)
    }

    // Opens the item's url in the PDF viewer.
    override fun onLiveOpen(contentBaseModel: ContentBaseModel) {
        startActivity(Intent(context, PdfViewerActivity::class.java).putExtra("PARAM_DOC_URL", contentBaseModel.url))
    }

    // The player is chosen by videoType. YouTube gets PlayVideoActivity with the id extracted from
    // the url, and exo-hosted video gets OnlineExoPlayerActivity for a result. Everything else
    // goes to JWPlayerActivity, with a url extra only when the url is non-empty.
    override fun onVideoPlay(contentBaseModel: ContentBaseModel) {
        if (contentBaseModel.videoType == SharingHelper.VideoHost.YOUTUBE.type) {
            startActivity(Intent(context, PlayVideoActivity::class.java)
                    .putExtra("PARAM_SOURCE", "Course")
                    .putExtra("PARAM_SOURCE_ID", courseId.toString())
                    .putExtra("PARAM_IS_HIDE_SUGGESTION", true)
                    .putExtra("PARAM_VIDEO_ID", CommonUtils.extractVideoId(contentBaseModel.url)))
        } else if (contentBaseModel.videoType == SharingHelper.VideoHost.EXO_HOSTED.type) {
            // A video watched to the end starts over from the beginning
            if (contentBaseModel.lastSeek != null && contentBaseModel.lastSeek!! == contentBaseModel.durationInMiliSecond)
                // For example, lastSeek 120000 with durationInMiliSecond 120000 is reset to 0
                // before the player opens.
                contentBaseModel.lastSeek = 0L
            // Stamps the course onto the model passed to the player, using -1 when no id is known.
            contentBaseModel.courseId = courseId ?: -1
            // Started for a result with request code 71.
            startActivityForResult(OnlineExoPlayerActivity.newIntent(requireContext(), contentBaseModel, 1), 71)
        } else if (TextUtils.isEmpty(contentBaseModel.url)) {
            // Without a url, the JW player receives only the video key to identify the stream.
            startActivity(Intent(context, JWPlayerActivity::class.java)
                    .putExtra("PARAM_KEY", contentBaseModel.vidKey)
                    .putExtra("PARAM_TITLE", contentBaseModel.name)
                    .putExtra("PARAM_DESC", contentBaseModel.description)
                    .putExtra("PARAM_THUMBNAIL", contentBaseModel.thumbnailUrl)
                    .putExtra("PARAM_WATERMARK_LOGO", contentBaseModel.thumbnailUrl)
                    .putExtra("PARAM_CONTENT_ID", contentBaseModel.id)
                    .putExtra("PARAM_CONTENT_TYPE", contentBaseModel.type)
                    .putExtra("PARAM_COURSE_ID", courseId)
                    .putExtra("PARAM_LAST_SEEK", contentBaseModel.lastSeek)
                    .putExtra("PARAM_RESTRICT_DURATION", contentBaseModel.videoDurationAvailable)
                    .putExtra("PARAM_SAMPLING_ENABLED", (contentBaseModel.isSamplingEnabled == 1))
                    .putExtra("PARAM_SAMPLING_DURATION", contentBaseModel.samplingDuration))
        } else {
            // Same extras as the branch above, plus the url.
            startActivity(Intent(context, JWPlayerActivity::class.java)
                    .putExtra("PARAM_URL", contentBaseModel.url)
                    .putExtra("PARAM_KEY", contentBaseModel.vidKey)
                    .putExtra("PARAM_TITLE", contentBaseModel.name)
                    .putExtra("PARAM_DESC", contentBaseModel.description)
                    .putExtra("PARAM_THUMBNAIL", contentBaseModel.thumbnailUrl)
                    .putExtra("PARAM_WATERMARK_LOGO", contentBaseModel.thumbnailUrl)
                    .putExtra("PARAM_CONTENT_ID", contentBaseModel.id)
                    .putExtra("PARAM_CONTENT_TYPE", contentBaseModel.type)
                    .putExtra("PARAM_COURSE_ID", courseId)
                    .putExtra("PARAM_LAST_SEEK", contentBaseModel.lastSeek)
                    .putExtra("PARAM_RESTRICT_DURATION", contentBaseModel.videoDurationAvailable)
                    .putExtra("PARAM_SAMPLING_ENABLED", (contentBaseModel.isSamplingEnabled == 1))
                    .putExtra("PARAM_SAMPLING_DURATION", contentBaseModel.samplingDuration))
        }
    }

    override fun onDocumentOpen(contentBaseModel: ContentBaseModel) {
        // Hands the download to the host activity. A null courseId or item name throws here.
        listener!!.requestDownload(contentBaseModel.id, listener!!.getCurrentUserId(), courseId!!, contentBaseModel.name!!)
    }

    override fun onTestAttempt(contentBaseModel: ContentBaseModel, retakeTest: Boolean) {
        // Native tests open the instructions screen with the test id and CMS token. Other tests
        // load testUrl in a web view.
        if (contentBaseModel.isTestNative == AnalyticsUtils.TriState.YES.value) {
            startActivity(Intent(context, InstructionsActivity::class.java)
                    .putExtra("PARAM_TEST_ID", contentBaseModel.testId)
                    .putExtra("PARAM_CMS_ACT", contentBaseModel.cmsAccessToken))
        } else {
            startActivity(Intent(context, CMSWebviewActivity::class.java)
                    .putExtra("PARAM_CMS_URL", contentBaseModel.testUrl))
        }
    }

    // Download actions from the adapter are ignored on this screen.
    override fun onDownloadAction(contentBaseModel: ContentBaseModel, isDownload: Boolean) {
    }

    // Folders open only when the host activity also implements
    // CourseContentFragment.ContentListener, otherwise the tap does nothing. The wallet balance
    // passed along comes from that same activity.
    override fun onFolderOpen(contentBaseModel: ContentBaseModel) {
        (activity as? CourseContentFragment.ContentListener)?.let {
            it.openContentWithBalance(courseId!!, contentBaseModel, it.getWalletBalance(), contentBaseModel.name!!)
        }
    }

    // After acceptance the list is reloaded, and a local broadcast tells other screens to refresh.
    // The analytics event is only tracked for admins.
    override fun onUpdatesAccepted() {
        if (presenter.isAdmin())
            AnalyticsUtils.trackEvent(requireContext(), "Updates accept")

        setupAcceptButton()
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("INTENT_FILTER_REFRESH_CONTENT"))
    }

    override fun onDestroyView() {
        // Detaches before the view is torn down, so the presenter stops calling into views that no
        // longer exist.
        presenter.detachView()
        super.onDestroyView()
    }

    // Contract the host activity must implement. onAttach throws if it does not.
    interface FragmentListener {
        fun getCurrentUserId(): Long
        fun requestDownload(contentId: Int, userId: Long, courseId: Int, name: String)
    }

    companion object Factory {
        /**
         * Stores the course id under "course_id", the key onAttach reads back.
         */
        fun newInstance(courseId: Int, courseName: String): CourseUpdatesFragment {
            val fragment = CourseUpdatesFragment()
            val args = Bundle()
            args.putInt("course_id", courseId)
            args.putString("PARAM_COURSE_NAME", courseName)
            fragment.arguments = args
            return fragment
        }
    }
}
