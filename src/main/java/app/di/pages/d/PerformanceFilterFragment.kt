/*
 * Shows a student's test performance list and runs a bottom-sheet filter (batches, courses, date
 * range, online/offline test type) whose choices go to an injected presenter, which answers
 * through the overridden show methods. Two layers of state are kept: pending choices live in the
 * two BatchFilterAdapter instances, the checkboxes, selectedTestTypes and the radio group, while
 * applied choices live in selectedBatches, selectedCourses, testTypes, selectedRange and the date
 * texts. Apply copies pending into applied and requests filtered data, while dismissing and
 * reopening the sheet restore the controls from the applied state. attachPresenter must run before
 * any presenter call, and setupFilterSheet must run before any section setup, since those read the
 * views it looks up.
 */
package app.di.pages.d

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.student.dashboard.StudentBatchTest
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.SubTabFilter
import co.valmera.app.data.model.studentprofile.SubTabs
import co.valmera.app.data.model.studentprofile.Tab
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel
import co.valmera.app.data.model.studentprofile.course.CourseModel
import co.valmera.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity
import app.analytics.AnalyticsTracker
import app.ui.dialog.DatePickerDialogFragment
import app.ui.dialog.callback.DateSelectListener
import app.ui.studentprofile.base.ProfileTabFragment
import app.util.AppUtils
import app.util.CommonUtils
import app.util.AnalyticsUtils.TestMode
import com.google.android.material.bottomsheet.BottomSheetDialog
import co.shield.lttok.R
import kotlinx.android.synthetic.main.fragment_student_performance_child.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject

/**
 * Implements PerformanceView, so the presenter delivers scores, batches, courses, progress and
 * empty states through the overridden methods below.
 */
class PerformanceFilterFragment : ProfileTabFragment(), PerformanceView {

    /**
     * Filled by attachPresenter; it is lateinit, so any use before injection throws.
     */
    @Inject
    lateinit var presenter: BatchProgressView<PerformanceView>

    /**
     * Lower date bound sent with filtered requests, formatted with dateFormat; null means no lower
     * bound. Preset ranges set only this one and leave endDateText null.
     */
    private var startDateText: String? = null
    /**
     * Upper bound, set only by the custom date flow; null for presets and when no range is
     * applied.
     */
    private var endDateText: String? = null
    /**
     * Reused Calendar instances: presets overwrite them from the current time, while the custom
     * pickers overwrite only year, month and day, so the time of day carries over from the last
     * write.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    // id of the checked date range radio button, kept across sheet openings
    private var selectedRange = 0
    /**
     * Applied test types (1 online, 2 offline) sent with each filtered request; refilled from
     * selectedTestTypes on Apply.
     */
    private val testTypes: HashSet<Int> = HashSet()
    /**
     * Replaced on every showPerformance, so setFiltersApplied only affects the latest list's
     * header; while it is null those calls do nothing.
     */
    private var performanceAdapter: PerformanceAdapter? = null
    private var onlineTestCheckBox: CheckBox? = null
    private var offlineTestCheckBox: CheckBox? = null

    private var batchViewMoreText: TextView? = null
    private var courseViewMoreText: TextView? = null


    private var closeIcon: ImageView? = null
    private var testTypeLayout: LinearLayout? = null
    /**
     * Applied course ids, refilled from courseAdapter on Apply and used to reseed that adapter
     * each time the sheet shows.
     */
    private val selectedCourses: HashSet<Int> = HashSet()
    /**
     * Snapshot of the pending batch selection taken when Custom Date is tapped, because the sheet
     * is dismissed before the pickers finish; it becomes selectedBatches once an end date is
     * picked.
     */
    private val customDateBatches: HashSet<Int> = HashSet()
    private val selectedIds: HashSet<Int> = HashSet()

    private var clearAllButton: Button? = null

    private var dateLayout: LinearLayout? = null
    private var dateRadioGroup: RadioGroup? = null
    private var dateFormat: SimpleDateFormat? = null
    private var batchAdapter: BatchFilterAdapter? = null
    private var courseAdapter: BatchFilterAdapter? = null
    private var headingText: TextView? = null
    private var applyButton: Button? = null
    private var batchCountText: TextView? = null
    private var coursesCountText: TextView? = null
    private var batchList: RecyclerView? = null
    private var courseList: RecyclerView? = null
    /**
     * Read and written by both the batch and the course select-all handlers and listeners, so
     * whichever list changed it last decides what the other button does on its next click.
     */
    private var allCoursesSelected = false
    private var filterView: View? = null
    /**
     * Created in setupFilterSheet; every listener that shows or dismisses it needs that call to
     * have run first.
     */
    private lateinit var filterBottomSheet: BottomSheetDialog
    /**
     * Run on every sheet show to reseed its list from applied state; null until the matching setup
     * method has run, and the show listener then skips it.
     */
    private var batchShowAction: (() -> Unit)? = null
    private var courseShowAction: (() -> Unit)? = null

