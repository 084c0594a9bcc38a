/*
 * Shows a test leaderboard in a scrolling list and, when the view type is "INSTITUTE", a
 * bottom-sheet filter over batches. initView reads the arguments, builds both adapters and asks
 * the injected presenter for the first page through loadData. The presenter answers through
 * showLeaderboard, showBatches, showProgress2 and cancelProgress. The applied filter lives in
 * selectedIds and selectAll. The sheet's own selection is a draft that is reset from them each
 * time it opens and copied back only on Apply. Scrolling to the end loads further pages, and
 * pull-to-refresh reloads from the start.
 */
package app.leaderboard.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseFragment
import app.ui.util.decoration.DividerDecoration
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.leaderboard.Leaderboard
import co.shield.lttok.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.fragment_leader_board.*
import javax.inject.Inject

class LeaderboardFragment : BaseFragment(), LeaderboardView {

    /**
     * Read from arguments in initView. "BATCH" and "INSTITUTE" pick the loadData branch, and any
     * other value makes loadData request nothing.
     */
    var viewType: String? = null
    var adapter:LeaderboardAdapter? = null
    /**
     * Built only by showFilterSheet. While it is null, tapping tv_filters does nothing because the
     * show call is null-safe.
     */
    var filterDialog: BottomSheetDialog? = null
    var filterAdapter: BatchFilterAdapter? = null
    /**
     * Applied select-all state, read when the sheet opens to restore the toggle label.
     */
    private var selectAll: Boolean = false


    @Inject
    lateinit var presenter: LeaderboardPresenter<LeaderboardView>

    /**
     * testId, batchTestId and limit default to -1 when the argument key is absent, and limit is
     * passed unchanged to every load.
     */
    var testId = -1
    var batchTestId = -1
    private var limit = -1
    /**
     * Acts as a once-only guard: after the first non-empty batch list is stored here, showBatches
     * ignores later lists.
     */
    var institutes = ArrayList<NameId>()
    var leaderboardItems = ArrayList<Leaderboard>()
    /**
     * The applied batch filter. It is changed only by Apply in the sheet and is passed as the same
     * set instance to the presenter on every load.
     */
    private var selectedIds = hashSetOf<Int>()

    /**
     * Turns the spinner on only if it is not already spinning. The null check covers callbacks
     * that arrive while the fragment has no view.
     */
    override fun showProgress2() {
        if (leader_swipe_refresh_layout != null) {
            if (leader_swipe_refresh_layout.isRefreshing) {

            } else {
                leader_swipe_refresh_layout.isRefreshing = true
            }
        }
    }

    /**
     * An empty list hides the filter label. Example: a first call with 3 batches stores them,
     * fills the adapter and builds the sheet, and a later call with 5 changes nothing.
     */
    override fun showBatches(list: ArrayList<NameId>) {
        if (viewType == "INSTITUTE") {
            if (list.isEmpty()) {
                tv_filters.visibility = View.GONE
            } else {
                if (institutes.isEmpty()) {
                    institutes.addAll(list)
                    tv_filters.visibility = View.VISIBLE
                    filterAdapter?.setBatches(list)
                    // Builds the sheet without showing it; the tv_filters click shows it.
                    showFilterSheet()
                }
            }
        } else {
            tv_filters.visibility = View.GONE
        }
    }

