/*
 * Shows a student's profile info tab as expandable sections fetched through StudentInfoPresenter
 * for the user and tab held by the fragment. The first view setup, a swipe refresh and a
 * successful return from either editor screen all go through onRefresh, and each loaded response
 * replaces the section list and adapter. As the rows' InfoFieldListener it turns taps into
 * navigation: editing a section or a parent, opening another user's profile, dialing, texting,
 * emailing, or viewing a document link.
 */
package app.di.profile.b

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.studentprofile.base.ProfileTabFragment
import app.util.AnalyticsUtils
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.Tab
import co.valmera.app.data.model.studentprofile.info.InfoAdapterModel
import co.valmera.app.data.model.studentprofile.info.InfoItemModel
import co.valmera.app.data.model.studentprofile.info.InfoResponseModel
import co.valmera.app.ui.common.edituserprofile.EditUserProfile
import co.valmera.app.ui.common.userprofile.UserProfileActivity
import co.valmera.app.ui.common.userprofile.editparent.AddEditParentActivity
import co.shield.lttok.R
import com.google.gson.Gson
import javax.inject.Inject

class StudentInfoFragment : ProfileTabFragment(), InfoFieldListener {

    companion object {
        const val REQUEST_EDIT_PARENT = 1201
        const val REQUEST_EDIT_SECTION = 1202

        /**
         * metaData may be null here, while a tab is always required.
         */
        fun newInstance(metaData: MetaData?, tab: Tab): StudentInfoFragment {
            val bundle = Bundle()
            bundle.putParcelable(metaDataKey, metaData)
            bundle.putParcelable(tabKey, tab)
            val fragment = StudentInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: StudentInfoPresenter<InfoFieldListener>

    private var sections: ArrayList<InfoAdapterModel> = arrayListOf()
    private var adapter: InfoAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come before attachView, because presenter is a lateinit that only this
        // inject call fills and reading it earlier throws.
        getPresenter()?.inject(this)
        presenter.attachView(this)
        return inflater.inflate(R.layout.fragment_student_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.refreshList()
    }

    override fun initView(view: View) {
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { onRefresh() }
        // Loads on its own only when the network is up and isTouchDisabled is false; onRefresh
        // sets that flag, so a later initView skips the fetch while it stays set.
        if (isNetworkAvailable() && !isTouchDisabled)
            onRefresh()
    }

    override fun onRefresh() {
        // Returns without fetching, and without setting isTouchDisabled, when metaData, its
        // userId, tab or its tabCategory is null.
        val userId = metaData?.userId ?: return
        val tabCategory = tab?.tabCategory ?: return
        presenter.fetchInfo(userId, tabCategory)
        isTouchDisabled = true
    }

    override fun showProgress2() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = true
    }

    override fun cancelProgress() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
    }

    override fun onInfoLoaded(response: InfoResponseModel) {
        cancelProgress()
        // A null data field becomes an empty list, so the adapter shows no sections instead of
        // failing.
        sections = response.data ?: arrayListOf()
        // Every section starts expanded after each load, so collapse state from before the refresh
        // is lost.
        sections.forEach { it.isExpended = true }
        // A new adapter is built per load rather than updating the old one, so row state held by
        // the previous adapter is dropped.
        adapter = InfoAdapter(presenter.isAdmin, false, true, sections, this)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }

    override fun setLoadingVisible(visible: Boolean) {
        if (visible) showProgress2() else cancelProgress()
    }

    override fun onEditModeChanged(isEditable: Boolean) {}

    override fun onErrorCode(code: Int) {
        // Treats code as a section index and flips that section's expanded flag, rebinding just
        // that row; with three sections code 2 toggles the last one, while code 5 or -1 finds
        // nothing and does nothing.
        sections.getOrNull(code)?.let {
            it.isExpended = !it.isExpended
            adapter?.notifyItemChanged(code)
        }
    }

    override fun setAdapterModel(model: InfoAdapterModel, position: Int) {
        // The section goes to EditUserProfile as Gson JSON with the user id, or -1 when metaData
        // is missing; a RESULT_OK return triggers a refetch in onActivityResult.
        startActivityForResult(Intent(requireContext(), EditUserProfile::class.java)
            .putExtra(EditUserProfile.PARAM_USER_ID, metaData?.userId ?: -1)
            .putExtra(EditUserProfile.PARAM_SECTION, Gson().toJson(model)), REQUEST_EDIT_SECTION)
    }

    override fun onAddParentClicked() {
        // Opens the parent editor carrying only the student id, or -1 when metaData is absent.
        startActivityForResult(Intent(requireContext(), AddEditParentActivity::class.java)
            .putExtra(AddEditParentActivity.PARAM_STUDENT_ID, metaData?.studentId ?: -1), REQUEST_EDIT_PARENT)
    }

    override fun onMoreInfoClicked(item: InfoItemModel) {
        // Prefills the parent editor from the row: item.id as user id, subSectionName as name,
        // value as mobile, and the PARENT account type.
        startActivityForResult(Intent(requireContext(), AddEditParentActivity::class.java)
            .putExtra(AddEditParentActivity.PARAM_USER_ID, item.id)
            .putExtra(AddEditParentActivity.PARAM_NAME, item.subSectionName)
            .putExtra(AddEditParentActivity.PARAM_MOBILE, item.value)
            .putExtra(AddEditParentActivity.PARAM_USER_TYPE, AnalyticsUtils.AccountType.PARENT.value), REQUEST_EDIT_PARENT)
    }

    override fun onStudentClicked(id: Int) {
        startActivity(Intent(requireContext(), UserProfileActivity::class.java)
            .putExtra(UserProfileActivity.EXTRA_USER_ID, id.toString()))
    }

    override fun onChatClicked(item: InfoItemModel) {
        // Goes through onContactRequested with the SMS type, so an empty value opens nothing.
        onContactRequested(AnalyticsUtils.FieldType.SMS.value, item.value)
    }

    override fun onContactRequested(type: String, value: String?) {
        if (value.isNullOrEmpty()) return
        // MOBILE opens the dialer with tel:, SMS opens messaging with smsto:, and any other type
        // falls back to mailto:; type SMS with value 555 gives smsto:555.
        val intent = when (type) {
            AnalyticsUtils.FieldType.MOBILE.value -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value"))
            AnalyticsUtils.FieldType.SMS.value -> Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$value"))
            else -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$value"))
        }
        startActivity(intent)
    }

    override fun onDocumentUploadRequested(sectionId: Int, item: InfoItemModel) {
        // Opens the item's value as a URI with ACTION_VIEW, only when the value is non-empty.
        if (!item.value.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.value)))
    }

    override fun onRefreshRequested() {
        onRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this class's two request codes with RESULT_OK cause a refetch; a cancelled edit
        // leaves the list unchanged.
        if ((requestCode == REQUEST_EDIT_PARENT || requestCode == REQUEST_EDIT_SECTION) && resultCode == Activity.RESULT_OK) onRefresh()
    }
}
