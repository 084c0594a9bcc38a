/*
 * Shows one store tab's course list, loaded page by page through the injected presenter, with
 * search, sort and filter options that all lead to new presenter requests. The presenter calls
 * back into showCourses or showError, which fill the adapter and switch between the list header,
 * the empty view and the no-connection view. The request settings live in this fragment:
 * sortTypeId and the applied filter and category id sets are sent with most requests. The filter
 * sheet edits separate pending sets, which are only copied into the applied sets when Apply is
 * pressed. initViews must run before any request, because it injects the presenter and attaches
 * this view to it.
 */
package app.injection.coursepresenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker2
import app.ui.base.BaseFragment
import app.util.AnalyticsUtils
import app.util.AppUtils
import butterknife.ButterKnife
import co.valmera.app.data.model.videostore.course.CourseBaseModel
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.valmera.app.data.model.videostore.storetabs.TabModel
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity
import co.shield.lttok.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_courses_tab.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the presenter's view, the adapter's click listener and the click handler for the sort
 * and filter icons.
 */
class CourseTabFragment : BaseFragment(), CourseListView, CourseAdapter.OnCourseClickListener, View.OnClickListener {
    /**
     * Id of the chosen sort menu item, passed as sortBy; null means no sort has been picked since
     * the last swipe refresh.
     */
    var sortTypeId: Int? = null

    /*************************
     * Private Members
     */
    private var tab: TabModel? = null
    /**
     * Created empty in initView and then filled only through showCourses.
     */
    private var adapter: CourseAdapter? = null
    private var disposable: Disposable? = null
    /**
     * Search text goes in here and comes out debounced in initViews; it stays null until initViews
     * runs, so queries sent earlier are dropped.
     */
    private var searchSubject: PublishSubject<String>? = null
    private var filterDialog: BottomSheetDialog? = null
    private var sortMenu: PopupMenu? = null

    /**
     * Set by the filter sheet's listeners to match whether any applied or pending ids exist.
     */
    private var filtersApplied: Boolean = false
    /**
     * Ids sent with requests; they change only on Apply or on a swipe refresh.
     */
    private val appliedFilterIds: HashSet<Int> = HashSet()
    /**
     * Choices ticked in the open filter sheet; they are seeded from the applied sets each time the
     * sheet opens, so unapplied changes are lost on close.
     */
    private val pendingFilterIds: HashSet<Int> = HashSet()
    private val appliedCategoryIds: HashSet<Int> = HashSet()
    private val pendingCategoryIds: HashSet<Int> = HashSet()

    /**
     * Lateinit, so any use before initViews performs injection throws.
     */
    @Inject
    lateinit var presenter: CourseListContract<CourseListView>

