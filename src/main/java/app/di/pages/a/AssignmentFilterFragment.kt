/*
 * Shows a profile's assignments in a pull-to-refresh list and lets the viewer narrow them with a
 * bottom-sheet filter by batch, course, date range and test type. setUp injects the presenter,
 * then reads the tab's filter keys to decide which sheet sections to show, and requests
 * assignments, batches and courses. The presenter calls back into the show* and empty-state
 * methods to fill the list and the batch and course pickers. Filter state has two layers: widget
 * changes go into pending sets, and Apply copies them into applied sets that are sent to
 * presenter.filterAssignments. Dismissing the sheet redraws its widgets from the applied state,
 * and setupFilters must run before any init* section method because they all use filterView and
 * filterBottomSheet.
 */
package app.di.pages.a

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker as ProfileEventsTracker
import app.ui.dialog.DatePickerDialogFragment
import app.ui.dialog.callback.DateSelectListener as DatePickerListener
import app.ui.studentprofile.base.ProfileTabFragment
import app.di.pages.d.BatchFilterAdapter
import app.util.AppUtils
import app.util.CommonUtils
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.SubTabFilter
import co.valmera.app.data.model.studentprofile.Tab
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel
import co.valmera.app.data.model.studentprofile.course.CourseModel
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.shield.lttok.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.fragment_student_assignment.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject

class AssignmentFilterFragment: ProfileTabFragment(), ProfileSummaryView, AssignmentAdapter.AssignmentClickListener {

