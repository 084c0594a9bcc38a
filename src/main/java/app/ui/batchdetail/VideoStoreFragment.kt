/*
 * Shows a tabbed course store: the presenter fetches tab models, and each tab is shown by a
 * CourseTabFragment in a ViewPager, with a shared search box, admin-only help-video buttons and an
 * optional survey prompt. Setup runs in a fixed order: onCreateView injects and attaches the
 * presenter, initView wires views and may trigger onRefresh, and the presenter answers through
 * showTabs or showError. Each showTabs rebuilds the pager adapter and its page listener. It then
 * asks the presenter for a survey, which may come back through showSurvey and open a survey
 * activity.
 */
package app.ui.batchdetail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsTracker
import app.ui.base.BaseFragment
import app.injection.coursepresenter.CourseTabFragment
import app.ui.pager.a.TitledPagerAdapter
import app.util.AnalyticsUtils
import app.util.AppUtils
import app.util.DeeplinkNavigator
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.UserBaseModel
import co.valmera.app.data.model.jwplayer.HelpVideoData
import co.valmera.app.data.model.videostore.storetabs.TabModel
import co.valmera.app.ui.common.surveymonkey.SMSurveyActivity
import co.shield.lttok.R
import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragment
import com.surveymonkey.surveymonkeyandroidsdk.loaders.RetrieveSPageTask
import com.surveymonkey.surveymonkeyandroidsdk.utils.SMNetworkUtils
import com.survicate.surveys.Survicate
import kotlinx.android.synthetic.main.fragment_video_store.*
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Implements SurveyView so the presenter can push tabs, errors and survey hashes back into this
 * fragment.
 */
class VideoStoreFragment: BaseFragment(), SurveyView {

    /**
     * Injected in initPresenter, so it is only usable after onCreateView; onRefresh checks
     * isInitialized because it can run earlier.
     */
    @Inject
    lateinit var presenter: SurveyPresenter<SurveyView>

    /**
     * Rebuilt on every setupTabs call; null until the first tab list arrives, which is why search
     * and page callbacks access it with ?.
     */
    private var tabsAdapter: TitledPagerAdapter? = null
    /**
     * Read from the fragment arguments and matched against each tab's tabCategory to pick the
     * starting page.
     */
    private var tabId: String? = null
    /**
     * JSON keys read from the survey page response in showSurvey2.
     */
    private val surveyStatusKey = "survey_status"
    private val htmlKey = "html"
    private val collectorClosedKey = "collector_closed"

