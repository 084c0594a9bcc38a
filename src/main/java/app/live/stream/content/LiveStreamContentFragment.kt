/*
 * Shows a paged, searchable list of live-class recordings for one course and content type, and
 * sends taps on list items to the matching player, test or document screen. The injected presenter
 * fetches pages through loadLiveClasses and reports back through showLiveClasses, showProgress and
 * cancelProgress. A refresh clears the adapter before adding rows, while scrolling to the end
 * appends the next page. Search text goes into a PublishSubject, is debounced, and is then stored
 * in searchQuery, which every later reload reuses. courseId and contentType come from the
 * arguments bundle written by newInstance; initView relies on requireView() and on the presenter,
 * both of which must already be in place.
 */
package app.live.stream.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.course.content.ContentAdapter
import app.data.model.profile.ProfileData
import app.ui.base.BaseFragment
import app.ui.dialog.MessageDialog
import app.util.AnalyticsUtils
import app.util.CommonUtils
import app.util.SharingHelper
import co.valmera.app.data.model.liveClasses.LiveClassListingResponse
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.ui.common.jwplayer.JWPlayerActivity
import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity
import co.valmera.app.ui.common.offline.player.ExoPlayerActivity
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity
import co.valmera.app.ui.common.pdfview.PdfViewerActivity
import co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity
import co.valmera.app.ui.student.cms.instructions.InstructionsActivity
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity
import co.shield.lttok.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Implements ContentAdapter.ContentListener to receive taps on list items and LiveClassView to
 * receive presenter callbacks.
 */
class LiveStreamContentFragment : BaseFragment(), ContentAdapter.ContentListener, LiveClassView {

    /**
     * Filled by getPresenter().inject(this) in attachPresenter. loadData checks isInitialized, so
     * a call made before injection skips the fetch but still marks the data as loaded.
     */
    @Inject
    lateinit var presenter: LiveClassPresenter<LiveClassView>

    /**
     * Created in initView. Before that it is null, so the adapter?. calls in showLiveClasses do
     * nothing.
     */
    private var adapter: ContentAdapter? = null

    /**
     * Created in setupSearch, holds the debounced search subscription, and is disposed in
     * onDestroy.
     */
    private var disposables: io.reactivex.disposables.CompositeDisposable? = null
    private var searchSubject: io.reactivex.subjects.PublishSubject<String>? = null
    /**
     * Holds the last debounced search text. It is sent with every load, refresh and next-page
     * request, and it chooses the empty-state title in updateEmptyState.
     */
    private var searchQuery = ""
    /**
     * Stays -1 until initView reads the arguments, and also stays -1 when the argument is missing.
     */
    private var courseId = -1
    private var contentType = -1