    fun getLimit(): Int {
        return limit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_leader_board, container, false)
        attachPresenter(view)
        return view
    }



    fun getSelectedIds(): HashSet<Int> {
        return selectedIds
    }

    fun isSelectAll(): Boolean {
        return selectAll
    }

    fun showFilterSheet() {
        // Throws if the fragment is not attached to a context.
        filterDialog = BottomSheetDialog(context!!)
        val view = layoutInflater.inflate(R.layout.layout_bottom_sheet_payment_filters, null)
        val textViewHeader = view.findViewById<TextView>(R.id.tv_heading)
        textViewHeader.text = "Filters"
        val tvBatchesCount = view.findViewById<TextView>(R.id.tv_batches_count)
        tvBatchesCount.text = "Batches"
        val btnApplyPaymentFilter = view.findViewById<TextView>(R.id.btn_apply_payment_filter)
        val tvSelectAll = view.findViewById<TextView>(R.id.tv_select_all)
        val tvClearAll = view.findViewById<TextView>(R.id.tv_clear_all)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val llDate = view.findViewById<LinearLayout>(R.id.ll_date)
        llDate.visibility = View.GONE
        val rvBatches = view.findViewById<RecyclerView>(R.id.rv_batches)
        // Reports the draft selection inside the sheet, not the applied ids. Example: checking two
        // rows makes the header read "Filters (2)".
        filterAdapter?.setInteraction(object : BatchFilterAdapter.BatchSelectionListener {
            override fun onSelectedCountChanged(count: Int) {
                if (count > 0) {
                    textViewHeader.text = "Filters ($count)"
                } else {
                    textViewHeader.text = "Filters"
                }
            }

            override fun onAllSelectedChanged(allSelected: Boolean) {
                if (allSelected) {
                    setSelectAll(true)
                    tvSelectAll.text = "DESELECT ALL"
                } else {
                    setSelectAll(false)
                    tvSelectAll.text = "SELECT ALL"
                }
            }

        })
        // On every open, the draft is discarded and rebuilt from the applied ids, so toggles made
        // without pressing Apply are lost once the sheet closes.
        filterDialog?.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog: DialogInterface?) {
                if (isSelectAll()) {
                    tvSelectAll.text = "DESELECT ALL"
                } else {
                    tvSelectAll.text = "SELECT ALL"
                }
                filterAdapter?.clearSelection()
                filterAdapter?.setSelectedBatches(getSelectedIds())
            }
        })
        // Flips both the stored flag and every row in the adapter, keeping the label in step with
        // the flag.
        tvSelectAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isSelectAll()) {
                    tvSelectAll.text = "SELECT ALL"
                    setSelectAll(false)
                    filterAdapter?.deselectAll()
                } else {
                    tvSelectAll.text = "DESELECT ALL"
                    setSelectAll(true)
                    filterAdapter?.selectAll()
                }
            }
        })
        // Commits the draft: copies the adapter's ids into selectedIds, and shows the blue label
        // with a dot when any id is selected or the plain outline otherwise. Then it reloads from
        // the first page and closes the sheet.
        btnApplyPaymentFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val ids = filterAdapter?.getSelectedIds()
                // Clears in place so the set the fragment hands to the presenter stays the same
                // object.
                getSelectedIds().clear()
                ids?.let { getSelectedIds().addAll(it) }
                if (getSelectedIds().size > 0) {
                    tv_filters.setTextColor(ContextCompat.getColor(requireContext(), R.color.royalblue))
                    tv_filters.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_green_dot_color_blue, 0)
                } else {
                    tv_filters.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondaryText))
                    tv_filters.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_outline, 0)
                }
                loadData(true, getLimit())
                filterDialog?.cancel()
            }


        })
        // Resets only the header and the draft selection; the applied filter stays until Apply is
        // pressed.
        tvClearAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                textViewHeader.text = "Filters"
                setBatchFilter(0)
                filterAdapter?.deselectAll()
            }
        })
        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                filterDialog?.cancel()
            }
        })
        // With nested scrolling disabled, the batch list does not hand its scroll to the bottom
        // sheet.
        rvBatches.isNestedScrollingEnabled = false
        rvBatches.adapter = filterAdapter
        rvBatches.layoutManager = LinearLayoutManager(activity)
        filterDialog?.setContentView(view)

    }

    /**
     * Stops the spinner only if it is running, and skips when the fragment has no view.
     */
    override fun cancelProgress() {
        if (leader_swipe_refresh_layout != null) {
            if (leader_swipe_refresh_layout.isRefreshing) {
                leader_swipe_refresh_layout.isRefreshing = false
            }
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment LeaderboardFragment.
         */
        @JvmStatic
        fun newInstance(type: String, testId: Int, batchTestId: Int): LeaderboardFragment {
            // With no limit argument, limit stays at -1 in initView.
            return LeaderboardFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM_TYPE_VIEW", type)
                    putInt("PARAM_TEST_ID", testId)
                    putInt("PARAM_BATCH_TEST_ID", batchTestId)
                }
            }
        }

        @JvmStatic
        fun newInstanceWithLimit(limit:Int, type: String, testId: Int,
                                 batchTestId: Int): LeaderboardFragment {
            return LeaderboardFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM_TYPE_VIEW", type)
                    putInt("PARAM_TEST_ID", testId)
                    putInt("PARAM_LIMIT", limit)
                    putInt("PARAM_BATCH_TEST_ID", batchTestId)
                }
            }
        }

        @JvmStatic
        fun newInstanceWithTestId(type: String, testId: Int): LeaderboardFragment {
            // Without a batch test id, batchTestId becomes -1, which a "BATCH" view then sends to
            // the presenter.
            return LeaderboardFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM_TYPE_VIEW", type)
                    putInt("PARAM_TEST_ID", testId)
                }
            }
        }
    }

    fun setSelectAll(u: Boolean) {
        selectAll = u
    }

    /**
     * Called from onCreateView. Injection must come first, or touching the lateinit presenter
     * throws.
     */
    fun attachPresenter(view: View) {
        getPresenter()?.inject(this)
        presenter.attachView(this)
    }

    override fun initView(view: View) {
        arguments?.let {
            viewType = it.getString("PARAM_TYPE_VIEW")
            testId = it.getInt("PARAM_TEST_ID", -1)
            batchTestId = it.getInt("PARAM_BATCH_TEST_ID", -1)
            limit = it.getInt("PARAM_LIMIT", -1)
            if (viewType == "INSTITUTE") {
                ll_filters.visibility = View.VISIBLE
                tv_filters.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_outline, 0)
            } else {
                ll_filters.visibility = View.GONE
            }
        }

        tv_filters.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                filterDialog?.show()
            }
        })
        // The adapter starts empty and accumulates rows from showLeaderboard.
        adapter = LeaderboardAdapter(requireContext(), ArrayList<Leaderboard>())
        rv_leaderboard.adapter = adapter
        rv_leaderboard.layoutManager = LinearLayoutManager(context)
        val divider = ContextCompat.getDrawable(activity!!, R.drawable.divider)
        var dividerDecoration = DividerDecoration(divider!!)
        rv_leaderboard.addItemDecoration(dividerDecoration)
        // Created before the first load, so a showBatches reply finds the adapter ready.
        filterAdapter = BatchFilterAdapter()
        loadData(false, limit)
        rv_leaderboard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // pos is one past the last visible index. Example: with 20 rows and index 19
                // visible, pos is 20, which equals itemCount and so requests the next page.
                val pos: Int = manager.findLastVisibleItemPosition().plus(1)
                // load the next page once the last item is visible
                if (rv_leaderboard.adapter != null) {
                    if (pos == rv_leaderboard.adapter!!.itemCount) {
                        // The request goes out only when no request is in flight, more data is
                        // reported and isAdmin is true, so repeated scroll events do not stack
                        // requests.
                        if (!presenter.isLoading() && presenter.hasMoreData() &&
                                presenter.isAdmin()) {
                            loadData(false, getLimit())
                        }
                    }
                }
            }
        })
        leader_swipe_refresh_layout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadData(true, getLimit())
                // The spinner is hidden right after the request is sent; showProgress2 may turn it
                // back on.
                leader_swipe_refresh_layout.isRefreshing = false
            }

        })
    }

    override fun showError() {

    }

    fun loadData(refresh: Boolean, limit: Int) {
        when (viewType) {
            "BATCH" -> {
                presenter.loadLeaderboard(refresh, testId, batchTestId, selectedIds, limit)
            }
            "INSTITUTE" -> {
                // An institute view sends -1 as the batch test id and relies on selectedIds to
                // narrow the rows.
                presenter.loadLeaderboard(refresh, testId, -1, selectedIds, limit)
            }
        }
    }

    /**
     * A refresh clears both the adapter and leaderboardItems before appending, and only the new
     * page is added to the adapter. The empty state is judged on the total, so an empty page after
     * a refresh shows "no students", while an empty later page leaves the existing rows.
     */
    override fun showLeaderboard(refresh: Boolean, list: ArrayList<Leaderboard>) {
        presenter.setLoading(false)
        if (refresh) {
            adapter?.clearLeaderboard()
            leaderboardItems.clear()
        }
        leaderboardItems.addAll(list)
        if (leaderboardItems.isEmpty()) {
            ll_no_students.visibility = View.VISIBLE
            rv_leaderboard.visibility = View.GONE
        } else {
            ll_no_students.visibility = View.GONE
            rv_leaderboard.visibility = View.VISIBLE
            adapter?.addLeaderboard(list)
        }
    }


    fun setBatchFilter(i: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
