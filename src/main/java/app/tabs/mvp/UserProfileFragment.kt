/*
 * Shows a user's profile header (name and round photo) above a tab pager whose pages the presenter
 * supplies. The user id and an optional starting tab come from the fragment arguments in onAttach,
 * then initView asks the presenter for tabs and showTabs builds or reuses one child fragment per
 * tab. The photo can be changed: the edit button opens a bottom sheet, picking "Upload Photo" goes
 * through permissions and the photo picker, and onActivityResult uploads the chosen file before
 * handing its URL to the presenter. A floating button is enabled only for the batch page when the
 * presenter reports no login.
 */
package app.tabs.mvp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import co.valmera.app.data.model.notices.history.Attachment
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.TabsResponseModel
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.valmera.app.ui.common.userprofile.ProfilePictureViewingActivity
import co.shield.lttok.R
import app.ui.base.BaseFragment
import app.util.FileUploadTask
import app.util.FileUtils
import app.util.StringUtils
import app.util.ViewUtils
import app.util.AnalyticsUtils.DetailTab
import app.ui.bottomsheet.BottomSheetFragment
import app.ui.bottomsheet.BottomSheetListener
import app.di.pages.a.AssignmentFilterFragment
import app.di.pages.b.BatchProgressFragment
import app.di.pages.c.StudentCoursesFragment
import app.di.profile.b.StudentInfoFragment
import app.di.payments.a.StudentPaymentsFragment
import app.student.profile.performance.StudentPerformanceFragment
import app.ui.pager.a.TitledPagerAdapter
import app.ui.dialog.callback.AttachmentListener
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.models.sort.SortingTypes
import kotlinx.android.synthetic.main.fragment_user_profile.*
import java.io.File
import java.util.Locale
import javax.inject.Inject

class UserProfileFragment : BaseFragment(), TabsMvpView, View.OnClickListener, BottomSheetListener {

    /**
     * Stays -1 when the arguments lack a user id; onRefresh then never fetches.
     */
    private var userId: Int = -1
    private var pagerAdapter: TitledPagerAdapter? = null
    var listener: ProfileListener? = null
    /**
     * Cached from the last showTabs and edited in place by photo changes; its imageUrl decides
     * whether Delete is offered and whether tapping the photo opens the viewer.
     */
    private var metaData: MetaData? = null

    private var tabName: String? = null
    private var bottomSheet: BottomSheetFragment? = null
    /**
     * Posts upload failures to the main thread; onDestroy clears pending posts so no message runs
     * after the fragment is gone.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * fabEnabled is set by updateFab for the current page, and fabVisible by setFabVisible; both
     * are read together to decide show or hide.
     */
    private var fabEnabled = false
    private var fabVisible = false

    @Inject
    lateinit var presenter: TabsMvpPresenter<TabsMvpView>