    /**
     * True while the list holds unfiltered scores after initView or a pull-to-refresh;
     * applyFilters clears it. While true, showPerformance skips hasFilters and each sheet show
     * resets the controls.
     */
    private var refreshRequested = false
    /**
     * Set by Clear All and cleared on each sheet show; if still true on Apply, the applied state
     * is wiped before the pending choices are copied in, so a Clear All only takes effect when
     * applied.
     */
    private var isFilterLoading = false

    private val batchCategory = 2

    /**
     * Keys "Date", "Test", "Batches" and "Course" mark which sections the sub tab supports; only
     * key presence is checked, the value is always 1.
     */
    private var availableFilters: HashMap<String, Int>? = null

    /**
     * Injection must come before attachView because presenter is lateinit; onCreateView calls this
     * so the presenter exists once the view is inflated.
     */
    fun attachPresenter() {
        getPresenter().inject(this)
        presenter.attachView(this)
    }

    /**
     * Order matters: availableFilters must exist before parseDateFilters fills it and
     * setupFilterSections reads it with !!, and parsing must come first so the right sections are
     * built. Unfiltered scores are requested before any filter setup.
     */
    public override fun initView(view: View) {
        // Pull-to-refresh clears the pending controls and the header, then reloads unfiltered
        // scores; applied sets are kept, but since refreshRequested is now true the next sheet
        // show clears the controls again.
        swipe_refresh_layout.setOnRefreshListener {
            setRefreshRequested(true)
            resetFilterState()
            setFiltersApplied(false)
            refreshScores()
        }
        availableFilters = HashMap()
        courseAdapter = BatchFilterAdapter()
        batchAdapter = BatchFilterAdapter()
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance()
        dateFormat = SimpleDateFormat(getString(R.string.date_format), Locale.ENGLISH)
        refreshScores()
        subTab?.filters?.run {
            parseDateFilters(this)
        }
        // A sub tab with no filter list turns the header off; an empty list is handled inside
        // parseDateFilters.
        subTab?.filters ?: run {
            setFiltersApplied(false)
        }
        setupFilterSections()
    }

    /**
     * Applied batch ids, replaced on Apply from batchAdapter or, for a custom date range, from
     * customDateBatches.
     */
    private val selectedBatches: HashSet<Int> = HashSet()