    companion object{
        // only written, when the list is pulled to refresh
        var refreshed = false

        /**
         * Packs the metadata and tab under the keys defined on ProfileTabFragment; the MetaData
         * may be null, while the Tab is required.
         */
        fun newInstance(data: MetaData?, tab: Tab): AssignmentFilterFragment {
            val bundle = Bundle()
            bundle.putParcelable(ProfileTabFragment.ARG_META_DATA, data)
            bundle.putParcelable(ProfileTabFragment.ARG_TAB, tab)
            val fragment = AssignmentFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Id of the date radio button that was last applied, or the custom-date button's id after both
     * pickers finish. filterApplied counts any value above 0 as an active date filter, and
     * clearMemory resets it to 0.
     */
    private var selectedTimeRadioId : Int = 0
    /**
     * Cleared only by showEmptyState; until then a pull-to-refresh does not force the empty view.
     */
    private var isFirstLoad = true
    /**
     * Assigned in setupFilters; applyFilters, showCustomFiltersForAssignment and the init* methods
     * touch it, so they throw if called before that.
     */
    private lateinit var filterBottomSheet: BottomSheetDialog
    private var filterView: View? = null
    var batchesCountText: TextView? = null
    var coursesCountText: TextView? = null
    private var batchesViewMoreButton: TextView? = null
    private var coursesViewMoreButton: TextView? = null
    private var batchesRecyclerView: RecyclerView? = null
    private var coursesRecyclerView: RecyclerView? = null
    private var headingText: TextView? = null
    private var dateLayout: LinearLayout? = null
    private var testTypeLayout: LinearLayout? = null
    private var dateRadioGroup: RadioGroup? = null
    private var closeButton: ImageView? = null
    private var clearAllButton: Button? = null
    private var applyButton: Button? = null
    private var assignmentAdapter: AssignmentAdapter? = null
    private var batchAdapter: BatchFilterAdapter? = null
    private var courseAdapter: BatchFilterAdapter? = null
    private var offlineTestCheckBox: CheckBox? = null
    private var onlineTestCheckBox: CheckBox? = null
    /**
     * Maps the section names "Date", "Test", "Batches" and "Course" to 1; a key's presence alone
     * decides whether that section is wired and shown. It stays null until setUp creates it.
     */
    private var activeFilterTypes: HashMap<String, Int>? = null
    /**
     * Category arguments passed to presenter.loadBatches and presenter.loadCourses, in that order.
     */
    private val batchesCategoryId = 2
    private val assignmentsCategoryId = 3
    /**
     * Reused Calendars that are mutated in place by applyRange and the date pickers.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    /**
     * Formatted bounds sent with filterAssignments; null means no bound is sent for that side.
     */
    private var startDateString: String? = null
    private var endDateString: String? = null
    private var dateFormat: SimpleDateFormat? = null
    /**
     * Set by Clear All so that the next Apply wipes the remembered selections through clearMemory
     * before copying new ones; clearMemory sets it back to false.
     */
    var clearAllRequested = false
    var filtersSubmitted = false
    /**
     * Batch and course ids snapshotted from the adapters' selections on Apply; these are what the
     * filter request and the sheet's reopen state use.
     */
    private val appliedBatchIds = HashSet<Int>()
    private val appliedCourseIds = HashSet<Int>()
    /**
     * Seeded into the course adapter each time the course section's show listener runs, and
     * emptied by clearMemory.
     */
    private val pendingCourseIds = HashSet<Int>()
    /**
     * Applied test-type codes, where 1 is online and 2 is offline; copied from pendingTestTypes on
     * Apply.
     */
    private val appliedTestTypes = HashSet<Int>()
    var pendingTestTypes = HashSet<Int>()
    /**
     * Mirrors the select-all toggle of each list and picks the label shown when the sheet opens.
     */
    private var batchesAllSelected = false
    private var coursesAllSelected = false

    @Inject
    lateinit var presenter: ProfileSummaryPresenter<ProfileSummaryView>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The synthetic view references used below (swipe_refresh_layout, rv_assignment,
        // empty_view) resolve against this inflated layout.
        return inflater.inflate(R.layout.fragment_student_assignment, container, false)
    }

    override fun showLoading() {
        // Only sets the flag when it is not already refreshing, so an ongoing pull-to-refresh
        // spinner is left as is.
        if (!swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = true
        }
    }

    override fun showBatches(batches: ArrayList<BatchProgressModel>) {
        // "View more" appears only above 5 items: 6 batches show it, 5 hide it.
        batchesViewMoreButton?.visibility = if (batches.size > 5) View.VISIBLE else View.GONE
        batchesViewMoreButton?.text = getString(R.string.view_more)
        val data = ArrayList<MyBottomSheetDTO>(batches.size)
        // Each batch becomes a DTO of name and batchId; a null name throws here because of !!.
        data.addAll(batches.map { MyBottomSheetDTO(it.name!!, null, it.batchId) })
        batchAdapter?.setItems(data)
        // When the Batches section is active, initBatches runs again, re-registering its
        // select-all, count and show listeners.
        if (activeFilterTypes?.containsKey("Batches") == true) {
            initBatches()
        }
    }

    override fun showCourses(courses: ArrayList<CourseModel>){
        // Same 5-item threshold as batches; unlike showBatches, the course section is not
        // re-initialised here.
        coursesViewMoreButton?.visibility = if (courses.size > 5) View.VISIBLE else View.GONE
        coursesViewMoreButton?.text = getString(R.string.view_more)
        val data = ArrayList<MyBottomSheetDTO>(courses.size)
        data.addAll(courses.map { MyBottomSheetDTO(it.name!!, null, it.id) })
        courseAdapter?.setItems(data)
    }

    @SuppressLint("SetTextI18n")
    override fun showAssignments(batches: ArrayList<AssignmentModel>) {
        // Passing true keeps the list visible and hides the empty view before the items are handed
        // to the adapter's addAll.
        showEmptyView(true)
        assignmentAdapter?.run { addAll(batches) }
    }

    override fun showPendingAssignments(batches: ArrayList<AssignmentModel>) {
        showEmptyView(true)
        assignmentAdapter?.run { addAll(batches) }
    }

    fun fetchBatches() {
        // Falls back to user id -1 when metaData or its userId is null; fetchCourses and loadData
        // use the same fallback.
        val userId = metaData?.userId ?: -1
        presenter.loadBatches(userId, batchesCategoryId)
    }

    fun fetchCourses() {
        val userId = metaData?.userId ?: -1
        presenter.loadCourses(userId, assignmentsCategoryId)
    }

    override fun loadData() {
        val userId = metaData?.userId ?: -1
        // Marks the data as loaded so setUp does not request it again; a null tab throws here
        // because of !!.
        presenter.loadAssignments(userId, tab!!.tabCategory)
        dataLoaded = true
    }

    /**
     * Matches each backend filter key by substring to a section name, e.g. a key containing
     * "testType" enables "Test". An empty list only turns the filter header state off, and a null
     * key throws because of !!.
     */
    private fun filter(filters: ArrayList<SubTabFilter>) {
        if (filters.isEmpty()) {
            showHideFilter(false)
        } else {
            for (item in filters) {
                if (item.key?.contains("dateRange")!!)
                    activeFilterTypes?.put("Date", 1)
                if (item.key?.contains("testType")!!)
                    activeFilterTypes?.put("Test", 1)
                if (item.key?.contains("batchIdColl")!!)
                    activeFilterTypes?.put("Batches", 1)
                if (item.key?.contains("courses")!!)
                    activeFilterTypes?.put("Course", 1)
            }
        }
    }

    private fun setupFilterSections() {
        // Builds the sheet and binds its views first; the sections after it look up views inside
        // filterView and would fail without it.
        setupFilters()
        if (activeFilterTypes?.containsKey("Course")!!) {
            initCourses()
        }
        if (activeFilterTypes?.containsKey("Date")!!) {
            showDateFilterForAssignment()
        }
        if (activeFilterTypes?.containsKey("Batches")!!) {
            initBatches()
        }
        if (activeFilterTypes?.containsKey("Test")!!) {
            showTestTypeFilter()
        }
    }

    fun injectDependencies() {
        // The presenter is lateinit, so inject must come before attachView; if getPresenter
        // returns null the inject is skipped and the next line throws.
        getPresenter()?.inject(this)
        presenter.attachView(this)
    }

    private fun setupBatches() {
        // Created before setupFilterSections, because initBatches and initCourses attach these
        // adapters to their RecyclerViews.
        batchAdapter = BatchFilterAdapter()
        courseAdapter = BatchFilterAdapter()
    }

    /**
     * Shows the list when there is data, otherwise the empty state
     * matching the viewer and the active filters.
     */
    @SuppressLint("SetTextI18n")
    private fun showEmptyView(hasData: Boolean) {
        if (hasData) {
            rv_assignment.isVisible = true
            empty_view.isVisible = false
        } else {
            empty_view.isVisible = true
            // With no data but an active filter, the list stays visible next to the empty view and
            // the filtered-empty message is shown. filterApplied also updates the header state as
            // a side effect.
            rv_assignment.isVisible = filterApplied()
            if (!filterApplied()) {
                imageView.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.empty_state_drawable, context))
                // Picks the unfiltered empty message by viewer role: admin first, then parent,
                // otherwise the viewer's own wording.
                if (presenter.isAdmin()) {
                    empty_view_text.text = metaData?.name + " has not submitted any assigned assignment yet!"
                    empty_view_text.text = metaData?.name + " has not been assigned any assignment(s) yet!"
                } else if (presenter.isParent()) {
                    empty_view_text.text = "Your ward has not been assigned any assignment(s) yet!"
                } else{
                    empty_view_text.text = "You have not been assigned any assignments yet!"
                    empty_view_text.text = "You have not been assigned any assignment(s) yet!"
                }
            } else {
                empty_view_text.text = "Your filters returned no results. Pull down to refresh and try changing your filters.\n"
                imageView.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.filtered_empty_state, context))
            }
        }
    }

    override fun setUp(view: View) {
        // Injection has to precede everything else because each later step may use the presenter;
        // with a null tab the method returns and nothing else is wired.
        injectDependencies()
        if (tab == null) return
        swipe_refresh_layout.setOnRefreshListener {
            // A refresh reloads the unfiltered list, then resets the sheet widgets and the
            // remembered selections so the list and sheet agree.
            presenter.loadAssignments(metaData?.userId?:-1, tab!!.tabCategory)
            clearFilters()
            clearMemory()
            refreshed = true
            showHideFilter(false)
            // isFirstLoad becomes false only after showEmptyState has run, so the empty view is
            // forced again only once the presenter has already reported no assignments.
            if (!isFirstLoad) {
                showEmptyView(false)
            }
        }
        setupBatches()
        // Must exist before filter fills it and before setupFilterSections reads it with !!.
        activeFilterTypes = HashMap()
        tab?.filters?.let { filter(it) }
        if (tab?.filters == null) showHideFilter(false)
        setupFilterSections()
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance()
        // Locale.ENGLISH keeps the text sent to the presenter independent of the device locale.
        dateFormat = SimpleDateFormat(getString(R.string.date_format), Locale.ENGLISH)
        // The lambda given to the adapter opens the filter sheet; it is the only caller of
        // showCustomFiltersForAssignment.
        assignmentAdapter = AssignmentAdapter {
            showCustomFiltersForAssignment()
        }
        assignmentAdapter?.setListener(this)
        rv_assignment.layoutManager = LinearLayoutManager(requireContext())
        rv_assignment.adapter = assignmentAdapter
        // Hidden tabs defer loading; loadData sets dataLoaded, so this runs at most once per view
        // setup.
        if (isFragmentVisible && !dataLoaded) {
            loadData()
        }
        showHideFilter(false)
        // Batch and course lists are requested even when their sections are not shown.
        fetchBatches()
        fetchCourses()
    }

    private fun applyFilters() {
        // A pending Clear All wipes remembered state before the new selections are copied in.
        if (clearAllRequested) {
            clearMemory()
        }
        // Rebuilds the pending set from the checkboxes, so Apply reflects what is on screen, e.g.
        // only online checked gives pending {1} and then applied {1}.
        applyTestTypeFilters()
        appliedTestTypes.clear()
        appliedTestTypes.addAll(pendingTestTypes)
        filtersSubmitted = true
        // With nothing checked, checkedRadioButtonId is -1, which filterApplied does not count as
        // a date filter; a missing radio group throws because of !!.
        selectedTimeRadioId = dateRadioGroup?.checkedRadioButtonId!!
        appliedBatchIds.clear()
        batchAdapter?.getSelectedIds()?.let { appliedBatchIds.addAll(it) }
        appliedCourseIds.clear()
        courseAdapter?.getSelectedIds()?.let { appliedCourseIds.addAll(it) }
        filterApplied()
        // Reloads the list with the applied sets before the sheet closes.
        showFilter()
        // Dismissing triggers the dismiss listener, which re-checks the stored radio id and
        // redraws the checkboxes from the applied set.
        filterBottomSheet.dismiss()
    }

    private fun applyTestTypeFilters() {
        pendingTestTypes.clear()
        // Codes are 1 for online and 2 for offline; the !! throws if either checkbox was not found
        // in the sheet.
        if(onlineTestCheckBox?.isChecked!!){
            pendingTestTypes.add(1)
        }
        if(offlineTestCheckBox?.isChecked!!){
            pendingTestTypes.add(2)
        }
    }

    private fun showSelectedFilters(){
        // Setting isChecked fires the checked-change listeners from handleFilterListener only when
        // the state actually changes.
        onlineTestCheckBox?.isChecked = appliedTestTypes.contains(1)
        offlineTestCheckBox?.isChecked = appliedTestTypes.contains(2)
    }

    private fun showTestTypeFilter() {
        testTypeLayout?.isVisible = true
        // These click listeners update the same pending set as the checked-change listeners;
        // because it is a HashSet, adding a code twice has no effect.
        offlineTestCheckBox?.setOnClickListener {
            if (offlineTestCheckBox!!.isChecked) {
                pendingTestTypes.add(2)
            } else {
                pendingTestTypes.remove(2)
            }
        }
        onlineTestCheckBox?.setOnClickListener {
            if (onlineTestCheckBox!!.isChecked) {
                pendingTestTypes.add(1)
            } else {
                pendingTestTypes.remove(1)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDateFilterForAssignment() {
        dateLayout?.isVisible = true
        // Each fixed range calls applyRange with a negative day count, e.g. "Last 14 days" passes
        // -14, while radio_btn_zero clears both date strings.
        dateRadioGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_btn_zero -> {
                    startDateString = null
                    endDateString = null
                }
                R.id.radio_btn_one -> {
                    applyRange(-7)
                }
                R.id.radio_btn_two -> {
                    applyRange(-14)
                }
                R.id.radio_btn_1_month -> {
                    applyRange(-30)
                }
                R.id.radio_btn_3_months -> {
                    applyRange(-90)
                }
            }
        }
        val radioBtnOneWeek = filterView?.findViewById<RadioButton>(R.id.radio_btn_one)
        val radioBtnTwoWeeks = filterView?.findViewById<RadioButton>(R.id.radio_btn_two)
        val radioBtnCustom = filterView?.findViewById<RadioButton>(R.id.radio_btn_three)
        val radioBtnOneMonth = filterView?.findViewById<RadioButton>(R.id.radio_btn_1_month)
        val radioBtnThreeMonths = filterView?.findViewById<RadioButton>(R.id.radio_btn_3_months)
        headingText?.text = "Filter"
        radioBtnOneWeek?.text = "Last 7 days"
        radioBtnTwoWeeks?.text = "Last 14 days"
        radioBtnOneMonth?.text = "Last 1 Month"
        radioBtnThreeMonths?.text = "Last 3 Months"
        radioBtnCustom?.text = "Custom Date"
        // Custom dates bypass Apply: the sheet closes and the pickers trigger the filtered load
        // themselves.
        radioBtnCustom?.setOnClickListener {
            batchAdapter?.getSelectedIds()?.let{ it1 -> batchesAndCourses.addAll(it1) }
            // Passes the custom button's id, which the end picker stores as selectedTimeRadioId,
            // so reopening the sheet re-checks the custom option.
            openStartDatePicker(it.id)
            filterBottomSheet.dismiss()
        }
        // A failing check is only logged, so a stale id cannot stop the section from being set up.
        try {
            dateRadioGroup?.check(selectedTimeRadioId)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    private fun showHideFilter(show: Boolean) {
        // filterApplied, setUp and the refresh handler route the header state through here.
        assignmentAdapter?.setHeaderLoading(show)
    }

    private fun showCustomFiltersForAssignment() {
        sendEvent("ProfileAssignmentFilterClick")
        filterBottomSheet.show()
    }

    override fun onAssignmentClick(assignmentModel: AssignmentModel) {
        // A null deeplink leaves the click without effect.
        assignmentModel.deeplink?.let {
            DeeplinkNavigator.handleDeeplink(requireContext(), it)
        }
    }

    override fun showEmptyState() {
        // Marks that an empty result has been seen, which lets later refreshes show the empty view
        // immediately.
        isFirstLoad = false
        showEmptyView(false)
        assignmentAdapter?.setHeaderLoading(false)
    }

    override fun hideLoading() {
        if (swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = false
        }
    }

    private val batchesAndCourses by lazy {
        return@lazy java.util.HashSet<Int>()
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun initBatches() {
        val batchLayout = filterView?.findViewById<LinearLayout>(R.id.batches_layout)

        // Throws if setupFilters has not inflated filterView, or if the layout lacks the batches
        // section.
        batchLayout!!.isVisible = true

        val selectAll = filterView?.findViewById<TextView>(R.id.tv_select_all)
        selectAll?.setOnClickListener {
            if (batchesAllSelected) {
                // Handler() with no arguments binds to the calling thread's looper, so the adapter
                // change runs as a later message on that thread, after the label has been updated.
                Handler().post { batchAdapter?.deselectAll() }
                selectAll?.text = getString(R.string.select_all)
                batchesAllSelected = false
            } else {
                Handler().post { batchAdapter?.selectAll() }
                selectAll?.text = getString(R.string.deselect)
                batchesAllSelected = true
            }
        }
        // Keeps batchesAllSelected in step when the user selects or clears every item one by one,
        // and keeps the count label current.
        batchAdapter?.setListener(object : BatchFilterAdapter.BatchFilterListener {
            override fun onAllSelectedChanged(isSelectedAll: Boolean) {
                batchesAllSelected = isSelectedAll
                selectAll?.text = if (isSelectedAll) "Unselect All" else "Select All"
            }

            override fun onSelectedCountChanged(count: Int) {
                batchesCountText?.text = CommonUtils.formatBatchCount(requireContext(), count)
            }
        })

        batchesRecyclerView = filterView?.findViewById(R.id.rv_Batches)

        batchesRecyclerView?.isNestedScrollingEnabled = false
        batchesRecyclerView?.adapter = batchAdapter

        batchesViewMoreButton = filterView?.findViewById<TextView>(R.id.tv_view_more_less)!!
        // The label flips between "VIEW MORE" and "VIEW LESS", and the adapter toggles between the
        // short and the full list.
        batchesViewMoreButton!!.setOnClickListener {
            if(batchesViewMoreButton!!.text.toString()=="VIEW MORE"){
                batchesViewMoreButton?.text = "VIEW LESS"
            }else{
                batchesViewMoreButton?.text = "VIEW MORE"
            }
            batchAdapter?.let{ it.toggleShowAll()}
        }
        // Each time the sheet opens, the adapter selection is reset to the applied ids and an
        // expanded list is collapsed. The count then shows the applied size, e.g. applied {4, 9}
        // gives the text for 2.
        filterBottomSheet.setOnShowListener {
            if(batchesAllSelected) {
                selectAll?.text = getString(R.string.deselect)
            }else{
                selectAll?.text = getString(R.string.select_all)
            }
            batchAdapter?.let{ it.clearSelection()}
            batchAdapter?.addToSelection(appliedBatchIds)
            if(batchAdapter?.isShowAll()!!){
                this.let {
                    it.batchAdapter?.let{it.toggleShowAll()}
                }
            }
            try {
                dateRadioGroup?.check(selectedTimeRadioId)
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
            batchesViewMoreButton?.text = "VIEW MORE"
            batchesCountText?.text = CommonUtils.formatBatchCount(requireContext(), appliedBatchIds.size)
        }
        closeButton?.setOnClickListener {
            filterBottomSheet.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCourses() {
        val courseLayout = filterView?.findViewById<LinearLayout>(R.id.courses_layout)

        // Same pattern as initBatches; here the selection on open is seeded from pendingCourseIds
        // instead of an applied set.
        courseLayout!!.isVisible = true

        val selectAll = filterView?.findViewById<TextView>(R.id.tv_courses_select_all)
        selectAll?.setOnClickListener {
            if (coursesAllSelected) {
                Handler().post { courseAdapter?.deselectAll() }
                selectAll?.text = getString(R.string.select_all)
                coursesAllSelected = false
            } else {
                Handler().post { courseAdapter?.selectAll() }
                selectAll?.text = getString(R.string.deselect_all)
                coursesAllSelected = true
            }
        }
        courseAdapter?.setListener(object : BatchFilterAdapter.BatchFilterListener {
            override fun onAllSelectedChanged(isSelectedAll: Boolean) {
                coursesAllSelected = isSelectedAll
                selectAll?.text = if (isSelectedAll) "Unselect All" else "Select All"
            }

            override fun onSelectedCountChanged(count: Int) {
                coursesCountText?.text = CommonUtils.formatCourseCount(requireContext(), count)
            }
        })

        coursesRecyclerView = filterView?.findViewById(R.id.rv_courses)

        coursesRecyclerView?.isNestedScrollingEnabled = false
        coursesRecyclerView?.adapter = courseAdapter

        coursesViewMoreButton = filterView?.findViewById<TextView>(R.id.tv_courses_view_more_less)!!
        coursesViewMoreButton?.setOnClickListener {
            if(coursesViewMoreButton?.text.toString()=="VIEW MORE"){
                coursesViewMoreButton?.text = "VIEW LESS"
            }else{
                coursesViewMoreButton?.text = "VIEW MORE"
            }
            courseAdapter?.let{ it.toggleShowAll()}
        }
        // Reset on open mirrors the batch section: clear, reseed, collapse, and count from
        // pendingCourseIds.
        filterBottomSheet.setOnShowListener {
            if(coursesAllSelected) {
                selectAll?.text = getString(R.string.deselect)
            }else{
                selectAll?.text = getString(R.string.select_all)
            }
            courseAdapter?.let{ it.clearSelection()}
            courseAdapter?.addToSelection(pendingCourseIds)
            if(courseAdapter?.isShowAll()!!){
                this.let {
                    it.courseAdapter?.let{it.toggleShowAll()}
                }
            }
            coursesViewMoreButton?.text = "VIEW MORE"
            coursesCountText?.text = CommonUtils.formatCourseCount(requireContext(), pendingCourseIds.size)
        }
    }

    private fun openStartDatePicker(dateRangeType: Int) {
        val datePicker = DatePickerDialogFragment()
        datePicker.setTitle("Start Date")
        with(Calendar.getInstance()) {
            // Opens on today's date, with any past date selectable up to now.
            datePicker.setDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DATE))
        }
        datePicker.setMinDate(0L)
        datePicker.setMaxDate(System.currentTimeMillis())
        datePicker.setListener(object : DatePickerListener {
            override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
                // The picker's month goes into Calendar.MONTH as given, so it must stay
                // zero-based; the end picker opens only after a start date is chosen.
                startDate?.set(Calendar.YEAR, year)
                startDate?.set(Calendar.MONTH, month)
                startDate?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                openEndDatePicker(dateRangeType)
            }
        })
        // Throws if the fragment is no longer attached, because fragmentManager is then null.
        datePicker.show(fragmentManager!!, DatePickerDialogFragment.TAG)
    }

    private fun openEndDatePicker(dateRangeType: Int) {
        val datePicker = DatePickerDialogFragment()
        datePicker.setTitle("End Date")
        with(Calendar.getInstance()) {
            datePicker.setDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DATE))
        }
        // The end date cannot precede the chosen start date, and neither can be in the future.
        datePicker.setMinDate(startDate!!.timeInMillis)
        datePicker.setMaxDate(System.currentTimeMillis())
        datePicker.setListener(object : DatePickerListener {
            override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
                endDate?.set(Calendar.YEAR, year)
                endDate?.set(Calendar.MONTH, month)
                endDate?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Only here are both bounds formatted. The reload uses the current applied batch,
                // course and test-type sets, so selections left in the sheet without Apply are not
                // included.
                startDateString = dateFormat?.format(startDate?.time)
                endDateString = dateFormat?.format(endDate?.time)
                selectedTimeRadioId = dateRangeType
                showHideFilter(true)
                loadFilteredAssignments()
            }
        })
        datePicker.show(fragmentManager!!, DatePickerDialogFragment.TAG)
    }

    private fun setupFilters() {
        // Inflated without a parent because it becomes the dialog's content view.
        filterView = layoutInflater.inflate(R.layout.layout_bottom_sheet_assignment_filters,null)
        filterBottomSheet = BottomSheetDialog(context!!)
        dateLayout = filterView?.findViewById(R.id.ll_date)
        dateRadioGroup = filterView?.findViewById(R.id.rg_time_group)
        closeButton = filterView?.findViewById(R.id.iv_close)
        headingText = filterView?.findViewById(R.id.tv_heading)
        batchesCountText = filterView?.findViewById(R.id.tv_batches_count)
        coursesCountText = filterView?.findViewById(R.id.tv_Courses_count)
        applyButton = filterView?.findViewById(R.id.btn_apply_payment_filter)
        clearAllButton = filterView?.findViewById(R.id.tv_clear_all_button)
        testTypeLayout = filterView?.findViewById(R.id.testTypeHolder)
        offlineTestCheckBox = filterView?.findViewById(R.id.chk_offlinetest)
        onlineTestCheckBox = filterView?.findViewById(R.id.chk_onlinetest)
        // Placeholder show listener; initBatches and initCourses replace it.
        filterBottomSheet.setOnShowListener { }
        handleFilterListener()

        // Clear All only resets the widgets and raises the flag, so remembered selections are
        // wiped at the next Apply, not immediately.
        clearAllButton?.setOnClickListener {
            clearAllRequested = true
            clearFilters()
        }
        closeButton?.setOnClickListener {
            filterBottomSheet.dismiss()
        }
        applyButton?.setOnClickListener {
            applyFilters()
        }
        // drops unapplied changes when the sheet closes
        filterBottomSheet.setOnDismissListener {
            try {
                dateRadioGroup?.check(selectedTimeRadioId)
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
            pendingTestTypes.clear()
            filtersSubmitted
            showSelectedFilters()
        }
        // The content view is set last, after every listener and view reference is in place.
        filterBottomSheet.setContentView(filterView!!)
    }

    private fun handleFilterListener(){
        // Checked-change listeners also fire on programmatic changes, so clearFilters unchecking a
        // box removes its code from pendingTestTypes.
        onlineTestCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                pendingTestTypes.add(1)
            } else{
                pendingTestTypes.remove(1)
            }
        }
        offlineTestCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                pendingTestTypes.add(2)
            } else{
                pendingTestTypes.remove(2)
            }
        }
    }

    /**
     * Touches only the widgets and adapter selections; the applied sets are left for clearMemory.
     */
    private fun clearFilters() {
        batchAdapter?.clearSelection()
        courseAdapter?.clearSelection()
        offlineTestCheckBox?.isChecked = false
        offlineTestCheckBox?.isSelected = false
        onlineTestCheckBox?.isChecked = false
        onlineTestCheckBox?.isSelected = false
        try {
            // clearCheck reports id -1 to the group's listener, which matches no branch, so any
            // existing date strings stay.
            dateRadioGroup?.clearCheck()
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    private fun clearMemory() {
        // Resets the remembered selections and date bounds, and lowers the Clear All flag so it
        // applies only once.
        pendingCourseIds.clear()
        appliedBatchIds.clear()
        appliedTestTypes.clear()
        selectedTimeRadioId = 0
        clearAllRequested = false
        startDateString = null
        endDateString = null
    }

    private fun filterApplied(): Boolean {
        // True when any applied set is non-empty or a date id above 0 is stored, e.g. no batches,
        // radio -1 and tests {1} gives true. The header state is set to match as a side effect.
        return if (appliedBatchIds.size > 0 || selectedTimeRadioId > 0
            || appliedCourseIds.size > 0|| appliedTestTypes.size >0) {
            showHideFilter(true)

            true
        } else {
            showHideFilter(false)

            false
        }
    }

    private fun showFilter() {
        // With nothing applied, the date strings are dropped so the request carries no range.
        if (!filterApplied()) {
            endDateString = null
            startDateString = null
        }
        loadFilteredAssignments()
    }

    private fun loadFilteredAssignments() {
        val userId = metaData?.userId ?: -1
        // Sends the applied sets and date strings together with the tab category; tab!! throws if
        // no tab was given.
        presenter.filterAssignments(
            userId,
            tab!!.tabCategory,
            appliedBatchIds,
            appliedCourseIds,
            startDateString,
            endDateString,
            appliedTestTypes
        )
    }

    // start date goes back by the given number of days from today, end date is today
    private fun applyRange(dateRange: Int) {
        startDate?.timeInMillis = System.currentTimeMillis()
        // DAY_OF_YEAR arithmetic rolls across months and years, e.g. day 5 minus 7 lands in the
        // previous year's late December.
        startDate?.add(Calendar.DAY_OF_YEAR, dateRange)
        endDate?.timeInMillis = System.currentTimeMillis()
        // The start is formatted through the shared dateFormat, so its pattern matches the
        // custom-date path.
        startDateString = dateFormat?.format(startDate?.time)
        endDateString = null
    }

    fun sendEvent(action: String) {
        val userId = metaData?.userId ?: -1
        // The event carries a single ACTION entry, and the user id falls back to -1 like the data
        // loads.
        val map = HashMap<String, Any>()
        map["ACTION"] = action
        ProfileEventsTracker.track(requireContext(), map, userId)
    }
}