    /**
     * The last help video of each matching type in the presenter's list, kept so the click
     * listeners can open it later.
     */
    private var bottomHelpVideo: HelpVideoData? = null
    private var centerHelpVideo: HelpVideoData? = null
    private var searchLayout: LinearLayout?=null
    /**
     * Held so the next setupTabs can detach it before adding a new one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null


    companion object {
        /**
         * The flag is read in onAttach into injected, which decides whether initView starts
         * loading on its own.
         */
        fun newInstance(toPerformApiWork: Boolean) = VideoStoreFragment().apply {
            arguments = Bundle().apply { putBoolean("TO_PERFORM_API_WORK", toPerformApiWork) }
        }
        /**
         * Sets no TO_PERFORM_API_WORK flag, so onAttach reads false and initView does not refresh
         * by itself.
         */
        fun newInstanceForTab(tabId: String) = VideoStoreFragment().apply {
            arguments = Bundle().apply { putString("PARAM_TAB_ID", tabId) }
        }
    }

    /**
     * A null or empty list shows the no-content view; either branch hides the no-connection view
     * that showError may have shown.
     */
    override fun showTabs(tabModels: ArrayList<TabModel>?) {
        if (tabModels == null || tabModels.size < 1) {
            ll_no_content.visibility = View.VISIBLE
            ll_no_connection.visibility = View.GONE
            tab_layout_video_store.visibility = View.GONE
            view_pager_video_store.visibility = View.GONE
        } else {
            ll_no_content.visibility = View.GONE
            ll_no_connection.visibility = View.GONE
            tab_layout_video_store.visibility = View.VISIBLE
            view_pager_video_store.visibility = View.VISIBLE
            setupTabs(tabModels)
        }
       // Runs after both branches, so a survey can be checked even when there are no tabs.
       presenter.checkSurvey(activity)


    }

    /**
     * Marks the screen for Survicate targeting on every refresh, even when the presenter is not
     * ready yet.
     */
    override fun onRefresh() {
        Survicate.enterScreen("SCREEN_STORE")
        if (::presenter.isInitialized) {
            presenter.fetchTabs()
            presenter.checkSurvey(activity)
            // Sets the touch-disabled state that initView and the page listener check before
            // refreshing again.
            setTouchDisabled(true)
        }
    }

    override fun showSurvey(hash: String) {
        // The trim drops spaces and control characters, so a blank hash is ignored; surveys also
        // need API level 21 or higher.
        if (hash.trim { it <= ' ' }.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (presenter.hasFeature(hash)) {
                showSurvey2(hash)
            }
        }
    }

    /**
     * Builds one page per tab model in list order, so a pager position equals the index in
     * tabModels, which the page listener depends on.
     */
    fun setupTabs(tabModels: ArrayList<TabModel>) {
        tabsAdapter = TitledPagerAdapter(childFragmentManager)
        tabId = arguments?.getString("PARAM_TAB_ID")
        for (tab in tabModels) {
            // reuse a fragment restored by the fragment manager, otherwise create a new one
            val fragment: CourseTabFragment = TitledPagerAdapter.findFragment(
                    childFragmentManager,
                    view_pager_video_store.id,
                    tabsAdapter!!.titleIndex(tab.tabName)) as CourseTabFragment?
                    ?: CourseTabFragment.newInstance(tab)
            tabsAdapter!!.addFragment(fragment, tab.tabName)
        }
        view_pager_video_store.adapter = tabsAdapter
        // Setting the limit to the page count keeps every tab page alive in the pager, so
        // switching tabs does not tear pages down.
        view_pager_video_store.offscreenPageLimit = tabsAdapter!!.count
        tab_layout_video_store.setupWithViewPager(view_pager_video_store)
        // Without removing the old listener, each refresh would add another one and every page
        // switch would send the analytics event and refresh several times.
        pageChangeListener?.let { view_pager_video_store.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Sends the tab name and category as an analytics event, then refreshes the newly
            // selected tab unless it is touch-disabled.
            override fun onPageSelected(position: Int) {
                try{
                    val eventAttr = HashMap<String,Any>()
                    eventAttr["tabName"] = tabModels[position].tabName!!
                    eventAttr["tabCategory"] = tabModels[position].tabCategory!!
                    activity?.let { AnalyticsTracker.sendEvent(it, eventAttr) }
                }catch (e:Exception){

                }
                // A missing name or category makes !! throw inside the try, so that event is
                // skipped but the refresh below still runs.
                val fragment = tabsAdapter?.getItem(position)
                if (fragment !is CourseTabFragment){
                    return
                }
                if(!fragment.isTouchDisabled()){
                    fragment.onRefresh()
                }
            }

        }
        view_pager_video_store.addOnPageChangeListener(pageChangeListener!!)
        setupSearchView()

        // select the tab whose category matches the requested tab id
        tabModels.forEachIndexed { idx, tab ->
            if (tab.tabCategory.equals(tabId)){
                // If several tabs match, the last match wins; with no match the pager stays on its
                // default first page.
                view_pager_video_store.currentItem = idx
            }
        }
    }

    /**
     * Sets up the bottom and center help buttons from the presenter's help-video list; each button
     * shows only when its video exists and the user is an admin.
     */
    fun setupHelpVideos(){
        if (presenter.getHelpVideos() == null) {
            return
        }

        // Later entries of the same type overwrite earlier ones, so the last bottom video and the
        // last center video are kept.
        for (video in presenter.getHelpVideos() as ArrayList<HelpVideoData>) {
            if (video != null && video.type == AnalyticsUtils.QuickAction.STORE_BOTTOM.value){
                bottomHelpVideo = video
            }
            if (video.type == AnalyticsUtils.QuickAction.STORE_CENTER.value){
                centerHelpVideo = video
            }
        }

        if(bottomHelpVideo!=null && presenter.isAdmin()){
            ll_help_videos.visibility = View.VISIBLE
            ll_help_videos.findViewById<TextView>(R.id.tv_help_text).setText(bottomHelpVideo?.buttonText?:"")
        }else{
            ll_help_videos.visibility = View.GONE
        }

        if(centerHelpVideo!=null && presenter.isAdmin()){
            ll_help_videos_center.visibility = View.VISIBLE
            ll_help_videos_center.findViewById<TextView>(R.id.tv_help_text).setText(centerHelpVideo?.buttonText?:"")
        }else{
            ll_help_videos_center.visibility = View.GONE
        }

        // Listeners are attached even to hidden buttons; the let guards make a tap do nothing when
        // no video was found or the fragment is detached.
        ll_help_videos_center.setOnClickListener {
            centerHelpVideo?.let {
                activity?.let {activity->
                    DeeplinkNavigator.openHelpVideo(activity , it)
                }
            }
        }

        ll_help_videos.setOnClickListener {
            bottomHelpVideo?.let {
                activity?.let {activity->
                    DeeplinkNavigator.openHelpVideo(activity , it)
                }
            }
        }

    }

    /**
     * Reads the flag here so it is set before initView runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injected = arguments?.getBoolean("TO_PERFORM_API_WORK", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_video_store, container, false)
        // Injection and view attachment must happen before the view is returned, because initView
        // calls presenter methods.
        initPresenter(root)
        return root
    }

    override fun onDestroy() {
        presenter.refreshList()
        super.onDestroy()
    }

    /**
     * Expands the search box only when it is collapsed, and hides the separate search label so the
     * two don't overlap.
     */
    fun onSearchClicked(){
        if(search_view.isIconified){
            tv_search.visibility = View.GONE
            search_view.isIconified = false
        }
    }

    /**
     * Called on each setupTabs, so the search listeners are set again after every tab reload.
     */
    fun setupSearchView(){
        val searchPlate = search_view.findViewById<View>(R.id.search_plate) as View
        searchPlate.setBackgroundColor(resources.getColor(R.color.white))
        search_view.setOnSearchClickListener {
            tv_search.visibility = View.GONE
        }
        search_view.setOnCloseListener(object :androidx.appcompat.widget.SearchView.OnCloseListener{
            override fun onClose(): Boolean {
                tv_search.visibility = View.VISIBLE
                return false
            }
        })
        search_view.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener{
            override fun onQueryTextChange(newText: String): Boolean {
                // An empty query is forwarded only when the search view has a width greater than
                // zero; non-empty text always goes to the current tab.
                if(TextUtils.isEmpty(newText)){
                    if(search_view.width>0) searchCurrentTab(newText)
                }else{
                    searchCurrentTab(newText)
                }

                // Returning true marks text changes as handled here, while returning false on
                // submit leaves submission to SearchView's own handling.
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

        })
    }

    /**
     * Runs with the presenter already attached; it sets up the search row and help videos, shows
     * the subtitle only for admins and starts loading when the creation flag asked for it.
     */
    override fun initView(rootView: View?) {

        searchLayout = rootView?.findViewById(R.id.layout_search)
        searchLayout?.setOnClickListener {
            onSearchClicked()
        }

        setupHelpVideos()
        if(presenter.isAdmin()){
            tv_sub_title.visibility = View.VISIBLE
        }else{
            tv_sub_title.visibility = View.GONE
        }
        // Skips the refresh when a load has already set the touch-disabled state.
        if (injected && !isTouchDisabled()){
            onRefresh()
        }
    }

    fun initPresenter(view: View) {
        // Injection must come before attachView because presenter is lateinit until inject fills
        // it.
        getPresenter().inject(this)
        presenter.attachView(this)
        setParentView(view as ViewGroup)
    }

    /**
     * Builds the survey URL from the hash plus the user data, fetches the page with
     * RetrieveSPageTask and reads the result in onPostExecute.
     */
    fun showSurvey2(hash: String) {
        val surveyUrl = SMNetworkUtils.buildURL(hash, buildSurveyUserData())
        object : RetrieveSPageTask() {
            override fun onPostExecute(result: JSONObject?) {
                try {
                    if (result != null) {
                        val surveyStatus = result.getJSONObject(surveyStatusKey)
                        val html = result.getString(htmlKey)
                        if (!surveyStatus.getBoolean(collectorClosedKey)) {
                            // Stores the feedback fragment in the static application field before
                            // starting SMSurveyActivity; a closed collector or a null result
                            // clears that field instead.
                            ValmeraApplication.feedbackFragment = SMFeedbackFragment.newInstance(surveyUrl, html, true)
                            this@VideoStoreFragment.startActivity(Intent(this@VideoStoreFragment.getActivity(), SMSurveyActivity::class.java)
                                    .putExtra("PARAM_SURVEY_MONKEY_HASH", hash)
                                    .putExtra("PARAM_SURVEY_MONKEY_SCREEN", "COURSE"))
                        } else {
                            ValmeraApplication.feedbackFragment = null
                        }
                    } else {
                        ValmeraApplication.feedbackFragment = null
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }.execute(surveyUrl)
    }

    /**
     * Sends the query only to the CourseTabFragment on the current page; any other page type is
     * ignored, and exceptions are logged instead of thrown.
     */
    fun searchCurrentTab(query:String){
            try{
                val position = view_pager_video_store.currentItem
                val fragment = tabsAdapter?.getItem(position)
                if (fragment is CourseTabFragment) {
                    fragment.submitSearchQuery(query)
                }
            }catch (e:Exception){
                AppUtils.logException(e)
            }
        }

    /**
     * Replaces the tabs with the no-connection view and the given message, the reverse of what
     * showTabs does.
     */
    override fun showError(errorMsg: String) {
        ll_no_connection.visibility = View.VISIBLE
        tv_no_connection_msg.setText(errorMsg)
        ll_no_content.visibility = View.GONE
        tab_layout_video_store.visibility = View.GONE
        view_pager_video_store.visibility = View.GONE
    }

    /**
     * Builds the custom data sent with the survey. Each key has its own try block, so a failed
     * lookup drops only that key. For example, a null user drops userId, email, userType and
     * phoneNo but keeps the org and premium fields.
     */
    fun buildSurveyUserData(): JSONObject {
        var user: UserBaseModel? = null
        val data = JSONObject()

        try {
            user = presenter.user
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            data.put("userId", user!!.id.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            data.put("email", user!!.email.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val selectedOrganization = presenter.organization
            data.put("orgCode", selectedOrganization.orgCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val selectedOrganization = presenter.organization
            data.put("orgId", selectedOrganization.orgId.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Encoded as the string "1" or "0" from isOnboarded.
            data.put("isTutorPremium", (if (presenter.isOnboarded()) 1 else 0).toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val userType: String
            // Type 1 maps to STUDENT and 2 to PARENT; any other value, for example 3, maps to
            // TUTOR.
            when (user!!.type) {
                1 -> userType = "STUDENT"
                2 -> userType = "PARENT"
                else -> userType = "TUTOR"
            }
            data.put("userType", userType)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Keeps the mobile number from its fourth character on; a number shorter than three
            // characters makes substring throw, and phoneNo is left out.
            data.put("phoneNo", user!!.getMobile().substring(3))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return data
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
