/*
 * Shows the class timings of one batch for one day tab, loaded through an injected
 * TimingsPresenter and drawn either as a RecyclerView list or as an empty state. newInstance packs
 * the batch details into the fragment arguments, onAttach copies them into fields, and initView
 * attaches the presenter and starts the first load through onRefresh. The presenter answers
 * through the BatchTimingView callbacks to show the list, the empty state or progress, or to
 * report a deletion. showErrorMessage(position) opens a bottom sheet for one row: its edit choice
 * starts UpdateClassActivity for a result, and its remove choice asks for confirmation before
 * deleting. Adding a class goes through the host's launchIntent.
 */
package app.batch.timing.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.valmera.app.ui.tutor.createclass.CreateClassActivity
import co.valmera.app.ui.tutor.createclass.UpdateClassActivity
import co.shield.lttok.R
import app.ui.base.BaseFragment
import app.ui.bottomsheet.BottomSheetFragment
import app.ui.bottomsheet.BottomSheetListener
import app.ui.dialog.MessageDialog
import app.batchdetails.overview.BatchTimingAdapter
import app.util.AnalyticsUtils
import app.util.ViewUtils
import kotlinx.android.synthetic.main.fragment_batch_timings.*
import javax.inject.Inject

class BatchTimingsFragment: BaseFragment(), BatchTimingView, BottomSheetListener {

    /**
     * Assigned by injection in initPresenter, so this lateinit field must not be read before
     * initView runs. onDestroy and every view callback depend on it.
     */
    @Inject
    lateinit var presenter: TimingsPresenter<BatchTimingView>

    /**
     * Created in initView with the child fragment manager and this fragment as its listener, so
     * sheet choices arrive in onItemSelected.
     */
    private var bottomSheetDialog: BottomSheetFragment? = null

    /**
     * -1 marks a value that stays unset until onAttach copies the arguments. tabId picks the day
     * whose timings are loaded and preselected.
     */
    private var tabId: Int = -1
    private var batchId: Int = -1
    private var courseId: Int = -1
    private var batchOwnerId: Int = -1
    private var batchOwnerUid: Int = -1
    private var batchOwnerName: String = ""
    private var batchCode: String = ""
    /**
     * Says whether the user may add or change classes here. It controls the add button and the
     * empty-state button, and together with presenter.hasPermission it gates the edit and remove
     * actions.
     */
    private var canEdit: Boolean = false

    /**
     * Set in onAttach from the host context, which must implement TimingsHostListener.
     */
    private var listener: TimingsHostListener? = null