    companion object {
        // The tab travels in the arguments under "param_tab" so that onAttach can restore it when
        // the fragment is recreated.
        fun newInstance(tab: TabModel): CourseTabFragment {
            val bundle = Bundle()
            bundle.putParcelable("param_tab", tab)
            val fragment = CourseTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /*************************
     * Presenter
     */
    fun getPresenter11(): CourseListContract<CourseListView> {
        // Throws if called before injection in initViews, since presenter is lateinit.
        return presenter
    }

    /*************************
     * Android Methods
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments, tab stays null and buildFilterDialog's tab!! will throw.
        if (arguments != null) {
            tab = arguments?.getParcelable("param_tab")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_courses_tab, container, false)
        initViews(rootView)
        return rootView
    }

    override fun onDestroy() {

        // Completing the subject and disposing the subscription stops a pending debounced search
        // from reaching the presenter after destruction.
        searchSubject?.onComplete()
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        getPresenter11().refreshList()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Loads only while isTouchDisabled is false and then sets it, so later resumes skip the
        // load while the flag stays set.
        if (!isTouchDisabled) {
        getPresenter11().getOnlineCourses(isRefresh = false, category = tab?.tabCategory,
                sortBy = this.sortTypeId, filter = this.appliedFilterIds , categoryIds = this.appliedCategoryIds)
            isTouchDisabled = true
        }

    }

    /***
     * CourseAdapter.OnCourseClickListener
     */
    override fun onCourseClick(courseBaseModel: CourseBaseModel) {
        // Analytics failures, including the NullPointerException from a null course name, are
        // swallowed so that the detail screen still opens.
        try {
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "Store Course Item Click"
            properties["courseId"] = courseBaseModel.id
            properties["courseName"] = courseBaseModel.name!!

            // Only one status is recorded: a verified user gets PURCHASED or NEW, otherwise a
            // course with isOwn() == 0 gets IMPORTED or NON-IMPORTED, and an own course gets no
            // status.
            when {
                presenter.isVerified() -> {
                    val status = if (courseBaseModel.isPurchased() == AnalyticsUtils.TriState.YES.value)
                        "PURCHASED" else "NEW"
                    properties["course_status"] = status
                }
                courseBaseModel.isOwn() == 0 -> {
                    val status = if (courseBaseModel.isReselling() == AnalyticsUtils.TriState.YES.value)
                        "IMPORTED" else "NON-IMPORTED"
                    properties["course_status"] = status
                }
            }

            AnalyticsTracker2.AnalyticsSender.trackCourseClick(
                    requireContext(), properties
            )
        } catch (e: Exception) {
        }

        // Runs outside the try, so navigation happens even when tracking fails.
        startActivity(Intent(context, OnlineBatchDetailActivity::class.java)
                .putExtra("PARAM_COURSE_NAME", courseBaseModel.name)
                .putExtra("PARAM_COURSE_ID", courseBaseModel.id)
        )
    }


    /***
     * Refresh Listener
     */
    override fun onRefresh() {
        // Reloads by tab category alone, without passing the current sort or filter sets.
        getPresenter11().getOnlineCourses(isRefresh = false, category = tab?.tabCategory)
        isTouchDisabled = true
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // Throws if the fragment is not attached.
        val context = context!!

        adapter = CourseAdapter(context, ArrayList(), this)
        rv_courses.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_courses.adapter = adapter

        // Pagination: with 20 items and the last visible index at 19, itemToBeVisible is 20, which
        // equals itemCount, so the next page is requested, but only when no load is running and
        // the presenter reports more pages.
        rv_courses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val itemToBeVisible = layoutManager.findLastVisibleItemPosition() + 1
                if (itemToBeVisible == rv_courses.adapter?.itemCount) {
                    if (!getPresenter11().isLoading() && getPresenter11().isHasMore()) {
                        // isRefresh is false here so that the new page is appended instead of
                        // replacing the list.
                        getPresenter11().getOnlineCourses(false, tab?.tabCategory, sortBy = sortTypeId,
                                filter = appliedFilterIds, categoryIds = appliedCategoryIds)
                    }
                }
            }
        })

        iv_filter.setOnClickListener(this)

        // A pull to refresh resets sorting and filters and reloads from the first page.
        swipe_refresh_layout.setOnRefreshListener {
            sortTypeId = null
            appliedFilterIds.clear()
            appliedCategoryIds.clear()

            // Checks the first sort option again, matching the default chosen when the menu was
            // built.
            if (sortMenu?.menu?.size() ?: 0 > 0) {
                sortMenu?.menu?.getItem(0)?.isChecked = true
            }

            // Both sets were just cleared, so this always hides the filter dot.
            if (appliedFilterIds.isEmpty() && appliedCategoryIds.isEmpty()) {
                dot_view.visibility = View.GONE
            } else {
                dot_view.visibility = View.VISIBLE
            }

            getPresenter11().getOnlineCourses(isRefresh = true, category = if (tab == null) null else tab!!.tabCategory)
            // The spinner is hidden at once instead of waiting for the response.
            swipe_refresh_layout.isRefreshing = false
        }