    companion object {
        /**
         * The bundle keys here must match the keys initView reads, otherwise courseId and
         * contentType fall back to -1.
         */
        fun newInstance(courseId: Int, contentType: Int): LiveStreamContentFragment {
            val args = Bundle().apply {
                putInt("PARAM_ID", courseId)
                putInt("PARAM_TYPE", contentType)
            }
            return LiveStreamContentFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Uses request code 565, which is the only code onActivityResult acts on. A RESULT_OK reply
     * for it reloads the first page. Both ids are passed as strings.
     */
    private fun startAgoraLiveClass() {
        startActivityForResult(
            AgoraLiveClassesActivity.newIntent(
                requireContext(),
                contentType.toString(),
                courseId.toString()
            ),
            565
        )
    }

    override fun loadData() {
        if (::presenter.isInitialized) {
            presenter.loadLiveClasses(true, searchQuery, courseId, contentType)
        }
        setDataLoaded(true)
    }

    /**
     * Clears presenter.loading first, so the scroll listener may ask for the next page again. A
     * refresh empties the adapter so the first page replaces the old rows instead of being added
     * to them.
     */
    override fun showLiveClasses(
        liveClassResponse: LiveClassListingResponse,
        isRefresh: Boolean
    ) {
        presenter.loading = false
        if (isRefresh) adapter?.clearContent()
        // A null totalCount counts as -1 and hides the label. For example, a totalCount of 12
        // shows "Total Count (12)".
        if ((liveClassResponse.totalCount ?: -1) > 0) {
            requireView().findViewById<TextView>(R.id.tv_total_count).apply {
                text = "Total Count (${liveClassResponse.totalCount})"
                visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_total_count).visibility = View.GONE
        }
        liveClassResponse.list?.let {
            adapter?.addContent(it)
        }
        // Runs after the rows are added, so updateEmptyState sees the new item count. canGoLive is
        // true only when the response value equals TriState.YES.value.
        updateEmptyState(liveClassResponse.canGoLive == AnalyticsUtils.TriState.YES.value)
    }

    /**
     * The view?. check returns null before the view exists or after it is gone, so requireView is
     * only reached when a view is present. The spinner is set only if it is not already spinning.
     */
    override fun showProgress() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout) != null && !requireView().findViewById<SwipeRefreshLayout>(
                R.id.swipe_refresh_layout
            ).isRefreshing
        ) requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setRefreshing(
            true
        )
    }

    /**
     * Mirrors showProgress: it stops the spinner only when a view exists and the spinner is
     * currently running.
     */
    override fun cancelProgress() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout) != null && requireView().findViewById<SwipeRefreshLayout>(
                R.id.swipe_refresh_layout
            ).isRefreshing
        ) requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setRefreshing(
            false
        )
    }

    override fun onVideoPlay(contentModel: ContentBaseModel) {
        openVideo(contentModel)
    }

    override fun onDocumentOpen(contentModel: ContentBaseModel) {}

    /**
     * Opens PdfViewerActivity with the item's url, name and description as extras.
     */
    override fun onLiveOpen(contentDetails: ContentBaseModel) {
        startActivity(
            Intent(
                context,
                PdfViewerActivity::class.java
            ).putExtra("PARAM_DOC_URL", contentDetails.url)
                .putExtra("PARAM_DOC_NAME", contentDetails.name)
                .putExtra("PARAM_DOC_DESCRIPTION", contentDetails.description)
        )
    }

    /**
     * Reloads the first page with the current search, then hides the pull-to-refresh spinner
     * straight away.
     */
    override fun onLiveClassDeleted() {
        presenter.loadLiveClasses(true, searchQuery, courseId, contentType)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            setRefreshing(false)
        }
    }

    /**
     * Acts only when isDownloading is true; otherwise the call does nothing. Confirming the dialog
     * asks the presenter to delete the item by id, and cancelling does nothing.
     */
    override fun onDownloadAction(contentDetails: ContentBaseModel, isDownloading: Boolean) {
        if (isDownloading)
            MessageDialog(
                requireContext(),
                3,
                R.drawable.ic_delete_dialog,
                "Remove Confirmation",
                "Are you sure you want to remove this live recording?",
                "REMOVE",
                object : MessageDialog.MessageDialogListener {
                    override fun onDone(value: Int) =
                        presenter.deleteLiveClass(contentDetails.id)

                    override fun onCancel(value: Int) =
                        Unit

                }
            ).show()
    }

    /**
     * If totalAttempts is -1, an unscored item opens the test and a scored one opens the stats. If
     * fewer attempts remain than the total, admins get the test and others get the stats.
     * Otherwise the test opens. For example, with total 3 and remaining 1 a non-admin sees the
     * stats, while with remaining 3 the test opens.
     */
    override fun onTestAttempt(contentDetails: ContentBaseModel, isFolderLevelTest: Boolean) {
        when {
            contentDetails.totalAttempts == -1 -> if (contentDetails.scoredMarks == null) openTestContent(
                contentDetails
            ) else openTestStats(contentDetails)
            contentDetails.numberOfAttemptsRemaining < contentDetails.totalAttempts -> if (presenter.isAdmin()) openTestContent(
                contentDetails
            ) else openTestStats(contentDetails)
            else -> openTestContent(contentDetails)
        }
    }

    override fun onFolderOpen(contentDetails: ContentBaseModel) {
    }

    /**
     * Restrictions count only when the limit is non-null and not -1. For example, a videoMaxCount
     * of 5 gives true, while -1 or null gives false. Nothing opens when the url is empty, or when
     * videoType matches none of the four hosts.
     */
    private fun openVideo(contentDetails: ContentBaseModel) {
        val isCountRestricted =
            contentDetails.videoMaxCount != null && contentDetails.videoMaxCount != -1
        val isDurationRestricted =
            contentDetails.videoMaxDuration != null && contentDetails.videoMaxDuration != -1L
        if (!TextUtils.isEmpty(contentDetails.url))
            when {
                // TextUtils.isEmpty treats null as empty, so url is known to be non-null by the
                // time url!! is reached here.
                contentDetails.videoType.equals(SharingHelper.VideoHost.YOUTUBE.type) -> startActivity(
                    Intent(
                        context,
                        PlayVideoActivity::class.java
                    ).putExtra("PARAM_SOURCE", "Course")
                        .putExtra("PARAM_SOURCE_ID", courseId.toString())
                        .putExtra("PARAM_IS_HIDE_SUGGESTION", true)
                        .putExtra(
                            "PARAM_VIDEO_ID",
                            CommonUtils.extractVideoId(contentDetails.url!!)
                        )
                )

                contentDetails.videoType.equals(SharingHelper.VideoHost.AGORA.type) -> {
                    // Both restriction flags are set to -1, and the model is launched in
                    // ExoPlayerActivity with the value 1.
                    val profileData = ProfileData(
                        contentDetails.id.toString(),
                        contentDetails.name,
                        "",
                        -1,
                        "",
                        contentDetails.url,
                        courseId,
                        contentDetails.vidKey,
                        -1L
                    ).apply {
                        this.isDurationRestricted = -1
                        this.isCountRestricted = -1
                    }

                    startActivity(
                        ExoPlayerActivity.newIntent(
                            requireContext(),
                            profileData,
                            1
                        )
                    )
                }
                contentDetails.videoType.equals(SharingHelper.VideoHost.JW_PLAYER.type) -> {
                    // A recording that was watched to the end restarts from the beginning. For
                    // example, a lastSeek of 600000 that equals a duration of 600000 becomes 0.
                    if (contentDetails.lastSeek != null && contentDetails.lastSeek == contentDetails.durationInMiliSecond) {
                        contentDetails.lastSeek = 0L
                    }
                    // Uses request code 71. onActivityResult acts only on 565, so the result of
                    // this launch triggers no reload.
                    startActivityForResult(
                        Intent(
                            context,
                            JWPlayerActivity::class.java
                        ).putExtra("PARAM_KEY", contentDetails.vidKey)
                            .putExtra("PARAM_TITLE", contentDetails.name)
                            .putExtra("PARAM_DESC", contentDetails.description)
                            .putExtra("PARAM_THUMBNAIL", contentDetails.thumbnailUrl)
                            .putExtra("PARAM_WATERMARK_LOGO", contentDetails.watermarkUrl)
                            .putExtra("PARAM_CONTENT_ID", contentDetails.id)
                            .putExtra("PARAM_CONTENT_TYPE", contentDetails.type)
                            .putExtra("PARAM_COURSE_ID", -1)
                            .putExtra(
                                "PARAM_IS_COUNT_RESTRICTED",
                                isCountRestricted
                            )
                            .putExtra(
                                "PARAM_IS_DURATION_RESTRICTED",
                                isDurationRestricted
                            )
                            .putExtra("PARAM_LAST_SEEK", contentDetails.lastSeek)
                            .putExtra(
                                "PARAM_RESTRICT_DURATION",
                                contentDetails.videoDurationAvailable
                            ).apply {
                                if (!TextUtils.isEmpty(contentDetails.url)) {
                                    putExtra("PARAM_URL", contentDetails.url)
                                }
                            }, 71
                    )
                }
                // Resets lastSeek the same way as the JW_PLAYER branch. It then sets courseId to
                // -1 on the model object itself before handing that object to
                // OnlineExoPlayerActivity.
                contentDetails.videoType.equals(SharingHelper.VideoHost.EXO_HOSTED.type) -> {
                    if (contentDetails.lastSeek != null && contentDetails.lastSeek == contentDetails.durationInMiliSecond) {
                        contentDetails.lastSeek = 0L
                    }
                    contentDetails.courseId = -1
                    startActivityForResult(
                        OnlineExoPlayerActivity.newIntent(
                            requireContext(),
                            contentDetails,
                            1
                        ), 71
                    )
                }
            }
    }

    /**
     * Passes courseId, the test and content ids, the name and the number of attempts remaining to
     * the stats screen.
     */
    private fun openTestStats(contentDetails: ContentBaseModel) {
        startActivity(
            Intent(context, StoreTestStatsActivity::class.java)
                .putExtra("PARAM_COURSE_ID", courseId)
                .putExtra("PARAM_BATCH_TEST_ID", contentDetails.testId)
                .putExtra("PARAM_CONTENT_ID", contentDetails.id)
                .putExtra("PARAM_TEST_NAME", contentDetails.name)
                .putExtra(
                    "PARAM_NO_OF_ATTEMPTS",
                    contentDetails.numberOfAttemptsRemaining
                ))
    }

    private fun openTestContent(contentDetails: ContentBaseModel) {
        // Native tests, marked by isTestNative equal to TriState.YES.value, go to
        // InstructionsActivity with the CMS token under request code 69. All other tests load
        // testUrl in CMSWebviewActivity under request code 70.
        if (contentDetails.isTestNative == AnalyticsUtils.TriState.YES.value)
            startActivityForResult(
                Intent(context, InstructionsActivity::class.java)
                    .putExtra("PARAM_TEST_ID", contentDetails.testId)
                    .putExtra("PARAM_CMS_ACT", contentDetails.cmsAccessToken),
                69
            )
        else
            startActivityForResult(
                Intent(context, CMSWebviewActivity::class.java)
                    .putExtra("PARAM_CMS_URL", contentDetails.testUrl),
                70
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the live-class screen reloads the first page and stops the
        // spinner. Every other request code and result is ignored.
        if (requestCode == 565 && resultCode == Activity.RESULT_OK) {
            presenter.loadLiveClasses(true, searchQuery, courseId, contentType)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
                setRefreshing(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_live_stream_content, container, false)
        // Injects and attaches the presenter before the view is returned, so the later initView
        // and the presenter callbacks have a presenter to use.
        attachPresenter(view)
        return view
    }

    private fun attachPresenter(view: View) {
        getPresenter().inject(this)
        presenter.attachView(this)
        setParentView(view as ViewGroup)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the debounced subscription, so no search that is still pending reaches
        // the presenter after the fragment is destroyed.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables?.dispose()
        }
    }

    override fun initView(view: View?) {
        // A missing bundle or a missing key both yield -1.
        courseId = arguments?.getInt("PARAM_ID", -1) ?: -1
        contentType = arguments?.getInt("PARAM_TYPE", -1) ?: -1
        adapter = ContentAdapter(
            requireContext(),
            ArrayList(),
            this,
            true,
            presenter.isAdmin(),
            -1
        )
        // Runs before the list is set up, so the subject and the search listeners exist once the
        // view is usable.
        setupSearch()
        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@LiveStreamContentFragment.adapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The last visible index plus one equals the item count only when the final
                    // row is on screen. For example, with 20 items and the last visible index 19,
                    // pos is 20, and the next page is requested unless a load is already running
                    // or hasMore is false.
                    val pos = layoutManager.findLastVisibleItemPosition() + 1
                    val numItems = requireView().findViewById<RecyclerView>(R.id.rv_list)
                        .adapter?.itemCount
                    if (pos == numItems) {
                        if (!presenter.loading && presenter.hasMore) {
                            // Passing false keeps the current rows, and the new page is appended
                            // in showLiveClasses.
                            presenter.loadLiveClasses(false, searchQuery, courseId, contentType)
                        }
                    }
                }
            })
        // Starts with canGoLive set to false, which hides the live button and the go-live panel
        // until the first response arrives.
        updateEmptyState(false)
        requireView().findViewById<FloatingActionButton>(R.id.fab_live).setOnClickListener {
            startAgoraLiveClass()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_go_live).setOnClickListener {
            startAgoraLiveClass()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            // A pull reloads the first page and hides the spinner at once. Any further progress
            // shown comes through showProgress.
            setOnRefreshListener {
                presenter.loadLiveClasses(true, searchQuery, courseId, contentType)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                    .apply {
                        setRefreshing(false)
                    }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.layout_search_container)
            .setOnClickListener {
                // Expands the SearchView and hides the placeholder text only when the view is
                // still collapsed, so tapping an open search does nothing.
                if (requireView().findViewById<SearchView>(R.id.search_view).isIconified) {
                    requireView().findViewById<TextView>(R.id.tv_search).visibility =
                        View.GONE
                    requireView().findViewById<SearchView>(R.id.search_view).isIconified =
                        false
                }

            }

        requireView().findViewById<LinearLayout>(R.id.layout_search).setOnClickListener {
            if (requireView().findViewById<SearchView>(R.id.search_view).isIconified) {
                requireView().findViewById<TextView>(R.id.tv_search).visibility = View.GONE
                requireView().findViewById<SearchView>(R.id.search_view).isIconified = false
            }
        }

        requireView().findViewById<SearchView>(R.id.search_view)
            .setOnSearchClickListener {
                requireView().findViewById<TextView>(R.id.tv_search).visibility = View.GONE
            }

        requireView().findViewById<SearchView>(R.id.search_view)
            .setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (!hasFocus && requireView().findViewById<SearchView>(R.id.search_view).query.toString()
                        .isEmpty()
                ) {
                    requireView().findViewById<SearchView>(R.id.search_view)
                        .onActionViewCollapsed()
                    requireView().findViewById<TextView>(R.id.tv_search).visibility =
                        View.VISIBLE
                }
            }
    }

    /**
     * For admins with rows, the list is shown and the live button appears only when canGoLive is
     * true. For admins without rows, the empty state is shown and go-live is offered only when
     * canGoLive is true. Non-admins never see the live button, the info text or go-live, and they
     * get a fixed empty description.
     */
    private fun updateEmptyState(canGoLive: Boolean) {
        if (presenter.isAdmin()) {
            // Relies on the adapter having been created in initView.
            if (adapter?.itemCount!! > 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_data).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_empty_state).visibility =
                    View.GONE
                if (canGoLive) {
                    requireView().findViewById<FloatingActionButton>(R.id.fab_live).show()
                } else {
                    requireView().findViewById<FloatingActionButton>(R.id.fab_live).hide()
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_data).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_empty_state).visibility =
                    View.VISIBLE
                requireView().findViewById<FloatingActionButton>(R.id.fab_live).hide()
                if (canGoLive) {
                    requireView().findViewById<LinearLayout>(R.id.ll_go_live).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_go_live).visibility =
                        View.GONE
                }
            }
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.fab_live).hide()
            requireView().findViewById<TextView>(R.id.text_info).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_empty_description).apply {
                text =
                    "Your tutor has not done any live streaming. All saved video recordings will be available here."
            }
            requireView().findViewById<LinearLayout>(R.id.ll_go_live).visibility =
                View.GONE
            if (adapter?.itemCount!! > 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_data).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_empty_state).visibility =
                    View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_data).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_empty_state).visibility =
                    View.VISIBLE
            }
        }
        // Shows the "not found" title while a search is active, and the "no recordings yet" title
        // otherwise.
        requireView().findViewById<TextView>(R.id.tv_empty_title).text =
            if (!TextUtils.isEmpty(searchQuery)) "No live recordings found !" else "You don\u2019t have any live recordings yet!"
    }

    private fun setupSearch() {
        requireView().findViewById<SearchView>(R.id.search_view).apply {
            // Paints the SearchView's internal search plate white.
            val sv: View = findViewById(R.id.search_plate)
            sv.setBackgroundColor(this@LiveStreamContentFragment.resources.getColor(R.color.white))
        }
        requireView().findViewById<LinearLayout>(R.id.layout_search).setOnClickListener {
            if (requireView().findViewById<SearchView>(R.id.search_view).isIconified) {
                requireView().findViewById<TextView>(R.id.tv_search).visibility = View.GONE
                requireView().findViewById<SearchView>(R.id.search_view).isIconified = false
            }
        }
        searchSubject = io.reactivex.subjects.PublishSubject.create()
        disposables = io.reactivex.disposables.CompositeDisposable()
        disposables?.add(
            searchSubject!!
                .debounce(750, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    searchQuery = it
                    presenter.loadLiveClasses(true, searchQuery, courseId, contentType)
                }, { it.printStackTrace() })
        )
        requireView().findViewById<SearchView>(R.id.search_view)
            .setOnCloseListener {
                requireView().findViewById<TextView>(R.id.tv_search).visibility = View.VISIBLE
                false
            }
        requireView().findViewById<SearchView>(R.id.search_view)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submission to the SearchView's default handling. Searches
                // are started only by text changes.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every change, including clearing the text to empty, goes through the
                    // debounce. Clearing the text therefore reloads the list without a filter.
                    searchSubject?.onNext(newText)
                    return true
                }
            })
    }

}