    companion object {
        /**
         * Argument keys shared by newInstance and onAttach. Renaming a key on one side only makes
         * onAttach read default values.
         */
        private var tabIdKey: String = "EXTRA_TAB_ID"
        private var batchIdKey: String = "EXTRA_BATCH_ID"
        private var courseIdKey: String = "EXTRA_COURSE_ID"
        private var batchCodeKey: String = "EXTRA_BATCH_CODE"
        private var batchOwnerIdKey: String = "EXTRA_BATCH_OWNER_ID"
        private var batchOwnerUidKey: String = "EXTRA_BATCH_OWNER_UID"
        private var batchOwnerNameKey: String = "EXTRA_BATCH_OWNER_NAME"
        private var canEditKey: String = "EXTRA_CAN_EDIT"
        /**
         * Item ids given to the bottom-sheet entries in showErrorMessage and matched in
         * onItemSelected to tell edit from remove.
         */
        private var editOption: Int = 1
        private var removeOption: Int = 2

        /**
         * Builds the fragment with every batch detail stored in its arguments, so the values come
         * back when the system recreates the fragment.
         */
        fun newInstance(
                tabId: Int,
                batchId: Int,
                courseId: Int,
                batchCode: String,
                batchOwnerId: Int,
                canEdit: Boolean,
                batchOwnerName: String,
                batchOwnerUid: Int
        ): BatchTimingsFragment {

            val bundle = Bundle()
            bundle.putInt(tabIdKey, tabId)
            bundle.putInt(batchIdKey, batchId)
            bundle.putInt(courseIdKey, courseId)
            bundle.putString(batchCodeKey, batchCode)
            bundle.putInt(batchOwnerIdKey, batchOwnerId)
            bundle.putInt(batchOwnerUidKey, batchOwnerUid)
            bundle.putString(batchOwnerNameKey, batchOwnerName)
            bundle.putBoolean(canEditKey, canEdit)
            val fragment = BatchTimingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws a RuntimeException when the host does not implement TimingsHostListener, because
        // the create-class flow needs the host to launch intents.
        if (context is TimingsHostListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        // The arguments are read here, before onCreateView and initView, so later callbacks see
        // the real ids. With no arguments the fields keep their -1, empty and false defaults.
        arguments?.let {
            tabId = it.getInt(tabIdKey)
            batchId = it.getInt(batchIdKey)
            courseId = it.getInt(courseIdKey)
            batchOwnerId = it.getInt(batchOwnerIdKey)
            batchOwnerUid = it.getInt(batchOwnerUidKey)
            batchOwnerName = it.getString(batchOwnerNameKey, "")
            batchCode = it.getString(batchCodeKey, "")
            canEdit = it.getBoolean(canEditKey, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_batch_timings, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.refreshList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds a new adapter over the presenter's current timings on every call and passes
     * presenter.isAdmin() && canEdit to it. The add button is shown only when canEdit is true.
     */
    override fun showTimingList() {
        empty_view.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        empty_button.visibility = View.GONE
        if (canEdit) {
            fab_add_batch_time.show()
        } else {
            fab_add_batch_time.hide()
        }
        val adapter = BatchTimingAdapter(context!!, presenter.getTimings(), 1, presenter.isAdmin() && canEdit)
        adapter.setBatchTimingView(this)
        recyclerView.adapter = adapter
    }

    /**
     * Reloads the timings for this tab's day and batch and disables touch. The swipe gesture, a
     * deletion and a successful update all come back here.
     */
    override fun onRefresh() {
        presenter.loadTimings(tabId, batchId)
        setTouchDisabled(true)
    }

    override fun initView(view: View) {
        // The presenter must be injected and attached before the onRefresh call below, which uses
        // it.
        initPresenter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        bottomSheetDialog = BottomSheetFragment(childFragmentManager, this)

        // The first load runs only when injected is true and isTouchDisabled() returns false.
        if (injected && !isTouchDisabled()) {
            onRefresh()
        }

        swipe_refresh_layout.setOnRefreshListener {
            onRefresh()
        }

        fab_add_batch_time.setOnClickListener {
            startCreateClassFlow()
        }

        empty_button.setOnClickListener {
            startCreateClassFlow()
        }

        // Users without edit rights never see the add controls, even before the presenter replies.
        if (!canEdit) {
            empty_button.visibility = View.GONE
            fab_add_batch_time.hide()
        }
    }

    /**
     * Checks the preconditions, then hands a CreateClassActivity intent to the host. Access passes
     * when canEdit is true or the presenter grants permission for batchOwnerId; for example,
     * canEdit false with hasPermission false stops with an error message.
     */
    private fun startCreateClassFlow() {
        if (!canEdit && !presenter.hasPermission(batchOwnerId)) {
            showErrorMessage("You don\u2019t have permissions!")
            return
        }
        // A course must exist first. A courseId of -1 (never set) or the TriState.NO value stops
        // with a prompt.
        if (courseId == -1 || courseId == AnalyticsUtils.TriState.NO.value) {
            showErrorMessage("Please add course and subjects before creating classes!")
            return
        }
        val intent = Intent(requireContext(), CreateClassActivity::class.java)
        intent.putExtra("PARAM_BATCH_CODE", batchCode)
        intent.putExtra("PARAM_COURSE_ID", courseId)
        intent.putExtra("PARAM_BATCH_ID", batchId)
        intent.putExtra("PARAM_BATCH_OWNER_ID", batchOwnerId)
        intent.putExtra("PARAM_BATCH_OWNER_NAME", batchOwnerName)
        intent.putExtra("PARAM_BATCH_OWNER_UID", batchOwnerUid)
        // The tab index sets the preselected day: 0 is Sunday and 6 is Saturday, so tab 3 sends
        // Wednesday. Any other index, such as -1, falls back to Monday.
        when (tabId) {
            0 -> {
                intent.putExtra("PARAM_DAY_SELECTED", AnalyticsUtils.DayOfWeek.SUNDAY.dayNumber)
                intent.putExtra("PARAM_DAY_SELECTED_STR", AnalyticsUtils.ShortDay.SUNDAY.dayString)
            }
            1 -> {
                intent.putExtra("PARAM_DAY_SELECTED", AnalyticsUtils.DayOfWeek.MONDAY.dayNumber)
                intent.putExtra("PARAM_DAY_SELECTED_STR", AnalyticsUtils.ShortDay.MONDAY.dayString)
            }
            2 -> {
                intent.putExtra("PARAM_DAY_SELECTED", AnalyticsUtils.DayOfWeek.TUESDAY.dayNumber)
                intent.putExtra("PARAM_DAY_SELECTED_STR", AnalyticsUtils.ShortDay.TUESDAY.dayString)
            }
            3 -> {
                intent.putExtra("PARAM_DAY_SELECTED", AnalyticsUtils.DayOfWeek.WEDNESDAY.dayNumber)
                intent.putExtra("PARAM_DAY_SELECTED_STR", AnalyticsUtils.ShortDay.WEDNESDAY.dayString)
            }
            4 -> {
                intent.putExtra("PARAM_DAY_SELECTED", AnalyticsUtils.DayOfWeek.THURSDAY.dayNumber)
                intent.putExtra("PARAM_DAY_SELECTED_STR", AnalyticsUtils.ShortDay.THURSDAY.dayString)
            }
            5 -> {
                intent.putExtra("PARAM_DAY_SELECTED", AnalyticsUtils.DayOfWeek.FRIDAY.dayNumber)
                intent.putExtra("PARAM_DAY_SELECTED_STR", AnalyticsUtils.ShortDay.FRIDAY.dayString)
            }
            6 -> {
                intent.putExtra("PARAM_DAY_SELECTED", AnalyticsUtils.DayOfWeek.SATURDAY.dayNumber)
                intent.putExtra("PARAM_DAY_SELECTED_STR", AnalyticsUtils.ShortDay.SATURDAY.dayString)
            }
            else -> {
                intent.putExtra("PARAM_DAY_SELECTED", AnalyticsUtils.DayOfWeek.MONDAY.dayNumber)
                intent.putExtra("PARAM_DAY_SELECTED_STR", AnalyticsUtils.ShortDay.MONDAY.dayString)
            }
        }
        // The host activity performs the launch instead of this fragment.
        listener?.launchIntent(intent)
    }

    /**
     * Called after a deletion so that the day's list reloads from the presenter.
     */
    override fun notifyClassDeleted() {
        onRefresh()
    }

    /**
     * cancelProgress and showProgress drive the swipe-refresh spinner, while hideProgress and
     * showLoading pass through to the base fragment's own progress display.
     */
    override fun cancelProgress() {
        swipe_refresh_layout.isRefreshing = false
    }

    override fun hideProgress() {
        super.cancelProgress()
    }

    override fun showLoading() {
        super.showProgress()
    }

    private fun initPresenter() {
        getPresenter()!!.inject(this)
        presenter.attachView(this)
    }

    override fun showProgress() {
        // isRefreshing is set only when it is false, so a swipe animation already running is left
        // alone.
        if (!swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = true
        }
    }

    /**
     * The add button is always hidden here, and the empty button shows only when canEdit is true.
     * The subtitle hint appears only for an admin who also has canEdit.
     */
    override fun showEmptyState() {
        empty_view.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        courses_empty_imageView.layoutParams = LinearLayout.LayoutParams(ViewUtils.dpToPx(112f), ViewUtils.dpToPx(112f))
        courses_empty_imageView.setImageResource(R.drawable.ic_calendar_outline)
        courses_empty_title_text.text = "No Classes"
        if (presenter.isAdmin() && canEdit) {
            courses__empty_subtitle_text.text = "Click \"Add\" button to create classes"
            courses__empty_subtitle_text.visibility = View.VISIBLE
        } else {
            courses__empty_subtitle_text.visibility = View.GONE
        }
        empty_button.text = "ADD CLASSES"
        fab_add_batch_time.hide()
        if (canEdit) empty_button.visibility = View.VISIBLE else empty_button.visibility = View.GONE
    }

    /**
     * Opens the edit/remove bottom sheet for the row at position. The position is passed as the
     * sheet's string value so that onItemSelected can index the timing list with it.
     */
    override fun showErrorMessage(position: Int) {
        val bottomSheetDTOList: ArrayList<MyBottomSheetDTO> = arrayListOf()
        bottomSheetDTOList.add(MyBottomSheetDTO("Edit Class", R.drawable.ic_edit_pencil_grey, editOption))
        bottomSheetDTOList.add(MyBottomSheetDTO("Remove Class", R.drawable.ic_chat_delete_new, removeOption))
        bottomSheetDialog?.showSheet(bottomSheetDTOList, position.toString())
    }

    override fun onItemSelected(item: MyBottomSheetDTO, value: String?) {
        // The row position is parsed back from the sheet value. The permission check follows the
        // same rule as startCreateClassFlow.
        val position: Int = value?.toInt() ?: -1
        if (!canEdit && !presenter.hasPermission(batchOwnerId)) {
            Toast.makeText(context, "You don\u2019t have permissions!", Toast.LENGTH_LONG).show()
            return
        }
        when (item.id) {
            editOption -> {
                val intent = Intent(context, UpdateClassActivity::class.java)
                intent.putExtra("PARAM_BATCH_CODE", batchCode)
                intent.putExtra("PARAM_COURSE_ID", courseId)
                intent.putExtra("PARAM_BATCH_ID", batchId)
                intent.putExtra("PARAM_BATCH_OWNER_ID", batchOwnerId)
                intent.putExtra("PARAM_BATCH_OWNER_UID", batchOwnerUid)
                intent.putExtra("PARAM_BATCH_OWNER_NAME", batchOwnerName)
                // The timing at that position goes to the update screen as a Parcelable extra.
                intent.putExtra("PARAM_TIMING", presenter.getTimings()[position] as Parcelable)
                // 9435: request code for the update-class screen, checked in onActivityResult
                startActivityForResult(intent, 9435)
            }
            removeOption -> {
                // The sheet is dismissed before the confirmation dialog appears.
                bottomSheetDialog?.dismiss()
                MessageDialog(context!!, 1, R.drawable.ic_delete_dialog, "Remove Confirmation",
                        "Are you sure you want to delete this class? All the related data will be lost forever.", "YES, REMOVE",
                        object : MessageDialog.MessageDialogListener {
                            override fun onDone(flag: Int) {
                                // The timing is looked up at the moment the user confirms, and
                                // only its id is sent to the presenter.
                                val timingToBeDeleted = presenter.getTimings()[position]
                                presenter.deleteTiming(timingToBeDeleted.id)
                            }

                            // Cancelling leaves the list unchanged.
                            override fun onCancel(flag: Int) {
                                return
                            }
                        }).show()
            }
        }
    }

    /**
     * Reloads only when the update screen started with request code 9435 returns RESULT_OK. A
     * cancelled edit leaves the list as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9435 && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    /**
     * Implemented by the host activity so it can start the create-class screen for the fragment.
     */
    interface TimingsHostListener {
        fun launchIntent(intent: Intent)
    }
}
