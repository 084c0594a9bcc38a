package app.di.pages.b

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.ui.dialog.InputDialogFragment
import app.ui.dialog.callback.InputDialogListener
import app.ui.studentprofile.base.ProfileTabFragment
import app.util.AnalyticsUtils
import app.util.StringUtils
import app.util.events.LoadingEvent
import app.chat.event.RefreshEvent
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.BatchBaseModel
import co.valmera.app.data.model.base.StudentBaseModel
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.Tab
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemActivity
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity
import co.valmera.app.ui.tutor.studentDetails.studentattendance.StudentAttendanceActivity
import co.shield.lttok.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.fragment_batch_progress.*
import java.util.Locale
import javax.inject.Inject

class BatchProgressFragment : ProfileTabFragment(), BatchView {

    interface OnFragmentInteractionListener {
        fun setLoading(visibility: Boolean)
    }

    companion object Factory {
        /**
         * Packs the metadata and tab into the arguments bundle under the keys from
         * ProfileTabFragment; metaData may be null, so every later read of it in this fragment
         * goes through a safe call.
         */
        fun newInstance(metaData: MetaData?, tab: Tab): BatchProgressFragment {
            val fragment = BatchProgressFragment()
            val bundle = Bundle()
            bundle.putParcelable(ProfileTabFragment.getMetaDataKey(), metaData)
            bundle.putParcelable(ProfileTabFragment.getTabKey(), tab)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as newInstance, plus the batch code under the opened-batch-code key; onAttach reads
         * it back into batchCodeArg, and a null code is stored as is.
         */
        fun newInstanceWithCode(metaData: MetaData?, tab: Tab, batchCode: String?): BatchProgressFragment {
            val fragment = BatchProgressFragment()
            val bundle = Bundle()
            bundle.putParcelable(ProfileTabFragment.getMetaDataKey(), metaData)
            bundle.putParcelable(ProfileTabFragment.getTabKey(), tab)
            bundle.putString(ProfileTabFragment.getOpenedBatchCodeKey(), batchCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by injectDependencies during onAttach; being lateinit, any read before injection throws,
     * which is why onAddToBatchClick checks isInitialized first.
     */
    @Inject
    lateinit var presenter: BatchPresenter<BatchView>


    private var adapter: BatchAdapter? = null

    /**
     * Only created by showBatchCodeDialog, which initView calls just for verified users; for
     * everyone else it stays null and the let block in onAddToBatchClick does nothing.
     */
    internal var batchCodeDialog: InputDialogFragment? = null

    private var attendanceOption: TextView? = null
    private var inactiveOption: TextView? = null
    private var deleteOption: TextView? = null
    private var cancelOption: TextView? = null
    internal var bottomSheetDialog: BottomSheetDialog? = null

    private var listener: OnFragmentInteractionListener? = null

    /**
     * Filled in onAttach from the arguments; onItemToggle compares it case-insensitively with a
     * tapped batch so that batch opens even when the card is not toggled.
     */
    private var batchCodeArg: String? = null

    fun getBatchCode(): String? {
        return batchCodeArg
    }

    /**
     * Order matters here: arguments are read, the host is checked (a host that does not implement
     * OnFragmentInteractionListener makes this throw), then the presenter is injected before
     * attachView, since attachView on an uninjected lateinit presenter would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        batchCodeArg = arguments?.getString(ProfileTabFragment.getOpenedBatchCodeKey())
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        injectDependencies()
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_batch_progress, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // The presenter's refreshList runs each time the fragment leaves its host.
        presenter.refreshList()
    }

    /**
     * A verified user gets the batch code dialog; a user who is admin and onboarded gets the
     * presenter's batch list fetch; anyone else gets nothing. Analytics use -1 as the user id when
     * metaData or its userId is null.
     */
    fun onAddToBatchClick() {
        // The button may be clicked before the presenter has been injected
        if (::presenter.isInitialized) {
            if (presenter.isVerified) {
                val bundle = HashMap<String, Any>()
                bundle["ACTION"] = "Request To Join Clicked"
                AnalyticsTracker.track(requireContext(), bundle, metaData?.userId ?: -1)
                batchCodeDialog?.let {
                    // Showing a DialogFragment that is already added throws, so a second tap while
                    // the dialog is open is ignored.
                    if (!it.isAdded) {
                        it.show(childFragmentManager, InputDialogFragment.TAG)
                    }
                }
            } else if (presenter.isAdmin && presenter.isOnboarded) {
                val bundle = HashMap<String, Any>()
                bundle["ACTION"] = "Add To Batch Button FAB Tutor Clicked"
                AnalyticsTracker.track(requireContext(), bundle, metaData?.userId ?: -1)
                presenter.fetchBatchList()
            }
        }
    }

    fun injectDependencies() {
        // If getPresenter() returns null, nothing is injected and the presenter stays
        // uninitialized, so the attachView call that follows in onAttach would throw.
        getPresenter()?.inject(this)
    }

    /**
     * Builds a fresh dialog each call, replacing any earlier one. Cancel clears the pre-filled
     * text and dismisses. OK with empty input shows an error and leaves the dialog open; otherwise
     * the code is lowercased with the default locale (for example "AB12" becomes "ab12") and sent
     * with the student id, which may be null.
     */
    fun showBatchCodeDialog() {
        batchCodeDialog = InputDialogFragment.newInstance(
            "Enter batch code", "Cancel", "OK", "Batch Code", false, null
        )
        batchCodeDialog?.setListener(object : InputDialogListener {
            override fun onLeftClicked(message: String) {
                val bundle = HashMap<String, Any>()
                bundle["ACTION"] = "Request To Join Cancel Clicked"
                AnalyticsTracker.track(requireContext(), bundle, metaData?.userId ?: -1)
                batchCodeDialog?.preFillMessage = ""
                batchCodeDialog?.dismiss()
            }

            override fun onRightClicked(message: String) {
                // TextUtils.isEmpty is true for null or zero length only, so a code made of spaces
                // still passes and is sent.
                if (!TextUtils.isEmpty(message)) {
                    batchCodeDialog?.preFillMessage = ""
                    hideKeyboard()
                    val bundle = HashMap<String, Any>()
                    bundle["ACTION"] = "Request To Join Ok Clicked"
                    bundle["batchCode"] = message
                    AnalyticsTracker.track(requireContext(), bundle, metaData?.userId ?: -1)
                    presenter.sendBatchRequest(
                        message.lowercase(
                            Locale.getDefault()
                        ), metaData?.studentId
                    )
                    batchCodeDialog?.dismiss()
                } else {
                    showErrorMessage("Batch code cannot be empty!")
                }
            }

        })
    }

    override fun showProgress2() {
        // Both progress methods change isRefreshing only when it differs from the target state, so
        // repeated calls do nothing.
        if (!swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = true
        }
    }

    override fun cancelProgress() {
        if (swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = false
        }
    }

    override fun initView(view: View) {
        // With no tab the method returns before the adapter is built, so the list stays empty and
        // pull-to-refresh has no listener.
        if (tab == null) return
        if (presenter.isVerified) {
            showBatchCodeDialog()
        }
        swipe_refresh_layout.setOnRefreshListener {
            onStudentsAdded()
        }
        adapter =
            BatchAdapter(
                (presenter.isVerified)
            )
        adapter?.setListener(object : BatchAdapter.BatchItemListener {
            override fun onItemToggle(isToggled: Boolean, batchCodeParam: String) {
                val bundle = HashMap<String, Any>()
                bundle["ACTION"] = "Batches Card Clicked"
                bundle["batchCode"] = batchCodeParam
                AnalyticsTracker.track(requireContext(), bundle, metaData?.userId ?: -1)
                // Verified users, or any user while the presenter reports network available,
                // always go to StudentBatchDetailsActivity and stop here; only the remaining case
                // can reach BatchDetailsActivity.
                if (presenter.isVerified || presenter.isNetworkAvailable) {
                    val intent = Intent(
                        requireContext(),
                        StudentBatchDetailsActivity::class.java
                    )
                    intent.putExtra(
                        "PARAM_BATCH_CODE",
                        batchCodeParam
                    )
                    startActivity(intent)
                    return
                }
                // Opens the tutor details when the card is toggled or its code equals the opened
                // batch code ignoring case; for example "ab12" matches "AB12".
                if (isToggled || getBatchCode()?.equals(batchCodeParam, true) == true) {
                    val intent = Intent(requireContext(), BatchDetailsActivity::class.java)
                    intent.putExtra("PARAM_BATCH_CODE", batchCodeParam)
                    startActivity(intent)
                }
            }

            override fun onItemAction(
                position: Int,
                batchCode: String,
                activeStatus: Int,
                batchCreatedDate: String
            ) {
                // The list position is passed in the batchId parameter, so it is what later goes
                // into PARAM_BATCH_ID for the attendance screen.
                showBottomSheet(
                    metaData?.studentId,
                    batchCode,
                    activeStatus,
                    batchCreatedDate,
                    position
                )
            }
        })
        rv_batch_progress.layoutManager = LinearLayoutManager(requireContext())
        rv_batch_progress.adapter = adapter
        // onStudentsAdded sets isTouchDisabled to true, so a later initView skips this automatic
        // fetch while that flag stays set.
        if (injected && !isTouchDisabled) {
            onStudentsAdded()
        }
    }

    override fun onStudentStatusChanged() {
        // Refetches the list, then posts to the application bus in a fixed order:
        // LoadingEvent(true), LoadingEvent(false), then RefreshEvent; onStudentDeleted does the
        // same.
        onStudentsAdded()
        (requireContext().applicationContext as ValmeraApplication).getBus().post(LoadingEvent(true))
        (requireContext().applicationContext as ValmeraApplication).getBus().post(LoadingEvent(false))
        (requireContext().applicationContext as ValmeraApplication).getBus().post(RefreshEvent())
    }

    override fun showBatches(batchesList: ArrayList<BatchBaseModel>) {
        // Switches to the list view, then opens the multi-select screen with request code 1234;
        // the chosen batches come back through onActivityResult.
        showBatchList()
        val intent = Intent(requireContext(), SelectMultiItemActivity::class.java)
        intent.putParcelableArrayListExtra(
            "param_selectable_list",
            batchesList
        )
        startActivityForResult(intent, 1234)
    }

    override fun onStudentsAdded() {
        // Nothing is fetched, and isTouchDisabled is left as it was, unless both the user id and
        // the tab category are non-null; the check comes before the !! reads.
        if (metaData?.userId != null && tab?.tabCategory != null) {
            presenter.fetchBatchProgress(metaData?.userId!!, tab?.tabCategory!!)
            isTouchDisabled = true
        }
    }

    override fun showBatchProgress(batchesList: ArrayList<BatchProgressModel>) {
        // Hides the empty view and reports loading false to the host before the adapter gets the
        // new items.
        showBatchList()
        adapter?.setItems(batchesList)
    }

    @SuppressLint("SetTextI18n")
    override fun showEmptyState() {
        batches_empty_view?.visibility = View.VISIBLE
        rv_batch_progress?.visibility = View.GONE
        val emptyBackText = batches_empty_view?.findViewById<TextView>(R.id.empty_batches_subtitle_text)
        emptyBackText?.visibility = View.GONE
        listener?.setLoading(true)
        if (presenter.isAdmin) {
            batches_empty_view.findViewById<TextView>(R.id.empty_batches_title_text).text =
                "${metaData?.name} is not added to any batch!"
            batches_empty_view.findViewById<TextView>(R.id.empty_batches_button).visibility =
                View.VISIBLE
            batches_empty_view.findViewById<TextView>(R.id.empty_batches_button).text =
                "Add To Batch"
        } else {
            if (presenter.isNetworkAvailable) {
                batches_empty_view.findViewById<TextView>(R.id.empty_batches_title_text).text =
                    "Your ward is not added to any batch!"
                batches_empty_view.findViewById<TextView>(R.id.empty_batches_button).visibility =
                    View.GONE
            } else {
                batches_empty_view.findViewById<TextView>(R.id.empty_batches_title_text).text =
                    "You are not added to any batch!"
                batches_empty_view.findViewById<TextView>(R.id.empty_batches_button).visibility =
                    View.VISIBLE
                batches_empty_view.findViewById<TextView>(R.id.empty_batches_button).text =
                    "Request To Join"
            }
        }
        batches_empty_view.findViewById<TextView>(R.id.empty_batches_button).setOnClickListener {
            onAddToBatchClick()
        }
    }


    /**
     * Builds a new sheet each call. The attendance option is always shown; inactive and delete
     * options are looked up and shown only for admins. activeStatus equal to TriState YES gives
     * "Make Inactive", NO gives "Make Active", and any other value keeps the layout's own text.
     */
    internal fun showBottomSheet(
        studentId: Int?,
        batchCode: String,
        activeStatus: Int,
        batchCreatedDate: String,
        batchId: Int
    ) {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_bottomsheet_chats_new, null)
        attendanceOption = view.findViewById(R.id.tv_option_1)
        attendanceOption?.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_calendar_outline,
            0,
            0,
            0
        )
        attendanceOption?.text = "View Attendance History"
        attendanceOption?.visibility = View.VISIBLE
        if (presenter.isAdmin) {
            inactiveOption = view.findViewById(R.id.tv_option_2)
            inactiveOption?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_inactive,
                0,
                0,
                0
            )
            if (activeStatus == AnalyticsUtils.TriState.YES.value) {
                inactiveOption?.text = "Make Inactive in Batch"
            } else if (activeStatus == AnalyticsUtils.TriState.NO.value) {
                inactiveOption?.text = "Make Active in Batch"
            }
            inactiveOption?.visibility = View.VISIBLE
            deleteOption = view.findViewById(R.id.tv_option_3)
            deleteOption?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_chat_delete_new,
                0,
                0,
                0
            )
            deleteOption?.text = "Delete from Batch"
            deleteOption?.visibility = View.VISIBLE
        }
        cancelOption = view.findViewById(R.id.tv_cancel)
        // Cancel only dismisses; no analytics and no presenter call are made.
        cancelOption?.setOnClickListener { bottomSheetDialog?.dismiss() }
        bottomSheetDialog?.setContentView(view)
        attendanceOption?.setOnClickListener {
            // Dismisses first, then does nothing more when studentId is null; an id of -1 is left
            // out of the analytics bundle but is still set on the StudentBaseModel sent to the
            // attendance screen.
            bottomSheetDialog?.dismiss()
            studentId?.let {
                val bundle = HashMap<String, Any>()
                bundle["ACTION"] = "View Attendance History"
                if(studentId != -1){
                    bundle["studentId"] = studentId
                }
                AnalyticsTracker.track(requireContext(), bundle, metaData?.userId ?: -1)
                val intent = Intent(context, StudentAttendanceActivity::class.java)
                intent.putExtra("PARAM_BATCH_CODE", batchCode)
                intent.putExtra("PARAM_BATCH_ID", batchId)
                intent.putExtra(
                    "PARAM_BATCH_CREATED_DATE",
                    batchCreatedDate
                )
                val student = StudentBaseModel()
                student.studentId = studentId
                intent.putExtra("PARAM_STUDENT", student)
                startActivity(intent)
            }
        }
        // The inactive and delete handlers get this fragment plus the batch code and student id;
        // the safe calls skip wiring when an option view is null.
        inactiveOption?.setOnClickListener(
            InactiveClickListener(
                this,
                activeStatus,
                batchCode,
                studentId
            )
        )
        deleteOption?.setOnClickListener(DeleteClickListener(this, batchCode, studentId))
        bottomSheetDialog?.show()
    }



