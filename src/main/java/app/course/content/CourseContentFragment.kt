/*
 * Shows one course folder's content list, or a single item in detail mode, and sends taps on
 * folders, documents, videos, tests and downloads to the matching screen, bottom sheet or host
 * callback. initView reads the folder, course and free-content arguments, builds a ContentAdapter
 * for the RecyclerView and asks ContentPresenter for pages through loadContent. The presenter
 * answers through showContentList, showProgress, cancelProgress and showError. Paging,
 * pull-to-refresh, a 500 ms debounced search and socket download events all lead back to
 * loadContent or to an adapter redraw. Player and test screens started for a result reload the
 * first page when they return, and purchases go through the host's ContentListener.
 */
package app.course.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.chatV2.events.BaseSocketEvent
import co.valmera.app.data.model.chatV2.events.DownloadSocketEvent
import co.valmera.app.data.model.chatV2.events.DownloadUpdateSocketEvent
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.data.model.videostore.content.GetBatchContentModel
import co.valmera.app.ui.common.jwplayer.JWPlayerActivity
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity
import co.valmera.app.ui.common.pdfview.PdfViewerActivity
import co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity
import co.valmera.app.ui.student.cms.instructions.InstructionsActivity
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity
import co.shield.lttok.R

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.ui.base.BaseFragment
import app.ui.dialog.MessageDialogFragment
import app.di.onlinepay.a.isAffirmative
import app.mobile.core.ui.screens.offline.download.DownloadManager
import app.util.AnalyticsUtils
import app.util.AppUtils
import app.util.CommonUtils
import app.util.SharingHelper
import app.util.StringUtils
import app.util.ViewUtils

import kotlinx.android.synthetic.main.fragment_content.*

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * The host activity must implement ContentListener, which onAttach checks. The presenter is
 * injected in injectViews, and isBalanceEmpty, shouldReload and the scroll fields are the state
 * shared between the list callbacks and the tap handlers.
 */