        // A null option id makes the !! below throw; the exception is logged and the menu setup
        // stops at that point.
        try {
            val sortData = tab?.sortData
            if (sortData != null) {
                if (sortData.isEmpty()) {
                    iv_sortType.visibility = View.INVISIBLE
                } else if (sortData.size > 0) {
                    iv_sortType.visibility = View.VISIBLE
                    iv_sortType.setOnClickListener(this)


                    // The popup is anchored to the sort icon and shown from onClick.
                    sortMenu = PopupMenu(context, iv_sortType)
                    for (i in sortData.indices) {
                        val option = sortData[i]

                        sortMenu?.menu?.add(0, option.id!!, 0, option.name.toString())
                        // Makes group 0 exclusive-checkable, so checking one option unchecks the
                        // others.
                        sortMenu?.menu?.setGroupCheckable(0, true, true)

                        // The first option starts checked, although sortTypeId stays null until
                        // the user picks an option.
                        if (i == 0) sortMenu?.menu?.findItem(option.id!!)?.isChecked = true
                    }

                    // Picking the option already in use does nothing; a new one is stored, logged
                    // and refetched from the first page with the current filters.
                    sortMenu?.setOnMenuItemClickListener { item ->
                        if (sortTypeId != item.itemId) {
                            sortTypeId = item.itemId
                            if (!TextUtils.isEmpty(item.title)) {
                                tv_sort_type.text = item.title
                                item.isChecked = true
                            }

                            val properties = HashMap<String, Any>()
                            properties["sortingOption"] = item.title
                            AnalyticsTracker2.AnalyticsSender.trackSortSelect(activity!!, properties)

                            getPresenter11().getOnlineCourses(true, tab?.tabCategory, sortBy = sortTypeId,
                                    filter = appliedFilterIds, categoryIds = appliedCategoryIds)
                        }


                        // Returning true marks the click as handled.
                        true
                    }

                    sortMenu?.setOnDismissListener {
                        // Restores the idle tint that onClick replaced with the primary color
                        // while the menu is open.
                        iv_sortType.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorSecondaryText))
                    }
                }
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }

        buildFilterDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_sortType -> {
                // The primary tint marks the icon as active until the menu's dismiss listener
                // resets it.
                iv_sortType.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorPrimary))
                sortMenu?.show()
            }
            R.id.iv_filter -> {
                val properties = HashMap<String, Any>()
                AnalyticsTracker2.AnalyticsSender.trackFilterClick(activity!!, properties)

                showFilterDialog()
            }
        }
    }

    override fun showError(message: String) {
        // Empties the list and replaces the header and empty views with the no-connection message.
        adapter?.clearCourses()
        ll_header.visibility = View.GONE
        ll_no_connection.visibility = View.VISIBLE
        tv_no_connection_msg.text = message
        ll_no_content.visibility = View.GONE
    }

    override fun showCourses(isRefresh: Boolean, courseList: CourseListModel.CourseList) {
        // Clearing the loading flag first lets the scroll listener ask for the next page again.
        presenter.setLoading(false)

        if (isRefresh) {
            adapter?.clearCourses()
        }
        adapter?.addCourses(courseList.courses)

        // Shows the server's total count, while totalCount below counts only the rows loaded so
        // far.
        tv_course_count.setText(String.format("%d COURSES", courseList.totalCount))

        val totalCount = adapter?.courseList?.size ?: 0

        if (totalCount == 0) {
            // With filters applied, the header stays visible on an empty result so that the user
            // can still reach the filter and sort controls.
            if (appliedFilterIds.isEmpty() && appliedCategoryIds.isEmpty()) {
                ll_header.visibility = View.GONE
            }
            ll_no_content.visibility = View.VISIBLE
            ll_no_connection.visibility = View.GONE
        } else {
            // Shows the header again after an earlier empty result or error hid it.
            when (ll_header.visibility) {
                View.INVISIBLE -> ll_header.visibility = View.VISIBLE
                View.GONE -> ll_header.visibility = View.VISIBLE
                else -> { }
            }
            ll_no_content.visibility = View.GONE
            ll_no_connection.visibility = View.GONE
        }

    }

    /**
     * Receives errors from the search stream and does nothing with them.
     */
    private object ErrorPrinter : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
        }
    }

    fun initViews(view: View) {
        // The order matters: views are bound, the presenter is injected, and only then is this
        // view attached to it.
        unbinder = ButterKnife.bind(this, view)
        getPresenter().inject(this)
        presenter.attachView(this)

        searchSubject = PublishSubject.create()
        // Debounce passes on only the last query after 750 ms of quiet: typing "ja" then "java"
        // within that time sends only "java", as a refresh with the query as the third argument.
        disposable = searchSubject
                ?.debounce(750, TimeUnit.MILLISECONDS)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ name ->
                    getPresenter11().getOnlineCourses(true, tab?.tabCategory, name)
                }, ErrorPrinter)

        setParentView(view as ViewGroup?)
    }

    fun submitSearchQuery(query: String) {
        searchSubject?.onNext(query)
    }

    /*********************
     * Private Methods
     */

    private fun buildFilterDialog() {
        // With neither filters nor categories, the filter icon is hidden and no dialog is built.
        if (tab!!.filters.size == 0 && tab!!.categories.size == 0) {
            iv_filter.visibility = View.INVISIBLE
            return
        }
        filterDialog = BottomSheetDialog(activity!!)

        // Inflated without a parent, because the bottom sheet supplies the container in
        // setContentView.
        @SuppressLint("InflateParams")
        val view = layoutInflater.inflate(R.layout.layout_bottom_sheet_n_options, null)

        // Clear All starts visible only when filters are already applied; the checkbox listeners
        // update it from the pending sets afterwards.
        if (appliedFilterIds.isEmpty() && appliedCategoryIds.isEmpty()) {
            view.findViewById<TextView>(R.id.tv_clear_all).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_clear_all).visibility = View.VISIBLE
        }

        if (tab!!.filters.size == 0) {
            view.findViewById<TextView>(R.id.tv_filter).visibility = View.GONE
        }
        if (tab!!.categories.size == 0) {
            view.findViewById<TextView>(R.id.tv_categories).visibility = View.GONE
        }

        // The dialog is rebuilt on every open, so each one starts from empty containers.
        view.findViewById<LinearLayout>(R.id.ll_filters).removeAllViews()
        view.findViewById<LinearLayout>(R.id.ll_categories).removeAllViews()

        for (filter in tab!!.filters) {
            val filterView = layoutInflater.inflate(R.layout.layout_filter_item, view as ViewGroup, false)
            filterView.findViewById<TextView>(R.id.tv_filter).text = filter.name
            val cbFilter = filterView.findViewById<CheckBox>(R.id.cb_filter)
            // The tag carries the id that the shared change listener reads back.
            cbFilter.tag = filter.id
            cbFilter.setOnCheckedChangeListener { buttonView, isChecked ->
                val id: Int = buttonView.tag as Int
                if (isChecked) {
                    pendingFilterIds.add(id)
                } else {
                    pendingFilterIds.remove(id)
                }

                if (pendingFilterIds.isEmpty() && pendingCategoryIds.isEmpty()) {
                    view.findViewById<TextView>(R.id.tv_clear_all).visibility = View.GONE
                } else {
                    view.findViewById<TextView>(R.id.tv_clear_all).visibility = View.VISIBLE
                }
            }
            // The listener is set before this line, so restoring the checked state adds the id to
            // the pending set again; the set keeps it only once.
            cbFilter.isChecked = pendingFilterIds.contains(filter.id)
            view.findViewById<LinearLayout>(R.id.ll_filters).addView(filterView)
        }

        for (category in tab!!.categories) {
            val filterView = layoutInflater.inflate(R.layout.layout_filter_item, view as ViewGroup, false)
            filterView.findViewById<TextView>(R.id.tv_filter).text = category.name
            val cbFilter = filterView.findViewById<CheckBox>(R.id.cb_filter)
            // Same as the filter rows, but these rows write to the pending category set.
            cbFilter.tag = category.id
            cbFilter.setOnCheckedChangeListener { buttonView, isChecked ->
                val id: Int = buttonView.tag as Int
                if (isChecked) {
                    pendingCategoryIds.add(id)
                } else {
                    pendingCategoryIds.remove(id)
                }

                if (pendingFilterIds.isEmpty() && pendingCategoryIds.isEmpty()) {
                    view.findViewById<TextView>(R.id.tv_clear_all).visibility = View.GONE
                } else {
                    view.findViewById<TextView>(R.id.tv_clear_all).visibility = View.VISIBLE
                }

            }
            cbFilter.isChecked = pendingCategoryIds.contains(category.id)
            view.findViewById<LinearLayout>(R.id.ll_categories).addView(filterView)
        }

        // Closing discards the pending filter ids; the pending sets are seeded again from the
        // applied sets the next time the sheet opens.
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            pendingFilterIds.clear()
            filterDialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_heading).text = "Filters"

        view.findViewById<TextView>(R.id.tv_clear_all).text = "CLEAR ALL"
        // Unticking every checkbox also fires each listener, which removes the ids again and hides
        // the Clear All button.
        view.findViewById<TextView>(R.id.tv_clear_all).setOnClickListener {
            // clear selection
            pendingFilterIds.clear()
            pendingCategoryIds.clear()
            val llFilters = view.findViewById<ViewGroup>(R.id.ll_filters)
            for (i in 0 until llFilters.childCount) {
                val item: View = llFilters.getChildAt(i)
                item.findViewById<CheckBox>(R.id.cb_filter).isChecked = false
            }
            val llCategories = view.findViewById<ViewGroup>(R.id.ll_categories)
            for (i in 0 until llCategories.childCount) {
                val item: View = llCategories.getChildAt(i)
                item.findViewById<CheckBox>(R.id.cb_filter).isChecked = false
            }
            filtersApplied = false
        }
        view.findViewById<Button>(R.id.btn_apply_filter).setOnClickListener {
            val properties = HashMap<String, Any>()
            // Records the category set that is in effect before this apply copies the pending
            // choices in.
            properties["filterActions"] = appliedCategoryIds
            AnalyticsTracker2.AnalyticsSender.trackFilterApply(
                    activity!!,
                    properties
            )

            // apply filters
            appliedFilterIds.clear()
            // The pending choices become the applied request settings, and the pending sets are
            // emptied afterwards.
            appliedFilterIds.addAll(pendingFilterIds)
            appliedCategoryIds.clear()
            appliedCategoryIds.addAll(pendingCategoryIds)

            pendingFilterIds.clear()
            pendingCategoryIds.clear()

            // Dismissing runs showFilterDialog's dismiss listener, which updates the filter dot
            // from the new applied sets.
            filterDialog?.dismiss()
            // Refetches from the first page with the new filters and the current sort.
            getPresenter11().getOnlineCourses(isRefresh = true, category = tab?.tabCategory, sortBy = sortTypeId,
                    filter = appliedFilterIds, categoryIds = appliedCategoryIds)

        }

        filterDialog?.setContentView(view)
    }

    private fun showFilterDialog() {
        // Seeding the pending sets from the applied ones before rebuilding makes the checkboxes
        // show the filters that are in effect.
        pendingFilterIds.clear()
        pendingFilterIds.addAll(appliedFilterIds)
        pendingCategoryIds.clear()
        pendingCategoryIds.addAll(appliedCategoryIds)
        buildFilterDialog()
        // Tints the filter icon as active while the sheet is open.
        filterDialog?.setOnShowListener {
            if (pendingFilterIds.isEmpty() && pendingCategoryIds.isEmpty()) {
                filtersApplied = false
            }
            iv_filter.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorPrimary))
        }
        // On any dismissal, the icon tint is restored, and filtersApplied and the dot now follow
        // whether any applied ids remain.
        filterDialog?.setOnDismissListener {
            iv_filter.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorSecondaryText))
            if (appliedFilterIds.isEmpty() && appliedCategoryIds.isEmpty()) {
                filtersApplied = false
                dot_view.visibility = View.GONE
            } else {
                filtersApplied = true
                dot_view.visibility = View.VISIBLE
            }
        }
        // Does nothing when buildFilterDialog returned early and no dialog was created.
        filterDialog?.show()
    }

    /**
     * Adds nothing to the base behaviour; the search subscription is released in onDestroy
     * instead.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