    /**
     * Used by both result callbacks so the list replaces the empty state before data is shown; it
     * tells the host loading is false.
     */
    fun showBatchList() {
        batches_empty_view?.visibility = View.GONE
        rv_batch_progress?.visibility =
            View.VISIBLE
        listener?.setLoading(false)
    }

    override fun getCountryCode(): String {
        // The value comes from StringUtils.getCountryZipCode for this fragment's context; calling
        // this while detached makes requireContext throw.
        return StringUtils.getCountryZipCode(requireContext())
    }

    override fun onStudentDeleted() {
        onStudentsAdded()
        (requireContext().applicationContext as ValmeraApplication).getBus().post(LoadingEvent(true))
        (requireContext().applicationContext as ValmeraApplication).getBus().post(LoadingEvent(false))
        (requireContext().applicationContext as ValmeraApplication).getBus().post(RefreshEvent())
    }

    override fun onRefresh() {
        // A refresh request runs the same guarded fetch as pull-to-refresh.
        onStudentsAdded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only for request 1234 with RESULT_OK, non-null data and non-null metaData; a
        // missing name or mobile makes it return without calling the presenter.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK && data != null && metaData != null) {
            if (TextUtils.isEmpty(metaData?.name)) return
            if (TextUtils.isEmpty(metaData?.mobile)) return
            val selectedBatches =
                data.getParcelableArrayListExtra<BatchBaseModel>(SelectMultiItemActivity.PARAM_SELECTED_ITEMS)!!
            presenter.addStudentsToBatch(
                metaData?.name!!,
                metaData?.mobile!!,
                selectedBatches
            )
        }
    }
}
