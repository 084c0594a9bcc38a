/*
 * Shows a paged, pull-to-refresh list of notifications of one type and opens a detail screen for a
 * tapped item. onCreateView inflates the layout, injects and attaches the presenter, and initView
 * reads the type argument, wires the RecyclerView and adapter, and requests the first page with
 * clearing. Scrolling to the end asks for the next page only while the presenter reports it is not
 * loading and has more pages. The view callbacks feed results into the adapter and drive the
 * refresh spinner. A RESULT_OK from the detail screen reloads the list from the first page.
 */
package app.notification.panel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseFragment
import co.shield.lttok.R
import co.valmera.app.data.model.notifications.NotificationResponseModel
import co.valmera.app.ui.common.notifications.details.NotificationDetailActivity
import javax.inject.Inject

class NotificationPanelFragment : BaseFragment(), NotificationView, NotificationListAdapter.NotificationClickListener {

    @Inject
    lateinit var presenter: NotificationPresenter<NotificationView>

    lateinit var rvNotification: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var adapter: NotificationListAdapter
    /**
     * Fallback type used until initView reads the argument, and also when no argument was
     * supplied.
     */
    var type: String = "RECEIVED"

    companion object {
        const val PARAM_TYPE = "PARAM_TYPE"

        /**
         * Puts the type in the arguments Bundle, which Android keeps when it recreates the
         * fragment, so initView can read it back.
         */
        fun newInstance(type: String): NotificationPanelFragment {
            val fragment = NotificationPanelFragment()
            fragment.arguments = Bundle().apply { putString(PARAM_TYPE, type) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_notification_panel, container, false)
        // Injection has to come before attachView: presenter is lateinit, and touching it earlier
        // throws UninitializedPropertyAccessException.
        getPresenter().inject(this)
        presenter.attachView(this)
        setParentView(view as ViewGroup)
        return view
    }

    override fun initView(view: View) {
        type = arguments?.getString(PARAM_TYPE) ?: "RECEIVED"
        rvNotification = view.findViewById(R.id.rv_notification)
        swipeRefreshLayout = view.findViewById(R.id.notification_swipe_refresh_layout)
        adapter = NotificationListAdapter(requireContext(), ArrayList(), type, this)
        rvNotification.layoutManager = LinearLayoutManager(requireContext())
        rvNotification.adapter = adapter
        rvNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Example: with 20 items, a last visible position of 19 gives 19 + 1 == 20 and
                // loads more. onScrolled fires many times, so the isLoading check stops duplicate
                // page requests. false means append rather than clear.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.itemCount && !presenter.isLoading() && presenter.hasNextPage())
                    presenter.fetchNotifications(false, type)
            }
        })
        // Pull-to-refresh and the initial load both pass true, so the adapter is emptied before
        // the first page is added.
        swipeRefreshLayout.setOnRefreshListener { presenter.fetchNotifications(true, type) }
        presenter.fetchNotifications(true, type)
    }

    /**
     * Entry point for a host screen; the work is done by the presenter.
     */
    fun markAllAsRead() {
        presenter.markAllAsRead()
    }

    override fun showNotifications(toClear: Boolean, response: NotificationResponseModel.NotificationResponse?) {
        // Clearing the loading flag lets the scroll listener's isLoading check pass again;
        // showError does the same on failure.
        presenter.setLoadingState(false)
        if (toClear) adapter.clearNotifications()
        // A null response or a null list adds nothing, so when toClear is true the list stays
        // empty.
        response?.notificationResponseList?.let { adapter.addNotifications(it) }
    }

    override fun showError() {
        presenter.setLoadingState(false)
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun onNotificationClicked(data: NotificationResponseModel.NotificationData) {
        // Only an unread item (isRead 0) sends markAsRead. Setting isRead to 1 on the same object
        // means a second tap sends no request.
        if (data.isRead == 0) {
            data.isRead = 1
            presenter.markAsRead(data.id)
        }
        // Request code 558 has to match the check in onActivityResult, or the reload after
        // returning will not run.
        startActivityForResult(Intent(requireContext(), NotificationDetailActivity::class.java)
            .putExtra("PARAM_NOTIFICATION_ID", data.id)
            .putExtra("PARAM_NOTIFICATION_TITLE_TEXT", data.type)
            .putExtra("PARAM_NOTIFICATION_DETAIL_TEXT", data.message), 558)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is reloaded only when the detail screen returns RESULT_OK. Other codes or a
        // cancel leave it as it is.
        if (requestCode == 558 && resultCode == Activity.RESULT_OK) presenter.fetchNotifications(true, type)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }
}