    /**
     * Expects a non-null view; the presenter must be injected and attached here, before initView
     * triggers onRefresh.
     */
    fun bindViews(view: View?) {
        setUnbinder(ButterKnife.bind(this, view!!))
        getPresenter()?.inject(this)
        presenter.attachView(this)
        parentView = view as ViewGroup
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_profile, container, false)
        bindViews(view)
        return view
    }

    interface ProfileListener {
        fun onProfileUpdated()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Only request code 233 with RESULT_OK and a non-empty SELECTED_PHOTOS list is handled; the
     * picker is capped at one photo, so the first path is the pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 233 && resultCode == Activity.RESULT_OK && data != null
                && data.getStringArrayListExtra("SELECTED_PHOTOS") != null
                && data.getStringArrayListExtra("SELECTED_PHOTOS")!!.size > 0) {
            val profilePhotoPath = data.getStringArrayListExtra("SELECTED_PHOTOS")!![0]
            // The new path is shown at once from the local file, before the upload finishes or
            // passes the size check.
            metaData?.imageUrl = profilePhotoPath
            ViewUtils.loadCircularFromFile(profilePicture, profilePhotoPath)
            processProfilePhoto(profilePhotoPath)
        }
    }

    override fun onDestroyView() {
        presenter.refreshList()
        super.onDestroyView()
    }

    /**
     * Progress is shown before the size check, so a rejected file must cancel it on that branch
     * too.
     */
    fun processProfilePhoto(path: String) {
        val profilePic = File(path)
        showProgress2()
        if (!FileUtils.isWithinSizeLimit(profilePic)) {
            cancelProgress()
            showErrorMessage("Profile Pic should be 1KB - 10MB")
        } else
            uploadProfilePicture(profilePic)
    }

    fun updateUserName(name: String) {
        userName.text = name
    }

    /**
     * Marks touch as disabled after asking for tabs; initView checks this flag so a later initView
     * on the same instance does not fetch again.
     */
    override fun onRefresh() {
        if (userId > -1) {
            presenter.fetchTabs(userId)
            isTouchDisabled = true
        }
    }

    override fun clearImage() {
        showErrorMessage("Profile image removed")
        listener?.onProfileUpdated()
    }

    /**
     * The adapter and bottom sheet are recreated with each view; the first fetch only happens once
     * injection is done and the flag above is still clear.
     */
    override fun initView(view: View?) {
        pagerAdapter = TitledPagerAdapter(childFragmentManager)
        ediProfilePicture.setOnClickListener(this)
        profilePicture.setOnClickListener(this)
        bottomSheet = BottomSheetFragment(childFragmentManager, this)
        if (injected && !isTouchDisabled) {
            onRefresh()
        }
    }

    /**
     * Fails fast unless the host activity implements ProfileListener, because photo changes report
     * back through it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserProfileFragment.ProfileListener) {
            listener = context
            userId = arguments?.getInt("EXTRA_USER_ID") ?: -1
            tabName = arguments?.getString("EXTRA_TAB_NAME")
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Each tab name picks a page class; an existing child fragment at that title's position is
     * reused (for example after a configuration change) and a new one is built only when none is
     * found.
     */
    override fun showTabs(tabs: TabsResponseModel.TabsResponse?) {
        tabs?.also {
            metaData = it.metaData
            userName.text = it.metaData.name
            ViewUtils.loadCircularImage(profilePicture, it.metaData.imageUrl, it.metaData.name)
            for (item in it.tabs) {
                val fragment = when (item.tabName) {
                    DetailTab.INFO.value -> {
                        TitledPagerAdapter.findFragment(childFragmentManager, viewPagerProfileTabs.id,
                                pagerAdapter!!.titleIndex(item.tabName?.lowercase(Locale.getDefault()))) as StudentInfoFragment?
                                ?: StudentInfoFragment.newInstance(it.metaData, item)
                    }
                    DetailTab.BATCHES.value ->
                        TitledPagerAdapter.findFragment(childFragmentManager, viewPagerProfileTabs.id,
                                pagerAdapter!!.titleIndex(item.tabName?.lowercase(Locale.getDefault()))) as BatchProgressFragment?
                                ?: BatchProgressFragment.newInstance(it.metaData, item)
                    DetailTab.COURSES.value -> {
                        TitledPagerAdapter.findFragment(childFragmentManager, viewPagerProfileTabs.id,
                                pagerAdapter!!.titleIndex(item.tabName?.lowercase(Locale.getDefault()))) as StudentCoursesFragment?
                                ?: StudentCoursesFragment.newInstance(it.metaData, item)
                    }
                    DetailTab.PERFORMANCE.value -> {
                        TitledPagerAdapter.findFragment(childFragmentManager, viewPagerProfileTabs.id,
                                pagerAdapter!!.titleIndex(item.tabName?.lowercase(Locale.getDefault()))) as StudentPerformanceFragment?
                                ?: StudentPerformanceFragment.newInstance(it.metaData, item)
                    }
                    DetailTab.PAYMENTS.value -> {
                        TitledPagerAdapter.findFragment(childFragmentManager, viewPagerProfileTabs.id,
                                pagerAdapter!!.titleIndex(item.tabName?.lowercase(Locale.getDefault()))) as StudentPaymentsFragment?
                                ?: StudentPaymentsFragment.newInstance(it.metaData, item)
                    }
                    DetailTab.ASSIGNMENTS.value -> {
                        TitledPagerAdapter.findFragment(childFragmentManager, viewPagerProfileTabs.id,
                                pagerAdapter!!.titleIndex(item.tabName?.lowercase(Locale.getDefault()))) as AssignmentFilterFragment?
                                ?: AssignmentFilterFragment.newInstance(it.metaData, item)
                    }
                    else -> {
                        // Unknown tab names still get a page, always a new batch-progress one.
                        BatchProgressFragment.newInstance(it.metaData, item)
                    }
                }
                // Pages are titled with the lowercased tab name, which is what titleIndex and the
                // starting-tab lookup below match against.
                pagerAdapter?.addFragment(fragment, item.tabName?.lowercase(Locale.getDefault()))
            }
        }
        viewPagerProfileTabs.adapter = pagerAdapter
        // Keeps every page alive, e.g. six tabs give a limit of six, so switching never destroys a
        // page; zero pages fall back to one.
        viewPagerProfileTabs.offscreenPageLimit = pagerAdapter?.count ?: 1
        viewPagerProfileTabs.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // On each page change the button is re-evaluated for that page and the page is
            // refreshed unless its own touch flag is set.
            override fun onPageSelected(pos: Int) {
                updateFab(pagerAdapter?.getItem(pos))
                (pagerAdapter?.getItem(pos) as BaseFragment?)?.also {
                    if (!it.isTouchDisabled) {
                        it.onRefresh()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The starting tab from the arguments is normalized before lookup, e.g. "payment" becomes
        // "payments"; other names pass through unchanged.
        if (!tabName.isNullOrEmpty()) {
            // Singular tab names map to the plural page titles
            when (tabName) {
                "course" -> "courses"
                "payment" -> "payments"
                "batch" -> "batches"
                "assignment" -> "assignments"
                else -> tabName
            }.also { tabName = it }
            // Only switches when the title exists; the switch is posted so it runs after the pager
            // has taken the new adapter.
            if (pagerAdapter?.titleIndex(tabName?.lowercase(Locale.getDefault())) != -1)
                viewPagerProfileTabs.post { viewPagerProfileTabs.currentItem = pagerAdapter?.titleIndex(tabName?.lowercase(Locale.getDefault())) ?: 0 }
        }
        profileTabs.setupWithViewPager(viewPagerProfileTabs)
        // The page shown first gets no onPageSelected call, so it is refreshed here by hand.
        if (pagerAdapter?.count ?: 0 > 0) {
            (pagerAdapter?.getItem(viewPagerProfileTabs.currentItem) as BaseFragment?)?.also {
                if (!it.isTouchDisabled) {
                    it.onRefresh()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ediProfilePicture -> {
                // Item id 10 is always offered; id 11 only when a photo URL is set. Both come back
                // through onItemSelected.
                arrayListOf<MyBottomSheetDTO>().also { list ->
                    list.add(MyBottomSheetDTO("Upload Photo", R.drawable.ic_upload_gray, 10))
                    if (StringUtils.isTextNotEmpty(metaData?.imageUrl))
                        list.add(MyBottomSheetDTO("Delete Photo", R.drawable.ic_chat_delete_new, 11))
                    bottomSheet?.showSheet(list, "CHANGE_PHOTO_TAG")
                }
            }
            R.id.profilePicture -> {
                // The shared element name "user_image" lets the viewer animate from this picture.
                if (!TextUtils.isEmpty(metaData?.imageUrl)) {
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),
                            profilePicture, "user_image")
                    startActivity(Intent(requireContext(), ProfilePictureViewingActivity::class.java).also {
                        it.putExtra("USER_NAME", metaData?.name)
                        it.putExtra("USER_PROFILE_IMAGE", metaData?.imageUrl)
                    }, options.toBundle())
                }
            }
        }
    }

    /**
     * Only acts when the button view exists; the flag is stored either way for updateFab to use.
     */
    fun setFabVisible(visible: Boolean) {
        fabUserProfile?.also {
            fabVisible = visible
            if (fabEnabled && !visible) it.show()
            else it.hide()
        }
    }

    /**
     * The button only becomes active on a batch-progress page with no login; any other page, or
     * null, hides it and clears fabEnabled.
     */
    fun updateFab(fragment: Fragment?) {
        fabUserProfile?.also {
            when {
                (fragment is BatchProgressFragment && !presenter.isLoggedIn()) -> {
                    fabEnabled = true
                    // When enabled, a stored fabVisible of true keeps the button hidden, mirroring
                    // setFabVisible.
                    if (fabVisible) it.hide() else it.show()
                    it.setOnClickListener(FragmentClickListener(fragment))
                }
                else -> {
                    fabEnabled = false
                    it.hide()
                }
            }
        }
    }

    /**
     * The file is uploaded first; only its resulting URL is then passed to the presenter, which
     * answers with showImage.
     */
    fun uploadProfilePicture(file: File) {
        FileUploadTask(file, presenter.getDataManager()).also {
            it.setCallback(object : AttachmentListener {
                override fun onAttachmentLoaded(attachment: Attachment) {
                    cancelProgress()
                    // The presenter call is skipped when no tab data has loaded yet, since
                    // metaData is then null.
                    metaData?.apply {
                        presenter.uploadImage(attachment.url, userId)
                    }
                }

                // Failure is posted through the main-thread handler before touching progress or
                // showing the error.
                override fun onFailure(exception: Exception) {
                    handler?.post {
                        cancelProgress()
                        exception.printStackTrace()
                        showErrorMessage("Error uploading profile picture")
                    }
                }
            })
            it.execute()
        }
    }

    /**
     * A grant re-enters openImagePicker, which checks both permissions again before opening the
     * picker.
     */
    override fun onPermissionResult(type: Int, isGranted: Boolean) {
        if (!isGranted) {
            showMessageRes(R.string.camera_storage_permission_alert)
        } else openImagePicker()
    }

    fun openImagePicker() {
        // Storage and camera must both be held; otherwise a request with type 1 is made and the
        // answer arrives in onPermissionResult.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA)) {
            hideKeyboard()
            val builder = FilePickerBuilder.instance
            // One photo at most, which onActivityResult relies on when it reads index 0.
            builder.setMaxCount(1)
            builder.setActivityTheme(R.style.FilePickerTheme)
            builder.enableDocSupport(true)
            builder.sortDocumentsBy(SortingTypes.name)
            builder.pickPhoto(this)
        } else {
            requestPermissions(1, *presenter.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
        }
    }

    /**
     * The URL is not used here; the listener is told so the host can reload the profile.
     */
    override fun showImage(url: String) {
        showErrorMessage("Profile image updated")
        listener?.onProfileUpdated()
    }

    override fun onItemSelected(item: MyBottomSheetDTO, tag: String?) {
        when (item.id) {
            10 -> openImagePicker()
            // Sends an empty URL to clear the photo when metaData exists, then resets the picture
            // to a placeholder built from the shown name.
            11 -> {
                metaData?.apply {
                    presenter.uploadImage("", userId)
                }
                ViewUtils.loadCircularImage(profilePicture, null, userName.text.toString())
                // Clearing the URL hides Delete in the next sheet and stops taps on the picture
                // from opening the viewer.
                metaData?.imageUrl = null
            }
        }
    }

    override fun showStudentDeleted() {}

    override fun updateStatus(status: Int) {}

    companion object {
        /**
         * Both values are read back in onAttach; the tab name may be singular, as showTabs maps it
         * to the page title.
         */
        fun newInstance(id: Int, tabName: String): UserProfileFragment {
            val args = Bundle()
            args.putString("EXTRA_TAB_NAME", tabName)
            args.putInt("EXTRA_USER_ID", id)
            val fragment = UserProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