    @SuppressLint("SetTextI18n")
    fun setupDateFilters() {
        dateLayout?.visibility = View.VISIBLE
        dateRadioGroup?.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radio_btn_1_month -> {
                    startDate?.timeInMillis = System.currentTimeMillis()
                    startDate?.add(Calendar.DAY_OF_YEAR, -30)
                    endDate?.timeInMillis = System.currentTimeMillis()
                    startDateText = dateFormat?.format(startDate?.time)
                    endDateText = null
                }

                R.id.radio_btn_3_months -> {
                    startDate?.timeInMillis = System.currentTimeMillis()
                    startDate?.add(Calendar.DAY_OF_YEAR, -90)
                    endDate?.timeInMillis = System.currentTimeMillis()
                    startDateText = dateFormat?.format(startDate?.time)
                    endDateText = null
                }

                R.id.radio_btn_one -> {
                    startDate?.timeInMillis = System.currentTimeMillis()
                    startDate?.add(Calendar.DAY_OF_YEAR, -7)
                    endDate?.timeInMillis = System.currentTimeMillis()
                    startDateText = dateFormat?.format(startDate?.time)
                    endDateText = null
                }

                R.id.radio_btn_two -> {
                    startDate?.timeInMillis = System.currentTimeMillis()
                    startDate?.add(Calendar.DAY_OF_YEAR, -14)
                    endDate?.timeInMillis = System.currentTimeMillis()
                    startDateText = dateFormat?.format(startDate?.time)
                    endDateText = null
                }

                R.id.radio_btn_zero -> {
                    startDateText = null
                    endDateText = null
                }

            }
        }
        val radioFilterOne = filterView?.findViewById<RadioButton>(R.id.radio_btn_one)
        val radioFilterTwo = filterView?.findViewById<RadioButton>(R.id.radio_btn_two)
        val radioFilterThree = filterView?.findViewById<RadioButton>(R.id.radio_btn_three)
        val radioFilterFour = filterView?.findViewById<RadioButton>(R.id.radio_btn_1_month)
        val radioFilterFive = filterView?.findViewById<RadioButton>(R.id.radio_btn_3_months)
        headingText?.text = "Filter"
        radioFilterOne?.text = "Last 7 days"
        radioFilterTwo?.text = "Last 14 days"
        radioFilterFour?.text = "Last 1 Month"
        radioFilterFive?.text = "Last 3 Months"
        radioFilterThree?.text = "Custom Date"
        // Snapshots the pending batch choice before dismissing, since later sheet shows reseed the
        // batch list from selectedBatches; the radio id is passed along as the range to store once
        // both dates are picked.
        radioFilterThree?.setOnClickListener {
            customDateBatches.clear()
            batchAdapter?.getSelectedIds()?.let { it1 -> customDateBatches.addAll(it1) }
            showStartDatePicker(it.id)
            filterBottomSheet.dismiss()

        }
        // Restores the last applied range, which fires the checked-change listener above so a
        // preset start is recomputed from now; any exception is only logged.
        try {
            dateRadioGroup?.check(selectedRange)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }

    }

    /**
     * Only touches the indicator when it is not already spinning.
     */
    override fun showProgress2() {
        if (!swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = true
        }
    }

    /**
     * Only touches the indicator when it is spinning.
     */
    override fun cancelProgress() {
        if (swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = false
        }
    }


    /**
     * Non-null assertions: a missing metaData or userId throws here.
     */
    fun fetchBatchesForUser() {
        presenter.showProgress(metaData?.userId!!, batchCategory)
    }

    fun fetchGoal() {
        presenter.showGoal(metaData?.userId!!, 3)
    }


    /**
     * With nothing applied, the date bounds are dropped so stale dates from an earlier range are
     * not sent; hasFilters also updates the header.
     */
    private fun loadDetailedProgress() {
        if (!hasFilters()) {
            endDateText = null
            startDateText = null
        }
        applyFilters()
    }
    /**
     * Marks the list as filtered and sends every applied filter; metaData.userId, tab.tabCategory
     * and subTab.id must all be non-null or the !! throws.
     */
    fun applyFilters() {
        setRefreshRequested(false)
        presenter.showDetailedProgress(metaData?.userId!!, tab?.tabCategory!!, subTab?.id!!, selectedBatches, selectedCourses, startDateText, endDateText, testTypes)
    }

    /**
     * Unfiltered load; refreshRequested is set first so showPerformance and sheet shows treat the
     * result as unfiltered.
     */
    private fun refreshScores() {
        setRefreshRequested(true)
        presenter.showScores(metaData?.userId!!, tab?.tabCategory!!, subTab?.id!!)
    }

    fun getIsFilterLoading(): Boolean {
        return isFilterLoading
    }

    /**
     * Rebuilds the pending set from the checkboxes' current state, so it is correct on Apply
     * whatever the listeners recorded; both boxes must already be looked up or the !! throws.
     */
    fun collectTestTypes() {
        selectedTestTypes.clear()
        val onlineSelected = onlineTestCheckBox?.isChecked!!
        if (onlineSelected) {
            selectedTestTypes.add(1)
        }
        val offlineSelected = offlineTestCheckBox?.isChecked!!
        if (offlineSelected) {
            selectedTestTypes.add(2)
        }
    }

    fun isRefreshRequested(): Boolean {
        return refreshRequested
    }

    fun getSelectedTestTypes(): HashSet<Int> {
        return selectedTestTypes
    }

    /**
     * Pending test types tracked by the checkbox listeners and rebuilt by collectTestTypes;
     * cleared on every dismiss.
     */
    private var selectedTestTypes = HashSet<Int>()
    fun getBatchCountText(): TextView? {
        return batchCountText
    }

    fun getCoursesCountText(): TextView? {
        return coursesCountText
    }

    /**
     * A filter counts as applied when any applied set is non-empty or the stored range id is
     * positive; an unchecked radio group reports -1, so a cleared range counts as none. Also
     * switches the list header on or off as a side effect.
     */
    private fun hasFilters(): Boolean {
        val filtersApplied = selectedBatches.size > 0 || selectedCourses.size > 0 || selectedRange > 0 || testTypes.size > 0
        setFiltersApplied(filtersApplied)
        return filtersApplied
    }

    /**
     * Setting isChecked fires the checked-change listeners only when the state actually changes;
     * those listeners add or remove the type in selectedTestTypes.
     */
    private fun restoreTestTypeChecks() {
        onlineTestCheckBox?.isChecked = testTypes.contains(1)
        offlineTestCheckBox?.isChecked = testTypes.contains(2)
    }


    /**
     * The sheet views must exist before any section touches them, so setupFilterSheet runs first.
     * Date and test sections are set up now; course and batch lists are filled later by
     * showCourses and showBatchPicker, so only their requests are made here.
     */
    fun setupFilterSections() {
        setupFilterSheet()
        if (availableFilters!!.containsKey("Course")) {
            fetchGoal()
        }
        if (availableFilters!!.containsKey("Date")) {
            setupDateFilters()
        }
        if (availableFilters!!.containsKey("Batches")) {
            fetchBatchesForUser()
        }
        if (availableFilters!!.containsKey("Test")) {
            setupTestTypeFilter()
        }
    }

    fun hideEmptyView() {
        empty_view?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    /**
     * hasFilters picks the message: an unfiltered empty list gets role-based text (admins see the
     * student's name, others a ward or offline message depending on network), a filtered one asks
     * the user to change filters. recyclerView stays visible in both branches.
     */
    @SuppressLint("SetTextI18n")
    override fun showEmpty() {
        empty_view?.visibility = View.VISIBLE
        recyclerView?.visibility = View.VISIBLE
        if (!hasFilters()) {
            empty_view.findViewById<ImageView>(R.id.empty_imageView)
                .setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.empty_performance_tab, context))
            if (presenter.isAdmin()) {
                val title = metaData?.name + " has not attempted any test yet"
                empty_view.findViewById<TextView>(R.id.empty_title_text).text = title
            } else {
                if (presenter.isNetworkAvailable()) {
                    empty_view.findViewById<TextView>(R.id.empty_title_text).text =
                        "Your ward has not attempted any test."
                } else {
                    empty_view.findViewById<TextView>(R.id.empty_title_text)
                        .setText(R.string.student_title_performance_empty_state)
                }
            }
            empty_view.findViewById<TextView>(R.id.empty_subtitle_text)
                .setText(R.string.student_subtitle_performance_empty_state)
        } else {
            empty_view.findViewById<TextView>(R.id.empty_title_text).text =
                "Your filters returned no results. Pull down to refresh and try changing your filters"
            empty_view.findViewById<TextView>(R.id.empty_subtitle_text).text = ""
            empty_view.findViewById<ImageView>(R.id.empty_imageView)
                .setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.filtered_empty_state, context))
        }
    }

    /**
     * attachPresenter runs here so the presenter is injected as soon as the view is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_student_performance_child, container, false)
        attachPresenter()
        return v
    }

    /**
     * Builds a new dialog and content view on each call; every later section setup looks up its
     * views in filterView, so this must run before them.
     */
    fun setupFilterSheet() {
        filterBottomSheet = BottomSheetDialog(context!!)
        filterView = layoutInflater.inflate(R.layout.layout_bottom_sheet_assignment_filters, null)!!
        dateLayout = filterView!!.findViewById(R.id.ll_date)
        dateRadioGroup = filterView!!.findViewById(R.id.rg_time_group)
        closeIcon = filterView!!.findViewById(R.id.iv_close)
        headingText = filterView!!.findViewById(R.id.tv_heading)
        batchCountText = filterView!!.findViewById(R.id.tv_batches_count)
        coursesCountText = filterView!!.findViewById(R.id.tv_Courses_count)
        applyButton = filterView!!.findViewById(R.id.btn_apply_payment_filter)
        clearAllButton = filterView!!.findViewById(R.id.tv_clear_all_button)
        testTypeLayout = filterView!!.findViewById(R.id.testTypeHolder)
        offlineTestCheckBox = filterView!!.findViewById(R.id.chk_offlinetest)
        onlineTestCheckBox = filterView!!.findViewById(R.id.chk_onlinetest)
        setupTestTypeListeners()
        // Only resets the controls and flags isFilterLoading; nothing applied changes until Apply.
        clearAllButton?.setOnClickListener {
            if (subTab?.name == "Batch test") {
                trackFilterEvent("ProfilePerformanceBatchFilterClear")

            } else {
                trackFilterEvent("ProfilePerformanceCourseFilterClear")
            }
            setIsFilterLoading(true)
            resetFilterState()

        }
        closeIcon?.setOnClickListener {
            filterBottomSheet.dismiss()
        }
        // Copies pending into applied in a fixed order: the optional wipe after Clear All, test
        // types, range id, batches, courses, then hasFilters and the request.
        applyButton?.setOnClickListener {
            if (subTab?.name == "Batch test") {
                trackFilterEvent("ProfilePerformanceBatchFilterApply")
            } else {
                trackFilterEvent("ProfilePerformanceCourseFilterApply")
            }
            // Clear All was pressed since the sheet opened, so the old applied values are wiped
            // before the new pending ones are copied.
            if (getIsFilterLoading()) {
                clearAllFilters()
            }
            collectTestTypes()
            testTypes.clear()
            for (item in getSelectedTestTypes()) testTypes.add(item)
            // Stores the checked radio id, or -1 when none is checked.
            selectedRange = dateRadioGroup?.checkedRadioButtonId!!
            selectedBatches.clear()
            batchAdapter?.getSelectedIds()?.let { selectedBatches.addAll(it) }
            selectedCourses.clear()
            courseAdapter?.getSelectedIds()?.let { selectedCourses.addAll(it) }
            hasFilters()
            loadDetailedProgress()
            filterBottomSheet.dismiss()
        }
        // Closing without Apply puts the radio back to the applied range and the checkboxes back
        // to testTypes; selectedTestTypes is cleared first, and the checked-change listeners
        // refill it only for boxes whose state changes.
        filterBottomSheet.setOnDismissListener {
            try {
                dateRadioGroup?.check(selectedRange)
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
            getSelectedTestTypes().clear()
            restoreTestTypeChecks()
        }
        filterBottomSheet.setOnCancelListener { }
        filterBottomSheet.setContentView(filterView!!)
    }

    /**
     * A missing metaData or userId is reported as user -1.
     */
    private fun trackFilterEvent(action : String) {
        val userId = metaData?.userId ?: -1
        val properties = HashMap<String, Any>()
        properties["ACTION"] = action
        AnalyticsTracker.trackEvent(requireContext(), properties, userId)
    }

    /**
     * Keeps selectedTestTypes in step with each state change, including the programmatic ones from
     * restoreTestTypeChecks and resetFilterState.
     */
    fun setupTestTypeListeners() {
        onlineTestCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedTestTypes.add(1) else selectedTestTypes.remove(1)
        }
        offlineTestCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedTestTypes.add(2) else selectedTestTypes.remove(2)
        }
    }

    /**
     * The click listeners repeat the checked-change bookkeeping; adding or removing the same id
     * twice leaves the set unchanged.
     */
    fun setupTestTypeFilter() {
        testTypeLayout?.visibility = View.VISIBLE
        offlineTestCheckBox?.setOnClickListener {
            if (offlineTestCheckBox!!.isChecked) {
                selectedTestTypes.add(2)
            } else {
                selectedTestTypes.remove(2)
            }
        }
        onlineTestCheckBox?.setOnClickListener {
            if (onlineTestCheckBox!!.isChecked) {
                selectedTestTypes.add(1)
            } else {
                selectedTestTypes.remove(1)
            }
        }

    }

    /**
     * Resets only the controls and adapter selections; applied sets, selectedRange and date texts
     * are untouched. Clearing the radio group fires the listener with -1, which matches no preset
     * branch.
     */
    private fun resetFilterState() {
        batchAdapter?.clearSelection()
        courseAdapter?.clearSelection()
        offlineTestCheckBox?.isChecked = false
        offlineTestCheckBox?.isSelected = false
        onlineTestCheckBox?.isChecked = false
        onlineTestCheckBox?.isSelected = false
        try {
            dateRadioGroup?.clearCheck()
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Wipes the applied state for Apply after Clear All; selectedCourses is not cleared here, but
     * Apply refills it right after.
     */
    private fun clearAllFilters() {
        selectedIds.clear()
        selectedBatches.clear()
        testTypes.clear()
        selectedRange = 0
        startDateText = null
        endDateText = null
    }

    /**
     * Does nothing while performanceAdapter is null.
     */
    private fun setFiltersApplied(isFiltersApplied: Boolean) {
        performanceAdapter?.setHeaderEnabled(isFiltersApplied)
    }

    fun setRefreshRequested(refreshRequested: Boolean) {
        this.refreshRequested = refreshRequested
    }

    fun setIsFilterLoading(isFilterLoading: Boolean) {
        this.isFilterLoading = isFilterLoading
    }

    /**
     * range is not used; the sheet restores its own controls through the show listener.
     */
    private fun showFilterSheet(range: Int) {
        trackFilterEvent("ProfilePerformanceCourseFilterClick")
        filterBottomSheet.show()
    }

    /**
     * First step of a custom range: defaults to today, allows any date up to now, and on pick
     * chains to the end picker.
     */
    private fun showStartDatePicker(range: Int) {
        val datePickerDialogFragment = DatePickerDialogFragment()
        datePickerDialogFragment.setTitle("Start Date")
        val myCalendar = Calendar.getInstance()
        datePickerDialogFragment.setDate(myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH])
        datePickerDialogFragment.setMinDate(0)
        datePickerDialogFragment.setMaxDate(System.currentTimeMillis())
        datePickerDialogFragment.setListener(object : DateSelectListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                startDate?.set(Calendar.YEAR, year)
                startDate?.set(Calendar.MONTH, month)
                startDate?.set(Calendar.DAY_OF_MONTH, day)
                showEndDatePicker(range)
            }
        })
        datePickerDialogFragment.show(fragmentManager!!, DatePickerDialogFragment.TAG)
    }

    /**
     * Opens on the chosen start date and forbids earlier days. On pick both bounds are formatted,
     * the radio id is stored and the batches snapshotted at Custom Date replace the applied ones;
     * app resource ids are positive, so hasFilters counts the range and loadDetailedProgress keeps
     * the dates.
     */
    private fun showEndDatePicker(range: Int) {
        val datePickerDialogFragment = DatePickerDialogFragment()
        datePickerDialogFragment.setTitle("End Date")
        datePickerDialogFragment.setDate(startDate!![Calendar.YEAR], startDate!![Calendar.MONTH], startDate!![Calendar.DAY_OF_MONTH])
        datePickerDialogFragment.setMinDate(startDate!!.timeInMillis)
        datePickerDialogFragment.setMaxDate(System.currentTimeMillis())
        datePickerDialogFragment.setListener(object : DateSelectListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                endDate?.set(Calendar.YEAR, year)
                endDate?.set(Calendar.MONTH, month)
                endDate?.set(Calendar.DAY_OF_MONTH, day)
                startDateText = dateFormat?.format(startDate?.time)
                endDateText = dateFormat?.format(endDate?.time)
                selectedRange = range
                selectedBatches.clear()
                selectedBatches.addAll(customDateBatches)
                loadDetailedProgress()
            }
        })
        datePickerDialogFragment.show(fragmentManager!!, DatePickerDialogFragment.TAG)
    }

    /**
     * A fresh adapter is built per result, and its header callback opens the filter sheet.
     * hasFilters runs only for filtered loads, so the new header reflects applied filters only
     * then.
     */
    override fun showPerformance(performanceResponseModel: PerformanceResponseModel) {
        hideEmptyView()
        performanceAdapter = PerformanceAdapter(context, performanceResponseModel.data.performanceData,
            subTab?.id == 2) { range ->
            showFilterSheet(range)
        }
        performanceAdapter?.setCallback(object : PerformanceAdapter.ActionCallback {})
        performanceAdapter?.setListener(object : PerformanceAdapter.TestClickListener {
            override fun onTestClicked(data: StudentBatchTest?) {
                data?.run {
                    when (testType) {
                        TestMode.Offline.value -> {
                            // nothing to open for offline tests
                        }

                        // Only online tests with a non-empty solution URL open the web view.
                        TestMode.Online.value -> {
                            if (!TextUtils.isEmpty(data.solutionUrl)) {
                                val intent = Intent(requireContext(), CMSWebviewActivity::class.java)
                                intent.putExtra("PARAM_CMS_URL", data.solutionUrl)
                                startActivity(intent)
                            }
                        }

                        else -> {}
                    }
                }

            }

        })
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = performanceAdapter
        if (!refreshRequested) {
            hasFilters()
        }
        // An empty result clears the adapter and shows the empty state, whose text depends on
        // hasFilters.
        if (performanceResponseModel.data.performanceData.size <= 0) {
            performanceAdapter?.clearItems()
            showEmpty()
        }
    }

    /**
     * batchViewMoreText is assigned in setupBatchFilter, so before that these calls do nothing.
     * More than five batches shows the toggle: six shows it, five hides it.
     */
    override fun showBatches(batches: ArrayList<BatchProgressModel>) {
        batchViewMoreText?.visibility = if (batches.size > 5) View.VISIBLE else View.GONE
        batchViewMoreText?.text = getString(R.string.view_more)
        presenter.showBatchProgress(batches)
    }

    /**
     * Items are always set, but the batch section is built only when the sub tab lists that
     * filter.
     */
    override fun showBatchPicker(itemlist: List<MyBottomSheetDTO>) {
        batchAdapter?.setItems(itemlist)
        if (availableFilters!!.containsKey("Batches")) {
            setupBatchFilter()
        }
    }

    /**
     * Each course becomes a sheet item with its id; a null course name makes the !! throw.
     */
    override fun showCourses(coursesData: ArrayList<CourseModel>) {
        batchViewMoreText?.visibility = if (coursesData.size > 5) View.VISIBLE else View.GONE
        batchViewMoreText?.text = getString(R.string.view_more)
        courseAdapter?.setItems(coursesData.map { MyBottomSheetDTO(it.name!!, null, it.id) })
        setupCourseList()
    }

    /**
     * Maps key substrings to sections: "dateRange" enables Date, "testType" Test, "batchIdColl"
     * Batches, "courses" Course, and one key can enable several. A null key throws at the !!. An
     * empty list turns the header off and enables nothing.
     */
    fun parseDateFilters(subTabFilter: ArrayList<SubTabFilter>) {
        subTabFilter.apply {
            if (isEmpty()) {
                setFiltersApplied(false)
                return
            }
            for (filter in this) {
                if (filter.key?.contains("dateRange")!!) {
                    availableFilters?.put("Date", 1)
                }
                if (filter.key?.contains("testType")!!) {
                    availableFilters?.put("Test", 1)
                }

                if (filter.key?.contains("batchIdColl")!!) {
                    availableFilters?.put("Batches", 1)
                }
                if (filter.key?.contains("courses")!!) {
                    availableFilters?.put("Course", 1)

                }

            }
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    fun setupBatchFilter() {
        filterView!!.findViewById<LinearLayout>(R.id.batches_layout).apply {
            visibility = View.VISIBLE
        }
        val selectAllBtn = filterView?.run { findViewById<TextView>(R.id.tv_select_all) }
        val batchItemLayout = filterView?.run { findViewById<LinearLayout>(R.id.ll_batches_filter) }
        if (selectAllBtn != null) {
            // The adapter change is posted to the current thread's looper, so it runs after the
            // click returns, while the label and the shared flag change at once.
            selectAllBtn.setOnClickListener {
                if (allCoursesSelected) {
                    Handler().post {
                        batchAdapter?.deselectAll()
                    }
                    selectAllBtn.text = "Select All"
                    allCoursesSelected = false
                } else {
                    Handler().post {
                        batchAdapter?.selectAll()
                    }
                    selectAllBtn.text = "Unselect All"
                    allCoursesSelected = true
                }
            }
        }
        batchAdapter?.setListener(object : BatchFilterAdapter.BatchFilterListener {
            override fun onAllSelectedChanged(isAllSelected: Boolean) {
                allCoursesSelected = isAllSelected
                selectAllBtn?.text = if (isAllSelected) "Unselect All" else "Select All"
            }

            override fun onSelectedCountChanged(count: Int) {
                getBatchCountText()?.text = CommonUtils.formatBatchCount(requireContext(), count)
            }
        })
        batchList = filterView?.run { findViewById<RecyclerView>(R.id.rv_Batches) }
        batchList?.isNestedScrollingEnabled = false
        batchList?.adapter = batchAdapter

        batchViewMoreText = filterView?.run { findViewById<TextView>(R.id.tv_view_more_less) }!!
        // The label text decides the direction, so it must stay in step with the adapter's
        // show-all state; each sheet show resets both to collapsed.
        batchViewMoreText!!.setOnClickListener {
            val text = batchViewMoreText!!.text.toString()
            batchViewMoreText?.text = if (text == "VIEW MORE") "VIEW LESS" else "VIEW MORE"
            batchAdapter?.toggleShowAll()
        }
        // Reseeds the list from applied selectedBatches every time the sheet opens, discarding
        // pending choices left by a dismiss or Clear All, and resets isFilterLoading. After a
        // pull-to-refresh, while refreshRequested is still true, the controls are cleared again at
        // the end.
        batchShowAction = {
            setIsFilterLoading(false)
            batchAdapter?.clearSelection()
            batchAdapter?.addToSelection(selectedBatches)
            batchAdapter?.setListener(object : BatchFilterAdapter.BatchFilterListener {
                override fun onAllSelectedChanged(isAllSelected: Boolean) {
                    allCoursesSelected = isAllSelected
                    selectAllBtn?.text = if (isAllSelected) "Unselect All" else "Select All"
                }

                override fun onSelectedCountChanged(count: Int) {
                    getBatchCountText()?.text = CommonUtils.formatBatchCount(requireContext(), count)
                }
            })
            selectAllBtn?.text = if (allCoursesSelected) "Unselect All" else "Select All"
            if (batchAdapter?.isShowAll()!!) {
                batchAdapter?.toggleShowAll()
            }
            try {
                dateRadioGroup?.check(selectedRange)
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
            batchViewMoreText?.text = "VIEW MORE"
            getBatchCountText()?.text = CommonUtils.formatBatchCount(requireContext(), selectedBatches.size)
            if (isRefreshRequested())
                resetFilterState()
        }
        // Both actions run on each show; whichever setup runs last installs this listener, and the
        // ?. call skips a section not yet built.
        filterBottomSheet.setOnShowListener {
            batchShowAction?.invoke()
            courseShowAction?.invoke()
        }

        closeIcon?.setOnClickListener {
            filterBottomSheet.dismiss()

        }

    }

    @SuppressLint("SetTextI18n")
    fun setupCourseList() {
        val layout = filterView?.run { findViewById<LinearLayout>(R.id.courses_layout) }
        layout!!.visibility = View.VISIBLE
        val selectAllBtn = filterView?.run { findViewById<TextView>(R.id.tv_courses_select_all) }
        if (selectAllBtn != null) {
            selectAllBtn.setOnClickListener {
                if (allCoursesSelected) {
                    Handler().post {
                        courseAdapter?.deselectAll()
                    }
                    selectAllBtn.text = "Select All"
                    allCoursesSelected = false
                } else {
                    Handler().post {
                        courseAdapter?.selectAll()
                    }
                    selectAllBtn.text = "Unselect All"
                    allCoursesSelected = true
                }
            }
        }
        courseAdapter?.setListener(object : BatchFilterAdapter.BatchFilterListener {
            override fun onAllSelectedChanged(isAllSelected: Boolean) {
                allCoursesSelected = isAllSelected
                selectAllBtn?.text = if (isAllSelected) "Unselect All" else "Select All"
            }

            override fun onSelectedCountChanged(count: Int) {
                getCoursesCountText()?.text = CommonUtils.formatCourseCount(requireContext(), count)
            }
        })
        courseList = filterView?.run { findViewById<RecyclerView>(R.id.rv_courses) }
        courseList?.isNestedScrollingEnabled = false
        courseList?.adapter = courseAdapter

        courseViewMoreText = filterView?.run { findViewById<TextView>(R.id.tv_courses_view_more_less) }!!
        courseViewMoreText!!.setOnClickListener {
            val text = courseViewMoreText?.text.toString()
            courseViewMoreText?.text = if (text == "VIEW MORE") "VIEW LESS" else "VIEW MORE"
            courseAdapter?.toggleShowAll()
        }
        // Same reseeding as batchShowAction but from selectedCourses, also cleared again while
        // refreshRequested is true.
        courseShowAction = {
            setIsFilterLoading(false)
            courseAdapter?.clearSelection()
            courseAdapter?.addToSelection(selectedCourses)
            selectAllBtn?.text = if (allCoursesSelected) "Unselect All" else "Select All"
            if (courseAdapter?.isShowAll()!!) {
                courseAdapter?.toggleShowAll()
            }
            courseViewMoreText?.text = "VIEW MORE"
            getCoursesCountText()?.text = CommonUtils.formatCourseCount(requireContext(), selectedCourses.size)
            if (isRefreshRequested())
                resetFilterState()
        }
        filterBottomSheet.setOnShowListener {
            batchShowAction?.invoke()
            courseShowAction?.invoke()
        }
    }

    companion object {
        /**
         * Puts the three arguments under the base class's parameter keys; metaData may be null.
         */
        fun newInstance(metaData: MetaData?, tab: Tab, subTab: SubTabs): PerformanceFilterFragment {
            val bundle = Bundle()
            bundle.putParcelable(ProfileTabFragment.PARAM_META_DATA, metaData)
            bundle.putParcelable(ProfileTabFragment.PARAM_TAB, tab)
            bundle.putParcelable(ProfileTabFragment.PARAM_SUB_TAB, subTab)
            val fragment = PerformanceFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