class CourseContentFragment : BaseFragment(), ContentView, ContentAdapter.ContentListener,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Injected in injectViews. loadContent checks isInitialized, so a load requested before
     * injection does nothing.
     */
    @Inject
    lateinit var presenter: ContentPresenter<ContentView>
    /**
     * Set from arguments in initView. loadContent unwraps it with !!, so a load must not reach the
     * presenter before initView has run.
     */
    private var folderId: Int? = null
    /**
     * True only for instances built by newDetailInstance. It makes showContentList bind the passed
     * model instead of the fetched list, and it makes setupSearch hide the search bar.
     */
    private var isDetailView: Boolean = false

    /**
     * Debounce timer for search. It is replaced on every non-empty text change, so only the last
     * change within 500 ms starts a load.
     */
    internal var searchTimer: Timer? = null
    /**
     * -1 means no course. loadContent then passes a null course id to the presenter.
     */
    private var courseId: Int = -1
    /**
     * The host activity, set in onAttach and cleared in onDestroy. Many methods call it with !!,
     * so they must run only while the fragment is attached.
     */
    private var listener: ContentListener? = null
    /**
     * Taken from the application in injectViews and handed to the adapter so that rows can show
     * their download state.
     */
    internal var downloader: DownloadManager?=null
    /**
     * Holds the socket event subscription made in initView, which onDestroy disposes.
     */
    private var disposables: io.reactivex.disposables.CompositeDisposable?=null

    /**
     * Free-content filter passed to every fetch. It is -1 when the argument is absent.
     */
    internal var freeContentFlag: Int? = null

    /**
     * Latest vertical scroll offset of the list. Together with appBarOffset it decides whether
     * pull-to-refresh is allowed.
     */
    internal var scrollY: Int = 0
    var appBarOffset: Int = 0

    /**
     * Created in initView. A reload clears it, and showContentList appends each fetched page to
     * it.
     */
    internal var contentAdapter: ContentAdapter? = null
    /**
     * Set only for detail instances, from the serialized argument. showContentList binds it as the
     * top video.
     */
    private var contentModel: ContentBaseModel? = null
    /**
     * Bound to the looper of the thread that creates the fragment. The debounced search TimerTask
     * posts back through it before touching views and the presenter, and onDestroy removes
     * anything still queued.
     */
    val handler = Handler()

    /**
     * True when the host's getWalletBalance() returns 0 or less. It is recomputed on every
     * showContentList and read by the locked-content checks in the tap handlers and in
     * bindTopVideo.
     */
    var isBalanceEmpty: Boolean = false


    companion object {
        /**
         * Builds a folder-list instance. isFreeContent defaults to -1, the same value initView
         * uses when the argument is missing.
         */
        fun newInstance(folderId: Int, courseId: Int, isFreeContent:Int = -1): CourseContentFragment {
            val args = Bundle()
            args.putInt("PARAM_FOLDER_ID", folderId)
            args.putInt("PARAM_COURSE_ID", courseId)
            args.putInt("PARAM_IS_FREE_CONTENT", isFreeContent)

            val fragment = CourseContentFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds a single-item detail instance with folder id -1 and the model stored as a
         * Serializable argument, which initView reads back.
         */
        fun newDetailInstance(courseId: Int, contentBaseModel: ContentBaseModel): CourseContentFragment {
            val args = Bundle()
            args.putBoolean("PARAM_IS_DETAIL_VIEW", true)
            args.putInt("PARAM_FOLDER_ID", -1)
            args.putInt("PARAM_COURSE_ID", courseId)
            args.putBoolean("PARAM_IS_DETAIL_VIEW", true)
            args.putSerializable("PARAM_CONTENT_MODEL", contentBaseModel)

            val fragment = CourseContentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Records whether the latest loadContent call was a reload. showContentList rebinds the top
     * video only for first pages, so appending later pages keeps the current header.
     */
    private var shouldReload:Boolean = true


    /**
     * Runs after a successful purchase result: the host is notified first, then the analytics
     * event is logged.
     */
    override fun showPurchaseSuccess() {
        listener!!.onCoursePurchased()
        AnalyticsUtils.logToAnalytics(context, "Course purchased")
    }

    /**
     * Request codes 69 and 70 come from openTest and 71 from playVideo, and each reloads the first
     * page so attempts and watch progress are current. Code 6008 counts only with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        println(requestCode)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 69 || requestCode == 70) {
            loadContent(true, freeContentFlag?: -1)
        } else if (requestCode == 6008 && resultCode == Activity.RESULT_OK) {
            showPurchaseSuccess()
        } else if (requestCode == 71){
            loadContent(true, freeContentFlag?: -1)

            // For 71 the locked-sampling sheet opens only when the result is OK and carries
            // PARAM_SAMPLING_ENABLED true. A missing duration extra reads as 0.
            var hasSamplingEnded = false
            if (resultCode == Activity.RESULT_OK) {
                hasSamplingEnded = data?.getBooleanExtra("PARAM_SAMPLING_ENABLED", false) ?: false
            }

            if (hasSamplingEnded){
                val duration = data?.getLongExtra("PARAM_SAMPLING_DURATION", 0)
                val formattedDuration = formatDurationText(duration)
                showSamplingLockedSheet(formattedDuration)
            }
        }
    }

    /**
     * A host that does not implement ContentListener makes this throw a RuntimeException. Later
     * listener!! calls rely on this check while the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is ContentListener) {
            throw RuntimeException(
                context.toString() + " must implement " +
                        "ContentAdapter.ContentListener"
            )
        }
        listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_content,
            container,
            false
        )
        // Binding and injection happen while the view is created, so the presenter is injected and
        // attached before any loadContent call can pass its isInitialized check.
        injectViews(view)
        return view
    }

    /**
     * Injection must come before attachView because attachView runs on the injected field. The
     * downloader cast requires an attached activity whose application is ValmeraApplication;
     * otherwise the cast throws.
     */
    fun injectViews(view: View) {
        setUnbinder(ButterKnife.bind(this, view))
        getPresenter().inject(this)
        presenter.attachView(this)
        setParentView(view as ViewGroup)
        downloader = (activity?.application as ValmeraApplication).downloadManager
    }

    /**
     * Removing the handler's callbacks drops any queued debounced search so that it cannot call
     * the presenter after destroy. Disposing the subscription stops socket events from reaching
     * the adapter.
     */
    override fun onDestroy() {
        presenter.refreshList()
        listener = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        disposables?.dispose()
    }

    /**
     * Stores the app bar offset, where 0 means fully expanded, and rechecks the swipe rule.
     */
    override fun onOffsetChanged(appbar: AppBarLayout?, verticalOffset: Int) {
        appBarOffset = verticalOffset
        updateSwipeEnabled()
    }

    /**
     * Pull-to-refresh is on only when the app bar is fully expanded and the list is at its top.
     * For example, offset 0 with scrollY 0 enables it, while scrollY 120 disables it.
     */
    internal fun updateSwipeEnabled() {
        swipe_refresh_layout.isEnabled = appBarOffset == 0 && scrollY == 0
    }

    internal fun openPurchaseScreen() {
        listener!!.openPurchase()
    }

    /**
     * Reads the arguments, wires the list, paging, refresh, socket events and search, and then
     * loads the first page through onRefresh. getInt returns 0 for a missing folder id.
     */
    override fun initView(view: View?) {
        folderId = arguments!!.getInt("PARAM_FOLDER_ID")
        courseId = arguments!!.getInt("PARAM_COURSE_ID")
        freeContentFlag = arguments!!.getInt("PARAM_IS_FREE_CONTENT", -1)?:-1
        isDetailView = arguments?.getBoolean("PARAM_IS_DETAIL_VIEW") ?: false

        io.reactivex.subjects.PublishSubject.create<Any>()
        disposables = io.reactivex.disposables.CompositeDisposable()
        val args = arguments
        // Only detail instances carry the model argument.
        if (args != null && args.containsKey("PARAM_CONTENT_MODEL"))
            contentModel = args.getSerializable("PARAM_CONTENT_MODEL") as ContentBaseModel

        appBarLayout.addOnOffsetChangedListener(this)

        val context = context!!
        // The adapter's preview mode follows the presenter's admin flag, and it starts with an
        // empty list that loadContent fills.
        contentAdapter = ContentAdapter(context, ArrayList(), this, isPreviewMode = presenter.isAdmin(), courseId = courseId)
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_content.layoutManager = linearLayoutManager
        rv_content.adapter = contentAdapter
        contentAdapter?.setDownloadHelper(downloader)
        // Appends the next page when the last visible row is the final adapter item, nothing is
        // loading and the presenter reports more. For example, with 20 items and last visible
        // index 19, 19 + 1 equals itemCount, so a non-reload fetch starts.
        rv_content.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    scrollY = rv_content.computeVerticalScrollOffset()
                    updateSwipeEnabled()
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val totalItemCount = manager.findLastVisibleItemPosition() + 1
                    if (totalItemCount == recyclerView.adapter!!.itemCount
                        && !presenter.isLoading() && presenter.hasMore()
                    ) {
                        loadContent(false, freeContentFlag?:-1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        // Starts a first-page reload and hides the spinner at once. showProgress can turn it on
        // again while the presenter loads.
        swipe_refresh_layout.setOnRefreshListener { ->
            loadContent(true, freeContentFlag?:-1)
            swipe_refresh_layout.isRefreshing = false
        }

        // Bus events are received on an io thread and delivered on the main thread, so the adapter
        // can be redrawn directly in the callback.
        disposables?.add((getBaseApplication() as ValmeraApplication)
        .socketEventRxBus.toObservable()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe({ event: BaseSocketEvent ->
                when (event) {
                    is DownloadSocketEvent -> {
                        // A download event redraws the rows only when it carries an id.
                        if (event.id != null) {
                            contentAdapter?.notifyDataSetChanged()
                        }
                    }
                    is DownloadUpdateSocketEvent -> {
                        // A deletion reloads the whole first page, and a failure there is logged
                        // instead of ending the subscription. Other update events only redraw the
                        // rows.
                        if (event.isDeleted){
                            try {
                                onRefresh()
                            } catch (e:Exception) {
                                AppUtils.logException(e)
                            }
                        } else {
                            contentAdapter?.notifyDataSetChanged()
                        }
                    }
                }
        }, { throwable -> throwable.printStackTrace() })
        )

        // Initial load, run after the paging, refresh and socket listeners are in place.
        onRefresh()

        if (presenter.isAdmin()) {
            AnalyticsUtils.trackEvent(getContext(), "Content click tutor")
        } else if (presenter.isVerified()) {
            AnalyticsUtils.logToAnalytics(getContext(), "Content click student")
        }

        // Tapping the search area expands a collapsed SearchView and hides the placeholder label.
        layout_search.setOnClickListener {
            if (search_view.isIconified) {
                tv_search.visibility = View.GONE
                search_view.isIconified = false
            }
        }
        // The timer is created before setupSearch so that the text listener always has one to
        // cancel.
        searchTimer = Timer()
        setupSearch()
    }

    /**
     * Reloads the first page and marks the data as loaded in the base fragment.
     */
    override fun onRefresh() {
        loadContent(true, freeContentFlag?:-1)
        setDataLoaded(true)
    }

    /**
     * Reloads the first page without setting the base fragment's loaded flag.
     */
    fun reloadFirstPage() {
        loadContent(true, freeContentFlag?:-1)
    }

    /**
     * Detail instances hide search entirely. Otherwise the placeholder label is hidden while the
     * view is open and shown again when it closes; returning false from the close listener lets
     * the SearchView collapse as usual.
     */
    public fun setupSearch() {
        if (isDetailView) {
            layout_search.visibility = View.GONE
            return
        }

        search_view.findViewById<View>(R.id.search_plate).setBackgroundColor(resources.getColor(R.color.white))
        search_view.setOnSearchClickListener {
            tv_search.visibility = View.GONE
        }
        search_view.setOnCloseListener { -> tv_search.visibility = View.VISIBLE; false }

        search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit is not handled; only text changes drive the search.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the text drops the search filter and reloads at once, but only when the
                // search view has a nonzero width.
                if (TextUtils.isEmpty(newText)) {
                    if (search_view.width > 0) {

                        presenter.setSearchText(null)
                        loadContent(true, freeContentFlag?:-1)
                    }
                } else {
                    // Each change cancels the pending timer and schedules a new one. Typing "math"
                    // quickly therefore loads once, 500 ms after the "h".
                    searchTimer?.cancel()
                    searchTimer = Timer()
                    searchTimer!!.schedule(object : TimerTask() {
                        override fun run() {
                            // The TimerTask runs on the timer's own thread, so it posts through
                            // handler to run the presenter and view work on the handler's looper.
                            handler.post {
                                presenter.setSearchText(newText)
                                loadContent(true, freeContentFlag?:-1)
                            }
                        }
                    }, 500)
                }
                return true
            }
        })
    }

    /**
     * A locked folder logs the click and shows the buy sheet. An unlocked folder logs the click
     * and opens through the host only when thresholdText is empty; otherwise the restriction sheet
     * opens and no event is posted.
     */
    override fun onFolderOpen(contentBaseModel: ContentBaseModel) {
        if (contentBaseModel.locked == AnalyticsUtils.TriState.YES.value) {
            presenter?.postCourseEvent(courseId, contentBaseModel.id,
                contentBaseModel.type!!, folderId ?: -1)

            showBuyCourseSheet()
        } else {
            if (TextUtils.isEmpty(contentBaseModel.thresholdText)) {
                presenter?.postCourseEvent(courseId, contentBaseModel.id,
                    contentBaseModel.type!!, folderId ?: -1)
                listener!!.openContentWithBalance(
                    courseId, contentBaseModel,
                    listener!!.getWalletBalance(), contentBaseModel.name!!
                )
            } else {
                showRestrictionSheet()
            }
        }
    }


    /**
     * Always logs the click, then asks the host to open paid content with the item id, the current
     * balance, the course id and the name.
     */
    override fun onDocumentOpen(contentBaseModel: ContentBaseModel) {
        presenter?.postCourseEvent(courseId, contentBaseModel.id,
            contentBaseModel.type!!, folderId ?: -1)
        listener!!.openPaidContent(
            contentBaseModel.id, listener!!.getWalletBalance(), courseId,
            contentBaseModel.name!!
        )
    }

    /**
     * Logs the click first. A locked video plays only when isBalanceEmpty is true and
     * thresholdText is empty, and a locked video with a positive balance shows the buy sheet. An
     * unlocked video plays unless thresholdText is set.
     */
    override fun onVideoPlay(contentBaseModel: ContentBaseModel) {
        presenter?.postCourseEvent(courseId, contentBaseModel.id,
            contentBaseModel.type!!, folderId ?: -1)
        if (contentBaseModel.locked == AnalyticsUtils.TriState.YES.value) {
            if (isBalanceEmpty) {
                if (TextUtils.isEmpty(contentBaseModel.thresholdText)) {
                    playVideo(contentBaseModel)
                } else {
                    showRestrictionSheet()
                }
            } else {
                showBuyCourseSheet()
            }
        } else {
            if (TextUtils.isEmpty(contentBaseModel.thresholdText)) {
                playVideo(contentBaseModel)
            } else {
                showRestrictionSheet()
            }
        }
    }

    /**
     * For an item already marked downloaded, a confirmation dialog asks about cancelling the
     * download and DownloadOptionListener handles the answer. Otherwise the branches compare
     * whether the url is on disk with the presenter's stored status.
     */
    override fun onDownloadAction(contentBaseModel: ContentBaseModel, isDownloaded: Boolean) {
        val config = (activity?.application as ValmeraApplication).getDownloadConfig(true)
        val message: String?

        val id = contentBaseModel.id
        if (isDownloaded) {
            message = "Are you sure you want to cancel this offline download ?"
            val dialog = MessageDialogFragment.newInstance(
                "NO",
                "YES",
                message,
                null
            )
            dialog.setListener(DownloadOptionListener(dialog, id, this, isDownloaded, contentBaseModel, config))
            dialog.show(childFragmentManager, "DD")
        } else {
            // Not on disk and status -1: any stale record is removed, the item is added again and
            // the .m3u8 stream starts downloading.
            if (downloader?.isDownloaded(Uri.parse(contentBaseModel.url)) == false &&
                    presenter?.getDownloadStatus(id.toString()) == -1){
                presenter?.removeDownload(id.toString())
                presenter?.addToDownloads(contentBaseModel, courseId)
                downloader?.startDownload(
                    childFragmentManager, contentBaseModel.name,
                    Uri.parse(contentBaseModel.url), ".m3u8", config, false
                )
            }else if (downloader?.isDownloaded(Uri.parse(contentBaseModel.url)) == true &&
                    presenter?.getDownloadStatus(id.toString()) == -1){
                // Already on disk but status -1: the record is stored with status 3 and nothing is
                // downloaded.
                contentBaseModel.status = 3
                presenter?.addToDownloads(contentBaseModel, courseId)
            }
            else if (downloader?.isDownloaded(Uri.parse(contentBaseModel.url)) == false &&
                    presenter?.getDownloadStatus(id.toString()) == 3){
                // Status 3 but not on disk: the record is reset and the download starts again.
                presenter?.removeDownload(id.toString())
                presenter?.addToDownloads(contentBaseModel, courseId)
                downloader?.startDownload(
                    childFragmentManager, contentBaseModel.name,
                    Uri.parse(contentBaseModel.url), ".m3u8", config, false
                )
            }else if (presenter?.getDownloadStatus(id.toString()) == 0){
                // Status 0 starts a download whatever the disk state. Any other combination does
                // nothing. With a null downloader the first three comparisons fail and this
                // startDownload call has no effect.
                presenter?.addToDownloads(contentBaseModel, courseId)
                downloader?.startDownload(
                    childFragmentManager, contentBaseModel.name,
                    Uri.parse(contentBaseModel.url), ".m3u8", config, false
                )
            }
        }
    }

    /**
     * Logs the click first. Example for a non-admin user: totalAttempts 3 with 1 remaining (1 < 3)
     * opens stats. totalAttempts -1 opens the test while scoredMarks is null and opens stats once
     * a score exists. External tests always open directly.
     */
    override fun onTestAttempt(contentBaseModel: ContentBaseModel, isExternal: Boolean) {
        presenter?.postCourseEvent(courseId, contentBaseModel.id,
            contentBaseModel.type!!, folderId ?: -1)
        if (isExternal) {
            openTest(contentBaseModel)
        } else if (!isBalanceEmpty && contentBaseModel.locked == AnalyticsUtils.TriState.YES.value) {
            showBuyCourseSheet()
        } else {
            if (contentBaseModel.totalAttempts == -1) {
                if (contentBaseModel.scoredMarks == null) {
                    openTest(contentBaseModel)
                } else {
                    openTestStats(contentBaseModel)
                }
            } else if (contentBaseModel.numberOfAttemptsRemaining < contentBaseModel.totalAttempts) {
                // With some attempts used, admins go straight into the test and everyone else sees
                // stats.
                if (presenter.isAdmin()) {
                    openTest(contentBaseModel)
                } else {
                    openTestStats(contentBaseModel)
                }
            } else {
                openTest(contentBaseModel)
            }
        }
    }

    /**
     * Logs the click. Locked content with a positive balance shows the buy sheet; otherwise
     * PdfViewerActivity opens with the item's url, name and description.
     */
    override fun onLiveOpen(contentBaseModel: ContentBaseModel) {
        presenter?.postCourseEvent(courseId, contentBaseModel.id,
            contentBaseModel.type!!, folderId ?: -1)
        if (!isBalanceEmpty && contentBaseModel.locked == AnalyticsUtils.TriState.YES.value) {
            showBuyCourseSheet()
        } else {

            if (presenter.isVerified()) {
                AnalyticsUtils.logToAnalytics(context, "File click student")
            }

            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra("PARAM_DOC_URL", contentBaseModel.url)
            intent.putExtra("PARAM_DOC_NAME", contentBaseModel.name)
            intent.putExtra("PARAM_DOC_DESCRIPTION", contentBaseModel.description)
            startActivity(intent)
        }
    }

    /**
     * Clears the list and shows only the no-connection panel, with the presenter's message.
     */
    override fun showError(message: String) {
        contentAdapter?.clearContent()
        ll_top_video_view.visibility = View.GONE
        ll_no_content.visibility = View.GONE
        ll_no_connection.visibility = View.VISIBLE
        tv_no_connection_msg.text = message
    }

    /**
     * The price label divides getWalletBalance() by 100 and prints two decimals. For example,
     * 49900 gives "Buy now for ₹499.00/-", using the rupee symbol from resources.
     */
    fun showBuyCourseSheet() {
        val dialog = BottomSheetDialog(context!!)
        val view = layoutInflater
            .inflate(R.layout.layout_bottom_sheet_video_course_buy, null)
        val btnPurchase = view.findViewById<Button>(R.id.btn_purchase)
        val btnGoBack = view.findViewById<View>(R.id.btn_go_back)

        val btnText = String.format(
            "Buy now for %s%.2f/-",
            getString(R.string.rupee_symbol),
            (listener!!.getWalletBalance() / 100.0)
        )
        btnPurchase.text = btnText
        btnPurchase.setOnClickListener {
            openPurchaseScreen()
        }
        btnGoBack.setOnClickListener(CancelClickListener(dialog))
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Reuses the buy sheet layout with the restriction title and text. It hides the go-back button
     * and turns the purchase button into Done, which closes the sheet.
     */
    internal fun showRestrictionSheet(){
        val dialog = BottomSheetDialog(context!!)
        val view = layoutInflater
            .inflate(R.layout.layout_bottom_sheet_video_course_buy, null)
        val btnPurchase = view.findViewById<Button>(R.id.btn_purchase)
        val btnGoBack = view.findViewById<View>(R.id.btn_go_back)
        val title = view.findViewById<TextView>(R.id.title_tv)
        val description = view.findViewById<TextView>(R.id.description_tv)
        title.text = resources.getString(R.string.video_restriction_title)
        description.text = resources.getString(R.string.video_restriction_text)
        btnGoBack.visibility = View.GONE
        btnPurchase.text = resources.getString(R.string.done)
        btnPurchase.setOnClickListener(CloseClickListener(dialog))
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * The purchase bar shows only for a positive amount and uses the same divide-by-100 formatting
     * as the buy sheet.
     */
    fun updatePurchaseButton() {
        if (listener!!.getWalletBalance() > 0) {
            ll_purchase.visibility = View.VISIBLE
            val btnText = String.format(
                "Buy now for %s%.2f/-",
                getString(R.string.rupee_symbol),
                (listener!!.getWalletBalance() / 100.0)
            )
            btn_purchase.text = btnText
            btn_purchase.setOnClickListener { openPurchaseScreen() }
        } else {
            ll_purchase.visibility = View.GONE
        }
    }

    /**
     * The synthetic view lookup can be null when the view is not present, and then the spinner
     * update is skipped.
     */
    override fun showProgress() {
        if (swipe_refresh_layout != null)
            swipe_refresh_layout.isRefreshing = true
    }

    override fun cancelProgress() {
        if (swipe_refresh_layout != null)
            swipe_refresh_layout.isRefreshing = false
    }


    /**
     * isBalanceEmpty is recomputed before anything else, so the rows and header bound below use
     * the current amount. List mode appends the page, and detail mode ignores the batch.
     */
    override fun showContentList(batchContentModel: GetBatchContentModel.BatchContentModel?) {
        isBalanceEmpty = listener!!.getWalletBalance() <= 0

        if (!isDetailView) {
            // In list mode the batch must be non-null because of the !!.
            if (batchContentModel!!.contentList != null) {
                contentAdapter!!.addContent(batchContentModel.contentList!!)
            }
            if (contentAdapter!!.itemCount < 1) {
                ll_no_content.visibility = View.VISIBLE
                ll_top_video_view.visibility = View.GONE
                ll_no_connection.visibility = View.GONE
                // Search is hidden only when no search text is active, so an empty search result
                // keeps the search box available.
                if (presenter.getSearchText() == null)
                    layout_search.visibility = View.GONE
                return
            } else {
                ll_no_content.visibility = View.GONE
                ll_no_connection.visibility = View.GONE

                // The header is rebuilt only for an unfiltered first page and uses the first VIDEO
                // item of this page. If there is none, the header stays hidden.
                if (presenter.getSearchText() == null && shouldReload) {
                    ll_top_video_view.visibility = View.GONE

                    val item = batchContentModel.contentList!!.firstOrNull { model -> model.type == AnalyticsUtils.MaterialType.VIDEO.value }
                    if (item != null)
                        bindTopVideo(item)
                }
            }
        } else {
            // Detail mode always shows the header. Its scroll flags are cleared so it stays in
            // place instead of collapsing with the app bar.
            ll_no_content.visibility = View.GONE
            ll_top_video_view.visibility = View.VISIBLE
            ll_no_connection.visibility = View.GONE

            (ll_top_video_view?.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = 0

            if (isDetailView)
                bindTopVideo(contentModel!!)
        }

        updatePurchaseButton()
    }

    /**
     * Fills the top video header from the model. Each optional part is hidden when its data is
     * empty.
     */
    public fun bindTopVideo(contentModel: ContentBaseModel) {
        ll_top_video_view.visibility = View.VISIBLE

        ViewUtils.loadImageWithColorPlaceholder(iv_thumbnail, contentModel.thumbnailUrl, R.drawable.course_placeholder)

        tv_title.text = contentModel.name

        // Badge text and colors come from emblem. Colors are applied with Color.parseColor only
        // when the color strings are non-empty.
        if (contentModel.emblem != null) {
            if (!TextUtils.isEmpty(contentModel.emblem?.text)) {
                tv_tag1.visibility = View.VISIBLE
                tv_tag1.text = contentModel.emblem?.text

                if (!TextUtils.isEmpty(contentModel.emblem?.color))
                    tv_tag1.setTextColor(Color.parseColor(contentModel.emblem?.color))

                if (!TextUtils.isEmpty(contentModel.emblem?.bgColor))
                    tv_tag1.setBackgroundColor(Color.parseColor(contentModel.emblem?.bgColor))
            } else {
                tv_tag1.visibility = View.GONE
            }
        } else {
            tv_tag1.visibility = View.GONE
        }

        if (contentModel.tag != null) {
            if (!TextUtils.isEmpty(contentModel.tag?.text)) {
                tv_tag2.visibility = View.VISIBLE
                tv_tag2.text = contentModel.tag?.text

                if (!TextUtils.isEmpty(contentModel.tag?.color))
                    tv_tag2.setTextColor(Color.parseColor(contentModel.tag?.color))

                if (!TextUtils.isEmpty(contentModel.tag?.bgColor))
                    tv_tag2.setBackgroundColor(Color.parseColor(contentModel.tag?.bgColor))
            } else {
                tv_tag2.visibility = View.GONE
            }
        } else {
            tv_tag2.visibility = View.GONE
        }

        if (TextUtils.isEmpty(contentModel.description)) {
            tv_description.visibility = View.GONE
        } else {
            // A description longer than 200 characters after trimming starts collapsed with a Read
            // More link.
            if (contentModel.description!!.trim().length > 200) {
                showReadMoreDescription(contentModel.description!!)
            } else {
                tv_description.text = contentModel.description
            }
        }

        // The buy button shows when the balance is positive and the item is not explicitly
        // unlocked. Otherwise the play button follows the same thresholdText rule as onVideoPlay.
        if (!isBalanceEmpty && contentModel.locked != AnalyticsUtils.TriState.NO.value) {
            iv_play.visibility = View.GONE
            tv_play_buy.text = "Buy Course"
            ll_play_buy.setOnClickListener {
                openPurchaseScreen()
            }
        } else {
            iv_play.visibility = View.VISIBLE
            tv_play_buy.text = "Play Video"
            ll_play_buy.setOnClickListener {
                if (TextUtils.isEmpty(contentModel.thresholdText)) {
                    playVideo(contentModel)
                } else {
                    showRestrictionSheet()
                }
            }
        }

        // All four rows are reset first so that binding a different item leaves no stale rows.
        ll_views_remaining.visibility = View.GONE
        ll_duration_remaining.visibility = View.GONE
        tv_threshold.visibility = View.GONE
        pb_view_progress.visibility = View.GONE

        // Threshold text takes precedence. The views-remaining and duration-remaining rows show
        // only when it is empty.
        if (!TextUtils.isEmpty(contentModel.thresholdText)){
            tv_threshold.visibility = View.VISIBLE
            tv_threshold.text = contentModel.thresholdText
            if(!TextUtils.isEmpty(contentModel.thresholdColor)){
                try {
                    tv_threshold.setTextColor(Color.parseColor(contentModel.thresholdColor))
                } catch (e:Exception){
                    e.printStackTrace()
                }
            }
        } else {
            if (contentModel.videoMaxCount != null) {
                // The views row needs videoMaxCount other than -1 and a non-empty key text. A
                // color that cannot be parsed falls back to #E5E5E5; the duration row below
                // follows the same rule.
                if (contentModel.videoMaxCount != -1 && !TextUtils.isEmpty(contentModel.videoCountKey)) {
                    ll_views_remaining.visibility = View.VISIBLE
                    tv_views_remaining.text = contentModel.videoCountKey
                    try {
                        tv_views_remaining.setTextColor(Color.parseColor(contentModel.videoCountColor))
                    } catch (e: Exception) {
                        tv_views_remaining.setTextColor(Color.parseColor("#E5E5E5"))
                        e.printStackTrace()
                    }
                }
            }

            if (contentModel.videoMaxDuration != null) {
                if (contentModel.videoMaxDuration != -1L && !TextUtils.isEmpty(contentModel.videoDurationKey)) {
                    ll_duration_remaining.visibility = View.VISIBLE
                    tv_duration_remaining.text = contentModel.videoDurationKey
                    try {
                        tv_duration_remaining.setTextColor(Color.parseColor(contentModel.videoDurationColor))
                    } catch (e: Exception) {
                        tv_duration_remaining.setTextColor(Color.parseColor("#E5E5E5"))
                        e.printStackTrace()
                    }
                }
            }
        }

        // The bar shows only when lastSeek is between 1 and the parsed duration minus 1. For
        // example, 30000 of 120000 ms gives (30000 / 120000) × 100 = 25.
        contentModel.lastSeek?.let { lastSeek ->
            if ((lastSeek in 1 until AppUtils.parseDurationMillis(contentModel.duration))) {
                pb_view_progress.visibility = View.VISIBLE
                pb_view_progress.progress = ((lastSeek.toFloat()
                        / AppUtils.parseDurationMillis(contentModel.duration))
                        * 100).toInt()
            }
        }
    }

    /**
     * Keeps the first 200 characters of the trimmed text and adds "... Read More". The span starts
     * at 204 (200 plus "... ") so only "Read More" is clickable, and a tap switches to the full
     * text. Callers must pass more than 200 trimmed characters or substring throws.
     */
    internal fun showReadMoreDescription(description: String) {
        val readMore = description.trim().substring(0, 200) + "... Read More"
        val spannableString = SpannableString(readMore)
        val clickableSpan: ClickableSpan = object: ClickableSpan() {
            override fun onClick(textView: View){
                    showReadLessDescription(description)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.blue_1E88F5)
            }
        }

        spannableString.setSpan(clickableSpan,
            204, spannableString.length, 33)
        tv_description.text = spannableString
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan.
        tv_description.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Appends "   Read Less" to the full text. The last 9 characters, "Read Less", form the
     * clickable span that collapses the text again.
     */
    internal fun showReadLessDescription(description: String) {
        val readLess = "$description   Read Less"

        val spannableString = SpannableString(readLess)
        val clickableSpan: ClickableSpan = object: ClickableSpan() {
            override fun onClick(textView: View){
                showReadMoreDescription(description)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.blue_1E88F5)
            }
        }

        spannableString.setSpan(clickableSpan,
            spannableString.length - 9, spannableString.length, 33)
        tv_description.text = spannableString
        tv_description.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * When isSamplingEnabled is 0 the host is asked to close before the player starts. The two
     * restriction flags are true only for a non-null value other than -1, and only the JW intent
     * uses them.
     */
    internal fun playVideo(contentBaseModel: ContentBaseModel) {


        val videoMaxCount = contentBaseModel.videoMaxCount != null && contentBaseModel.videoMaxCount != -1
        val videoMaxDuration = contentBaseModel.videoMaxDuration != null && contentBaseModel.videoMaxDuration != -1L
        if (contentBaseModel.isSamplingEnabled == 0){
            listener?.closeActivity()
        }

        if (presenter.isAdmin()) {
            AnalyticsUtils.trackEvent(context, "Video Clicked")
        } else {
            AnalyticsUtils.logToAnalytics(context, "Video Clicked")
        }

        if (presenter.isVerified()) {
            AnalyticsUtils.logToAnalytics(context, "Video play student")
        }

        // YouTube videos open PlayVideoActivity without a result. The other two players use
        // request 71, so onActivityResult reloads and can show the sampling sheet.
        if (contentBaseModel.videoType == SharingHelper.VideoHost.YOUTUBE.type) {
            startActivity(
                Intent(context, PlayVideoActivity::class.java)
                    .putExtra("PARAM_SOURCE", "Course")
                    .putExtra("PARAM_SOURCE_ID", courseId?.toString())
                    .putExtra(
                        "PARAM_IS_HIDE_SUGGESTION",
                        true
                    )
                    .putExtra("PARAM_VIDEO_ID", CommonUtils.extractVideoId(contentBaseModel.url))
            )
        } else if (contentBaseModel.videoType == SharingHelper.VideoHost.EXO_HOSTED.type) {

            // A lastSeek equal to the full duration is reset to 0 so that a finished video
            // restarts from the beginning.
            if (contentBaseModel.lastSeek != null && contentBaseModel.lastSeek == contentBaseModel.durationInMiliSecond) contentBaseModel.lastSeek = 0L
            // The course id is written onto the model because the whole model goes to
            // OnlineExoPlayerActivity.
            contentBaseModel.courseId = courseId
            val intent = OnlineExoPlayerActivity.newIntent(
                requireContext(),
               contentBaseModel,
                1
            )
                .putExtra("PARAM_SAMPLING_ENABLED", contentBaseModel.isSamplingEnabled.isAffirmative())
                .putExtra("PARAM_SAMPLING_DURATION", contentBaseModel.samplingDuration)
            startActivityForResult(intent, 71)
        } else {

            if (contentBaseModel.lastSeek != null && contentBaseModel.lastSeek == contentBaseModel.durationInMiliSecond) contentBaseModel.lastSeek = 0L
            val intent = Intent(
                context,
                JWPlayerActivity::class.java
            ).putExtra(
                "PARAM_KEY",
                contentBaseModel.vidKey
            )
                .putExtra("PARAM_TITLE", contentBaseModel.name)
                .putExtra("PARAM_DESC", contentBaseModel.description)
                .putExtra("PARAM_THUMBNAIL", contentBaseModel.thumbnailUrl)
                .putExtra("PARAM_WATERMARK_LOGO", contentBaseModel.watermarkUrl)
                .putExtra("PARAM_CONTENT_ID", contentBaseModel.id)
                .putExtra("PARAM_CONTENT_TYPE", contentBaseModel.type)
                .putExtra("PARAM_COURSE_ID", courseId)
                .putExtra("PARAM_IS_COUNT_RESTRICTED", videoMaxCount)
                .putExtra("PARAM_IS_DURATION_RESTRICTED", videoMaxDuration)
                .putExtra("PARAM_LAST_SEEK", contentBaseModel.lastSeek)
                .putExtra("PARAM_SAMPLING_ENABLED", contentBaseModel.isSamplingEnabled == 1)
                .putExtra("PARAM_SAMPLING_DURATION", contentBaseModel.samplingDuration)
                .putExtra("PARAM_RESTRICT_DURATION", contentBaseModel.videoDurationAvailable)
            // The url extra is added only when the url is non-empty.
            if (!TextUtils.isEmpty(contentBaseModel.url)) {
                intent.putExtra("PARAM_URL", contentBaseModel.url)
            }
            startActivityForResult(
                intent,
                71
            )
        }

    }

    /**
     * Native tests go through InstructionsActivity with request 69, and others through the CMS web
     * view with 70. Both reload the first page on return.
     */
    fun openTest(contentBaseModel: ContentBaseModel) {
        if (presenter.isVerified()) {
            AnalyticsUtils.logToAnalytics(context, "Test attempted OB")
        }

        if (contentBaseModel.isTestNative == AnalyticsUtils.TriState.YES.value) {
            val intent = Intent(context, InstructionsActivity::class.java)
                .putExtra("PARAM_TEST_ID", contentBaseModel.testId)
                .putExtra("PARAM_CMS_ACT", contentBaseModel.cmsAccessToken)
            startActivityForResult(intent, 69)
        } else {
            val intent = Intent(context, CMSWebviewActivity::class.java)
                .putExtra("PARAM_CMS_URL", contentBaseModel.testUrl)
            startActivityForResult(intent, 70)
        }
    }

    /**
     * Opens the stats screen for the test without expecting a result.
     */
    private fun openTestStats(contentBaseModel: ContentBaseModel) {
        val intent = Intent(context, StoreTestStatsActivity::class.java)
            .putExtra("PARAM_COURSE_ID", courseId)
            .putExtra("PARAM_BATCH_TEST_ID", contentBaseModel.testId)
            .putExtra("PARAM_CONTENT_ID", contentBaseModel.id)
            .putExtra("PARAM_TEST_NAME", contentBaseModel.name)
            .putExtra("PARAM_NO_OF_ATTEMPTS", contentBaseModel.numberOfAttemptsRemaining)
        startActivity(intent)
    }

    /**
     * Does nothing until the presenter is injected. A reload clears the adapter and resets the
     * presenter offset (only when the adapter exists) and records shouldReload for
     * showContentList. A courseId of -1 is sent as null.
     */
    internal fun loadContent(reload: Boolean, freeContentFlag:Int) {
        if (::presenter.isInitialized) {
            shouldReload = reload
            if (reload) {
                contentAdapter?.let {
                    it.clearContent()
                    presenter.resetOffset()
                }
            }
            presenter.fetchContent(folderId!!, if (courseId != -1) courseId else null, freeContentFlag)
        }
    }

    /**
     * The description fills the sampling_locked resource with the formatted duration. The button
     * fills buy_now with the host amount divided by 100 and opens the purchase screen.
     */
    fun showSamplingLockedSheet(formattedDuration: String?) {
        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater
            .inflate(R.layout.layout_bottom_sheet_sampling_purchase, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val btnPurchase = view.findViewById<Button>(R.id.btn_purchase)
        val tvDescription = view.findViewById<TextView>(R.id.tv_description)
        tvDescription.text = resources.getString(R.string.sampling_locked, formattedDuration)


        ivClose.setOnClickListener(DismissClickListener(dialog))
        btnPurchase.text = resources.getString(R.string.buy_now, listener?.getWalletBalance()!!/100.0)
        btnPurchase.setOnClickListener {
            openPurchaseScreen() }
        dialog.setContentView(view)
        dialog.show()

    }

    /**
     * Splits the minutes:seconds text from StringUtils and drops zero parts. For a returned "2:30"
     * the result is "2 minutes 30 seconds ", for "0:45" it is "45 seconds ", and a null duration
     * gives "".
     */
    private fun formatDurationText(duration: Long?): String {
        var formattedDuration = ""
        if (duration != null){
            val formattedDurationString: String =
                StringUtils.getMillisToMinuteSeconds(duration, 1)
            val formattedDurationArray =
                formattedDurationString.split(":")
            if (!formattedDurationArray[0].equals("0", ignoreCase = true)) {
                formattedDuration = formattedDurationArray[0] + " minutes "
            }
            if (formattedDurationArray.size > 1 && !formattedDurationArray[1].equals("0", ignoreCase = true)) {
                formattedDuration += formattedDurationArray[1] + " seconds "
            }
        }

        return formattedDuration
    }


    /**
     * Contract for the host activity: purchase navigation, opening folders and paid content,
     * purchase notification, closing, and the amount that every price label here divides by 100.
     */
    interface ContentListener {
        fun openPurchase()
        fun openPaidContent(purchaseId: Int, balance: Long, courseId: Int, title: String)
        fun openContentWithBalance(
            courseId: Int,
            contentModel: ContentBaseModel,
            balance: Long,
            title: String
        )

        fun onCoursePurchased()
        fun closeActivity()
        fun getWalletBalance(): Long
    }
}
