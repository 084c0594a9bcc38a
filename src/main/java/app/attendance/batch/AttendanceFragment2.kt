/*
 * Drives a batch's attendance screen: a horizontal strip of days, a list of the chosen day's
 * classes, a class filter and a search box. Every user action goes to the injected presenter's
 * fetchEvents with the batch id, and the presenter calls back through the CalendarView methods
 * (showStudentCounts, showErrorCounts, showProgress) to fill the list or the empty view. The
 * presenter also holds the selected day, timings, filter and paging state that this fragment reads
 * back. Tapping a class or the empty-view button opens AttendanceActivity after permission checks.
 * When it returns OK, or an app bus event arrives, the list or the date strip is reloaded.
 */
package app.attendance.batch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.BatchAnalytics
import app.ui.base.BaseFragment
import app.ui.dialog.DatePickerDialogFragment
import app.ui.dialog.MessageDialog
import app.ui.dialog.callback.DateSelectListener
import app.ui.dialog.callback.ItemPositionListener
import app.ui.util.decoration.SpacingDecoration
import app.util.AnalyticsUtils
import app.util.AppUtils
import app.util.CommonUtils
import app.util.ViewUtils
import app.util.events.BatchCodeEvent
import app.util.events.LoadingEvent
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.batch.list.BatchCoownerSettings
import co.valmera.app.data.model.batch.list.BatchList
import co.valmera.app.data.model.calendarview.VerticalDayModelSelected
import co.valmera.app.ui.base.BaseActivity
import co.valmera.app.ui.base.Selectable
import co.valmera.app.ui.common.utils.adapter.VerticalDateListAdapter
import co.valmera.app.ui.common.videostore.editCourse.SelectSingleItemAdapterNew
import co.valmera.app.ui.custom.ScrollCenterLayoutManager
import co.valmera.app.ui.tutor.attendance.AttendanceActivity
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment
import co.shield.lttok.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.fragment_tutor_attendance.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AttendanceFragment2 :
    BaseFragment(), CalendarView, TimingAdapter.Callback {

    /**
     * Contract the fragment casts its attached context to in onAttach. It supplies the batch being
     * shown, the check that gates every attendance action, and the call that starts adding
     * students.
     */
    interface AttendanceHost {
        val batch: BatchList?
        fun onAddStudentsRequested()
        fun canTakeAttendance(): Boolean
    }

    /**
     * Injected in attachPresenter, which runs from onCreateView, so any use before the view is
     * created would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var presenter: CalendarPresenterContract<CalendarView>

    /**
     * Built once in setupFilterDialog and shown by the filter row's click listener.
     */
    lateinit var filterBottomSheetDialog: BottomSheetDialog

    /**
     * Replaced with a fresh adapter on each setupDateStrip call, so any holder of an older
     * instance sees a stale list.
     */
    lateinit var verticalDateListAdapter: VerticalDateListAdapter

    /**
     * Null until initView creates it, which is why callers reach it through safe calls.
     */
    private var eventsAdapter: TimingAdapter? = null
    private var coownerSettings: BatchCoownerSettings? = null

    private var host: AttendanceHost? = null
    private var showErrors: Boolean = false

    /**
     * Formats with the US locale so day names and ISO-style dates don't change with the device
     * language. The dateFormat output is the date string stored in VerticalDayModelSelected and
     * sent as PARAM_DATE.
     */
    val dayFormat = SimpleDateFormat("EEE", Locale.US)
    private val monthFormat = SimpleDateFormat("MMM", Locale.US);
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Both flags are set from the counts in showStudentCounts and read when a class or the empty
     * button is tapped. hasEvents false with hasStudents true shows the "added students after this
     * class" message. Both false opens the add-students dialog.
     */
    var hasStudents: Boolean = true
    var hasEvents: Boolean = false

    private var subscription: io.reactivex.disposables.Disposable? = null

    /**
     * Set by the app bus in subscribeToEvents and consumed in onResume, so a refresh asked for
     * while the screen is hidden runs once it is visible again.
     */
    private var pendingRefresh: Boolean = false

    private var pendingDateRefresh: Boolean = false


    /**
     * Holds the debounced search subscription built in setupSearch. searchQuery keeps the last
     * trimmed query so every fetchEvents call sends the current search.
     */
    private var disposables: io.reactivex.disposables.CompositeDisposable? = null
    private var searchSubject: io.reactivex.subjects.PublishSubject<String>? = null
    private var searchQuery: String = ""

    companion object {
        /**
         * Puts the settings in the arguments under the same key onAttach reads, so they survive
         * the fragment being re-created.
         */
        fun newInstance(coownerSettings: BatchCoownerSettings): AttendanceFragment2 {
            val args = Bundle()
            args.putParcelable("param_coowner_settings", coownerSettings)
            val fragment = AttendanceFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is StudentsFragment.OnFragmentInteractionListener) {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }

        // The host is kept until onDestroy. Every host?.batch read below falls back to null, and
        // batch ids fall back to -1, when it is gone.
        host = context as AttendanceHost

        // Arguments are absent when the fragment was built without newInstance; coownerSettings
        // then stays null until setCoownerSettings is called.
        if (arguments != null)
            coownerSettings = arguments?.getParcelable("param_coowner_settings")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection and view attachment happen before the layout is inflated, so the presenter is
        // ready for any later view setup.
        attachPresenter()
        return inflater.inflate(R.layout.fragment_tutor_attendance, container, false)

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.refreshList()
        host = null
        // Stops the app-bus subscription so bus events no longer flip the pending flags after the
        // fragment is gone.
        subscription?.apply {
            if (!this.isDisposed)
                this.dispose()
        }
    }

    override fun showProgress() {
        // Kotlin synthetic lookups return null when there is no inflated view, so the progress
        // calls guard against presenter callbacks that arrive without one.
        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.isRefreshing = true
        }
    }

    override fun onError(message: String) {
        // Errors are shown only after setShowErrors(true); by default the field is false and every
        // message passed here is dropped.
        if (showErrors)
            super.onError(message)
    }

    override fun cancelProgress() {
        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.isRefreshing = false
        }
    }

    override fun getActivity3(): BaseActivity {
        return this.baseActivity
    }


    override fun onResume() {
        super.onResume()

        // Each flag is cleared before it is acted on, so several bus events while paused lead to a
        // single refresh on resume.
        if (pendingRefresh) {
            pendingRefresh = false
            presenter.fetchEvents((host?.batch?.batchId) ?: -1, false, true, searchQuery)
        }

        if (pendingDateRefresh) {
            pendingDateRefresh = false
            setupDateStrip()
        }
    }

    /**
     * Opens a date picker on the presenter's selected day. It may be earlier than now but not
     * later, and no earlier than the batch creation date.
     */
    private fun onSelectStartDateClicked() {
        val datePicker = DatePickerDialogFragment()
        val model = presenter.getSelectedDay()

        val d = model?.date
        val format = getString(R.string.date_format)
        // When the stored date can't be parsed, the picker opens on its own default date.
        val date = presenter.parseToCalendar(d, format)
        if (date != null) {
            datePicker.setDate(date[YEAR], date[MONTH], date[DAY_OF_MONTH])
        }

        val minDate = Calendar.getInstance()
        // The maximum is the current time plus one second, so today itself can be picked.
        datePicker.setMaxDate(minDate.timeInMillis + 1000)

        val startDateString = host?.batch?.createdDate
        val minDateCalendar =
            presenter.parseToCalendar(startDateString, getString(R.string.date_format_Z_gmt))
        if (minDateCalendar != null) {
            // The minimum is whichever is earlier, the creation time or now. A creation date that
            // parses to the future gives a minimum of now, so the range never inverts.
            datePicker.setMinDate(
                if (minDateCalendar.timeInMillis < Calendar.getInstance().timeInMillis) minDateCalendar.timeInMillis else
                    Calendar.getInstance().timeInMillis
            )
        }

        datePicker.setListener(object : DateSelectListener {
            // Builds the selected day the same way initView builds today's model. It stores it,
            // rebuilds the date strip around it, scrolls there and reloads that day's classes.
            override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(YEAR, year)
                calendar.set(MONTH, month)
                calendar.set(DAY_OF_MONTH, dayOfMonth)
                val selected = VerticalDayModelSelected(
                    dayFormat.format(calendar.time),
                    calendar[Calendar.DAY_OF_MONTH],
                    dateFormat.format(calendar.time),
                    false
                )

                presenter.setSelectedDay(selected)

                // The strip is rebuilt before scrolling because setupDateStrip returns the index
                // of the new selection within the freshly built day list.
                val pos = setupDateStrip()
                rv_date_select.smoothScrollToPosition(pos)

                presenter.fetchEvents((host?.batch?.batchId) ?: -1, true, true, searchQuery)
            }
        })

        datePicker.show(
            childFragmentManager, DatePickerDialogFragment.TAG
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 66 is the request code both launches of AttendanceActivity use. An OK result reloads the
        // list so newly marked attendance shows up.
        when (requestCode) {
            66 -> {
                if (resultCode == Activity.RESULT_OK)
                    presenter.fetchEvents((host?.batch?.batchId) ?: -1, false, true, searchQuery)
            }
        }
    }

    override fun onRefresh() {
        presenter.fetchEvents((host?.batch?.batchId) ?: -1, true, true, searchQuery)
    }

    /**
     * Handles a tap on a class row from TimingAdapter. The analytics event is sent first, so it is
     * logged even when one of the checks below then blocks the tap.
     */
    override fun showPosition(position: Int) {

        try {
            val props = HashMap<String, Any>()
            props["ACTION"] = "Batch Class mark attendance click"
            props["batchId"] = (host?.batch?.batchId).toString()
            props["batchCode"] = (host?.batch?.batchCode).toString()
            props["batchName"] = (host?.batch?.name).toString()
            props["batchCategory"] =  (host?.batch?.subjects).toString()
            props["batchCourse"] = (host?.batch?.courseName).toString()

            // Analytics failures are caught and logged so they never stop the attendance flow that
            // follows.
            BatchAnalytics.trackBatchEvent(props, requireContext())
        } catch (e: Exception) {
            AppUtils.logException(e)
        }

        if (host?.canTakeAttendance() != true) {
            return
        }
        if (hasAttendancePermission()) {
            if (hasEvents) {

                // The position indexes the presenter's timings, the same list the adapter was last
                // given in showStudentCounts.
                val event = presenter.getTimings()[position]

                val intent = Intent(context, AttendanceActivity::class.java)
                intent.putExtra("PARAM_EVENT", event)
                intent.putExtra("PARAM_DATE", presenter.getSelectedDay()?.date)
                intent.putExtra("param_batch_details", host?.batch)
                intent.putExtra("param_coowner_settings", coownerSettings)
                intent.putExtra("PARAM_CAN_TAKE_ATTENDANCE", true)
                // The result comes back to onActivityResult under request code 66.
                startActivityForResult(intent, 66)
            } else {
                if (hasStudents)
                    showErrorMessage(
                        "You added students after this class hence you can't mark attendance for this class"
                    )
                else
                    showAddStudentsDialog()
            }
        } else {
            Toast.makeText(context, "You don\u2019t have attendance permissions!", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Lets through only the batch owner, or a co-owner whose student-management permission equals
     * TriState.YES. Everyone else gets an error message instead of the dialog.
     */
    fun showAddStudentsDialog() {
        val batchOwnerId = (host?.batch?.ownerId) ?: -1
        if (!(presenter.isCurrentUserId(batchOwnerId) || (coownerSettings?.studentManagementPermission == AnalyticsUtils.TriState.YES.value))) {
            showErrorMessage("You don't have permission to add students. Ask your owner to add students to batch")
            return
        }

        val context = requireContext()
        val messageDialog = MessageDialog(context, 4, R.drawable.ic_delete_dialog,
            "No Students Added",
            "There are no students in the batch. Please add students to mark attendance.",
            "ADD STUDENTS",object : MessageDialog.MessageDialogListener {
                override fun onDone(pos: Int) {
                    // The host, not this fragment, starts the add-students flow.
                    host?.onAddStudentsRequested()
                }
                override fun onCancel(pos: Int) {
                }
            }, true, "CANCEL")

        messageDialog.show()
    }

    /**
     * True for the batch owner, or for a co-owner whose attendance permission equals TriState.YES.
     * Null co-owner settings therefore grant nothing beyond ownership.
     */
    private fun hasAttendancePermission(): Boolean {
        val batchOwnerId = (host?.batch?.ownerId) ?: -1
        return presenter.isCurrentUserId(batchOwnerId) ||
                (coownerSettings?.attendancePermission == AnalyticsUtils.TriState.YES.value)
    }

    /**
     * Success callback: stops the presenter's loading state, then hands the presenter's timings to
     * the adapter. isPaginationQuery is passed through to the adapter.
     */
    override fun showStudentCounts(isPaginationQuery: Boolean, count: Int?, studentCount: Int?) {
        presenter.setLoading(false)

        empty_view.visibility = View.GONE
        rv_events.visibility = View.VISIBLE
        eventsAdapter?.updateEvents(presenter.getTimings(), isPaginationQuery);
        // A null count maps to -1, so null or zero both mean no events. For example, count 3 gives
        // true and null gives false.
        hasEvents = (count ?: -1) > 0
        hasStudents = (studentCount ?: -1) > 0

        // Visibility is decided from the adapter's item count after the update, not from count. A
        // paginated call can leave earlier rows showing even when the new page adds nothing.
        empty_view.visibility = if ((eventsAdapter?.itemCount ?: 0) <= 0) View.VISIBLE else View.GONE
        rv_events.visibility = if ((eventsAdapter?.itemCount ?: 0) <= 0) View.GONE else View.VISIBLE

        verticalDateListAdapter.notifyDataSetChanged()
        // Refreshes the date strip's marked days from the presenter after each successful load.
        verticalDateListAdapter.setSelectedDates(presenter.getSelectedDates())
        // With an active search the empty view says nothing matched and hides the mark-attendance
        // button. Without one it offers the button.
        if (!TextUtils.isEmpty(searchQuery)) {
            empty_button.visibility = View.GONE
            courses_empty_title_text.text = "No class(s) found!"
        } else {
            courses_empty_title_text.text = "All empty here!"
            empty_button.visibility = View.VISIBLE
        }

    }

    /**
     * Failure callback: always shows the empty view. Only b == false gives the search-dependent
     * text; true or null gives the plain empty title with the button hidden.
     */
    override fun showErrorCounts(count: Int?, requestStatus: Int?, b: Boolean?) {
        empty_view.visibility = View.VISIBLE
        rv_events.visibility = View.GONE
        if (b == false) {
            if (!TextUtils.isEmpty(searchQuery)) {
                empty_button.visibility = View.GONE
                courses_empty_title_text.text = "No class(s) found!"
            } else {
                courses_empty_title_text.text = "All empty here!"
                empty_button.visibility = View.VISIBLE
            }
        } else {
            courses_empty_title_text.text = "All empty here!"
            empty_button.visibility = View.GONE
        }


        verticalDateListAdapter.notifyDataSetChanged()
    }

    fun attachPresenter() {
        // getPresenter() is inherited from BaseFragment; it injects this fragment's fields before
        // the presenter gets the view.
        getPresenter().inject(this)
        presenter.attachView(this)
    }

    fun setCoownerSettings(coownerSettings: BatchCoownerSettings) {
        this.coownerSettings = coownerSettings
    }

    fun setShowErrors(showErrors: Boolean) {
        this.showErrors = showErrors
    }

    /**
     * Sets up the whole screen: filter dialog, today as the selected day, the class list with
     * paging, the date strip, search, the empty view and the app-bus subscription.
     */
    override fun initView(view: View) {
        setupFilterDialog()
        val today = Calendar.getInstance()
        val selectedDay = VerticalDayModelSelected(
            dayFormat.format(today.time),
            today[Calendar.DAY_OF_MONTH],
            dateFormat.format(today.time),
            false
        )
        // The selected day must be set before setupDateStrip below, which reads it to label the
        // header and find the strip position.
        presenter.setSelectedDay(selectedDay)
        rv_events.layoutManager = LinearLayoutManager(context)

        // The permission is read once here when building the adapter; a later change to
        // coownerSettings does not reach this adapter.
        val eventsAdapter = TimingAdapter(context!!, presenter.getTimings(),hasAttendancePermission())
        this.eventsAdapter = eventsAdapter
        eventsAdapter.listener = this@AttendanceFragment2
        rv_events.adapter = eventsAdapter

        // Loads the next page once the last item becomes visible
        rv_events.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Loads the next page when the last item comes into view. For example, with 20 items,
            // last visible index 19 gives 20 == 20, and a fetch runs unless one is already loading
            // or there are no more pages.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemCount = layoutManager.findLastVisibleItemPosition() + 1
                val totalItemCount = rv_events.adapter?.itemCount
                if (totalItemCount != null && lastVisibleItemCount == totalItemCount && !presenter.isLoading() && presenter.hasMore()) {
                    // This is the only fetchEvents call here that passes false as the third
                    // argument.
                    presenter.fetchEvents((host?.batch?.batchId) ?: -1, false, false, searchQuery)
                }
            }
        })

        rv_date_select.setHasFixedSize(true)

        rv_date_select.layoutManager =
            ScrollCenterLayoutManager(this.activity, RecyclerView.HORIZONTAL, false)

        // Puts 16dp between the day cells.
        rv_date_select.addItemDecoration(SpacingDecoration(ViewUtils.dpToPx(16f), 0))

        val pos = setupDateStrip()
        rv_date_select.scrollToPosition(pos)

        ll_date.setOnClickListener { v -> onSelectStartDateClicked() }
        ll_filter.setOnClickListener { v -> filterBottomSheetDialog.show() }

        // Pull-to-refresh uses the same arguments as filter, search and date-cell changes, unlike
        // onRefresh, which passes true as the second argument.
        swipe_refresh_layout.setOnRefreshListener { presenter.fetchEvents((host?.batch?.batchId) ?: -1, false, true, searchQuery) }

        setupSearch()

        courses_empty_imageView.setImageResource(R.drawable.ic_attendance)
        courses_empty_title_text.text = "All empty here!"
        courses__empty_subtitle_text.text = "Looks like you don\u2019t have any classes today"
        empty_button.text = "Mark Attendance"
        empty_button.visibility = View.VISIBLE
        // Runs the same analytics, gating and permission path as a row tap, but opens
        // AttendanceActivity with PARAM_NO_EVENT_ATTENDANCE and no event.
        empty_button.setOnClickListener {
            try {
                val props = HashMap<String, Any>()
                props["ACTION"] = "Batch Class mark attendance click"
                props["batchId"] = (host?.batch?.batchId).toString()
                props["batchCode"] = (host?.batch?.batchCode).toString()
                props["batchName"] = (host?.batch?.name).toString()
                props["batchCategory"] =  (host?.batch?.subjects).toString()
                props["batchCourse"] = (host?.batch?.courseName).toString()

                BatchAnalytics.trackBatchEvent(props, requireContext())
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
            if (host?.canTakeAttendance() != true) {
                return@setOnClickListener
            }
            if (hasAttendancePermission()) {
                if (hasEvents) {
                    val intent = Intent(context, AttendanceActivity::class.java)
                    intent.putExtra("PARAM_NO_EVENT_ATTENDANCE", true)
                    intent.putExtra("PARAM_DATE", presenter.getSelectedDay()?.date)
                    intent.putExtra("param_batch_details", host?.batch)
                    intent.putExtra("param_coowner_settings", coownerSettings)
                    intent.putExtra("PARAM_CAN_TAKE_ATTENDANCE", hasAttendancePermission())
                    startActivityForResult(intent, 66)
                } else {
                    if (hasStudents)
                        showErrorMessage(
                            "You added students after this class hence you can't mark attendance for this class"
                        )
                    else
                        showAddStudentsDialog()
                }
            } else {
                Toast.makeText(context, "You don\u2019t have attendance permissions!", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Started last, after every view the bus-driven refreshes will touch has been set up.
        subscribeToEvents()

        (layout_search_container as LinearLayout).setOnClickListener {
            // Tapping anywhere on the search bar expands the SearchView and hides the placeholder
            // text.
            if (search_view.isIconified) {
                tv_search.visibility = View.GONE
                search_view.isIconified = false
            }
        }

        (layout_search as LinearLayout).setOnClickListener {
            if (search_view.isIconified) {
                tv_search.visibility = View.GONE
                search_view.isIconified = false
            }
        }

        search_view.setOnSearchClickListener { v ->
            tv_search.visibility = View.GONE
        }

        // When focus leaves an empty query the view collapses back and the placeholder returns. A
        // non-empty query keeps the view expanded.
        search_view.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (search_view.getQuery().toString().isEmpty()) {
                    search_view.onActionViewCollapsed()
                    tv_search.visibility = View.VISIBLE
                }

            }
        }

    }

    /**
     * Builds the bottom sheet with two choices, "MY CLASSES" (id 1) and "ALL CLASSES" (id 0).
     * Choosing one stores the id in the presenter, labels the filter row and reloads.
     */
    private fun setupFilterDialog() {

        val context: Context = requireContext()
        filterBottomSheetDialog = BottomSheetDialog(context)
        val view = layoutInflater.inflate(R.layout.layout_attendance_filter_bottom_sheet, null)
        val recyclerView = view.findViewById<View>(R.id.rv_categories) as RecyclerView
        val ivClose = view.findViewById<ImageView>(R.id.close)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "Filter"
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val items = arrayListOf<Selectable>(
            NameId("MY CLASSES", 1),
            NameId("ALL CLASSES", 0)
        )

        val adapter = SelectSingleItemAdapterNew(context, items, false, object :
            SelectSingleItemAdapterNew.OnItemSelectedListener {
            override fun onItemSelected(id: String) {
                filterBottomSheetDialog.dismiss()
                presenter.setFilterId(id)
                // Matches on the id's string form; an id with no match leaves the label empty.
                tv_filter.text = items.find { it.itemId.toString() == id }?.itemName.orEmpty()
                presenter.fetchEvents((host?.batch?.batchId) ?: -1, false, true, searchQuery)
            }
        })

        recyclerView.adapter = adapter

        ivClose.setOnClickListener {
            filterBottomSheetDialog.dismiss()
        }
        filterBottomSheetDialog.setContentView(view)
    }

    override fun showError(message: String, isSilent: Boolean) {
        super.showMessage(message)
    }

    private fun setupSearch() {
        // Fetches the SearchView's inner search plate by the AppCompat id and paints its
        // background white.
        val searchPlate = (search_view.findViewById(androidx.appcompat.R.id.search_plate) as View)

        searchPlate.setBackgroundColor(resources.getColor(co.shield.lttok.R.color.white))
        (layout_search as LinearLayout).setOnClickListener {
            if (search_view.isIconified) {
                tv_search.visibility = View.GONE
                search_view.isIconified = false
            }
        }
        // Search text is debounced before events are fetched
        searchSubject = io.reactivex.subjects.PublishSubject.create()
        // Each keystroke resets a 750 ms timer, so typing quickly fires one fetch once the user
        // pauses. The result is handled on the main thread because it updates searchQuery and
        // calls into the presenter.
        disposables = io.reactivex.disposables.CompositeDisposable()
        (disposables as io.reactivex.disposables.CompositeDisposable).add(searchSubject!!
            .debounce(750, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ query ->
                searchQuery = query?.trim()?.toString() ?: ""
                presenter.fetchEvents((host?.batch?.batchId) ?: -1, false, true, searchQuery)
            }, ThrowablePrinter()))

        search_view.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                tv_search.visibility = View.VISIBLE
                // Returning false lets the SearchView run its own close handling after the
                // placeholder is shown again.
                return false
            }
        })

        search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submit isn't handled here; only text changes feed the debounced stream.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchSubject?.onNext(newText)
                return true
            }
        })
    }

    /**
     * Rebuilds the day strip from the batch creation date, selects the presenter's current day and
     * returns its index so callers can scroll to it. Called from initView, from the date picker
     * and from onResume after a BatchCodeEvent.
     */
    private fun setupDateStrip(): Int {
        // With no selected day an empty string is formatted for the header.
        tv_date.text = presenter.formatDate(presenter.getSelectedDay()?.date ?: "")

        verticalDateListAdapter = VerticalDateListAdapter(
            activity,
            presenter.getDays(
                CommonUtils.parseDate(
                    host?.batch?.createdDate,
                    getString(R.string.date_format_Z_gmt)
                )
            )
        )

        val selectedIndex = presenter.findSelectedIndex(verticalDateListAdapter.days)
        verticalDateListAdapter.setSelectedPosition(selectedIndex)
        verticalDateListAdapter.setListener(object : ItemPositionListener {
            // Tapping a day makes it the selected day, centers it, updates the header date and
            // reloads classes for it.
            override fun onItemSelected(position: Int) {
                val selectedDay = verticalDateListAdapter.days[position]
                presenter.setSelectedDay(selectedDay)
                rv_date_select.smoothScrollToPosition(position)
                tv_date.text = presenter.formatDate(selectedDay.date)
                presenter.fetchEvents((host?.batch?.batchId) ?: -1, false, true, searchQuery)
            }
        })
        rv_date_select.adapter = verticalDateListAdapter
        return selectedIndex
    }

    // Marks refreshes that run on the next onResume
    private fun subscribeToEvents() {
        // Bus events only set flags here; the actual reloads wait for onResume. A LoadingEvent
        // reloads the class list, and a BatchCodeEvent rebuilds the date strip.
        subscription = io.reactivex.disposables.CompositeDisposable()
        subscription = (requireActivity().applicationContext as ValmeraApplication).bus.toObservable().subscribe {
            when (it) {
                is LoadingEvent -> pendingRefresh = true
                is BatchCodeEvent -> pendingDateRefresh = true
            }
        }
    }
    /**
     * Error consumer for the search stream. It prints the failure, after which RxJava ends that
     * subscription and later keystrokes no longer trigger searches.
     */
    private class ThrowablePrinter : io.reactivex.functions.Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
