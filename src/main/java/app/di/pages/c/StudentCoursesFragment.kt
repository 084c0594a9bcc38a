/*
 * Shows a student's purchased courses in a profile tab, driven by CoursesPresenter. First
 * onCreateView injects and attaches the presenter. Then initView wires up the list and
 * swipe-to-refresh and may start the first load. After that the presenter calls back
 * showProgress2, cancelProgress, showCourses or showEmptyState. A row's options button opens a
 * bottom sheet, built once, whose single action downloads that course's receipt through a service,
 * and asks for storage permission first when it is missing.
 */
package app.di.pages.c

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.AnalyticsTracker
import app.ui.studentprofile.base.ProfileTabFragment
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.Tab
import co.valmera.app.data.model.studentprofile.course.CourseModel
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity
import co.valmera.app.ui.tutor.feemanagement.downloadreceipt.DownloadPaymentReceiptService
import co.shield.lttok.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_student_courses.*

class StudentCoursesFragment : ProfileTabFragment(), CoursesView {
    // Filled by injectDependencies, so it must not be read before onCreateView runs.
    @Inject
    lateinit var presenter: CoursesPresenter<CoursesView>

    // Created in initView with an empty list and refilled by showCourses; null before initView.
    private var adapter: CourseListAdapter? = null

    // Built on the first showReceiptOptions call and reused afterwards; the two views are kept so
    // the option listener can be rebound.
    private var bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    private var optionOneView: TextView? = null
    private var cancelView: TextView? = null

    companion object {

        /**
         * Stores metaData and tab in the arguments under the keys ProfileTabFragment supplies.
         */
        fun newInstance(metaData: MetaData?, tab: Tab): StudentCoursesFragment {
            val bundle = Bundle()
            bundle.putParcelable(ProfileTabFragment.metaDataKey(), metaData)
            bundle.putParcelable(ProfileTabFragment.tabKey(), tab)
            val studentCoursesFragment = StudentCoursesFragment()
            studentCoursesFragment.arguments = bundle
            return studentCoursesFragment
        }
    }


    fun downloadReceipt(receiptUrl: String?) {
        // A null or empty URL only shows a message and stops.
        if (TextUtils.isEmpty(receiptUrl)) {
            showErrorMessage("Receipt not generated yet!")
            return
        }

        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val bundle = Bundle()
            // The URL is nested in its own bundle, which travels under "param_bundle" in the
            // service intent.
            bundle.putString("param_download_url", receiptUrl)
            requireContext().startService(
                Intent(
                    requireContext(),
                    DownloadPaymentReceiptService::class.java
                ).putExtra("param_bundle", bundle)
            )
            showErrorMessage("Receipt is being downloaded!!\nCheck notification")
        } else {
            // Without the permission, this call only requests it and starts no download.
            requestPermissions(
                69,
                *presenter.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }

    }

    override fun onRefresh() {
        // The load and the isTouchDisabled flag depend on a known user id. With the flag set,
        // initView skips its automatic load.
        if (metaData?.userId != null) {
            presenter.loadCourses(metaData?.userId, tab?.tabCategory)
            isTouchDisabled = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before inflation so that the presenter exists when onAttach binds this
        // view.
        injectDependencies()
        return inflater.inflate(R.layout.fragment_student_courses, container, false)
    }

    fun injectDependencies() {
        getPresenter()?.inject(this)
        presenter.onAttach(this)
    }

    fun showCoursesList() {
        courses_empty_view?.visibility = View.GONE
        rv_courses?.visibility = View.VISIBLE
    }

    override fun cancelProgress() {
        // The guards only change the spinner when its state differs.
        if (swipe_refresh_layout.isRefreshing) swipe_refresh_layout.isRefreshing = false
    }

    override fun showProgress2() {
        if (!swipe_refresh_layout.isRefreshing) swipe_refresh_layout.isRefreshing = true
    }

    fun showReceiptOptions(receiptUrl: String?) {
        // Views and the cancel listener are set up once, on the first call only.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext())

            val view = layoutInflater.inflate(R.layout.layout_bottomsheet_chats_new, null)
            optionOneView = view.findViewById(R.id.tv_option_1)
            optionOneView?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_download, 0, 0, 0
            )
            optionOneView?.text = "Download Receipt"
            optionOneView?.visibility = View.VISIBLE

            cancelView = view.findViewById(R.id.tv_cancel)
            cancelView?.setOnClickListener {
                sendAnalytics("ProfileCancelClick")
                getBottomSheetDialog()?.dismiss()
            }

            bottomSheetDialog?.setContentView(view)
        }
        // Rebound on every call because it captures receiptUrl, so the sheet always downloads the
        // receipt of the row that opened it.
        optionOneView?.setOnClickListener {
            sendAnalytics("ProfileCourseReceipt")
            // The sheet is dismissed before the download or the permission request starts.
            getBottomSheetDialog()?.dismiss()
            downloadReceipt(receiptUrl)
        }

        bottomSheetDialog?.show()
    }

    override fun showEmptyState() {
        courses_empty_view?.visibility = View.VISIBLE
        rv_courses?.visibility = View.GONE
        // For admins the title is built from the student's name, and the subtitle and store button
        // are hidden.
        if (presenter.isAdmin()) {
            val adminEmptyText =
                metaData?.name + " has not purchased any courses yet"
            courses_empty_view.findViewById<TextView>(R.id.courses_empty_title_text).text =
                adminEmptyText
            courses_empty_view.findViewById<TextView>(R.id.courses__empty_subtitle_text).visibility =
                View.GONE
            courses_empty_view.findViewById<TextView>(R.id.empty_button).visibility = View.GONE
        } else {
            // With a network the plain "No course purchased" text is shown. Without one, the store
            // image, the heading and a button that deep-links to SCREEN_STORE are shown.
            if (presenter.isNetworkAvailable()) {
                courses_empty_view.findViewById<TextView>(R.id.courses_empty_title_text).text =
                    "No course purchased"
                courses_empty_view.findViewById<TextView>(R.id.courses__empty_subtitle_text).visibility =
                    View.GONE
                courses_empty_view.findViewById<TextView>(R.id.empty_button).visibility =
                    View.GONE
            } else {
                courses_empty_view.findViewById<ImageView>(R.id.courses_empty_imageView)
                    .setBackgroundResource(R.drawable.store_no_course)
                courses_empty_view.findViewById<TextView>(R.id.courses_empty_title_text)
                    .setText(R.string.student_courses_empty_heading)

                courses_empty_view.findViewById<TextView>(R.id.empty_button).visibility =
                    View.VISIBLE
                val deeplinkModel = DeeplinkModel()
                deeplinkModel.screen = "SCREEN_STORE"

                courses_empty_view.findViewById<TextView>(R.id.empty_button)
                    .setOnClickListener { activity?.let { activity -> DeeplinkNavigator.handleDeeplink(activity, deeplinkModel, null) } }
            }

        }
    }

    override fun initView(view: View) {
        adapter = CourseListAdapter(requireContext(),
            arrayListOf(),
            object : CourseListAdapter.CourseClickListener {
                override fun onCourseClick(courseModel: CourseModel) {
                    if (presenter.isNetworkAvailable()) {

                    } else {
                        // The course name and id travel under PARAM_COURSE_NAME and
                        // PARAM_COURSE_ID.
                        startActivity(
                            Intent(context, OnlineBatchDetailActivity::class.java).putExtra(
                                "PARAM_COURSE_NAME", courseModel.name
                            ).putExtra("PARAM_COURSE_ID", courseModel.id)
                        )
                    }
                }

                override fun onCourseOptionsClick(courseModel: CourseModel) {
                    // Passes only this course's receipt URL; it may be null, which downloadReceipt
                    // reports as not generated.
                    showReceiptOptions(courseModel.receiptUrl)
                }

            })

        rv_courses.adapter = adapter
        rv_courses.layoutManager = LinearLayoutManager(requireContext())
        // A manual swipe reloads without touching isTouchDisabled.
        swipe_refresh_layout.setOnRefreshListener {
            if (metaData?.userId != null) {
                presenter.loadCourses(metaData?.userId, tab?.tabCategory)
            }
        }
        // The automatic first load needs a network and runs only if onRefresh has not already set
        // isTouchDisabled.
        if (isNetworkAvailable() && !isTouchDisabled)
            onRefresh()
    }

    override fun showCourses(data: CoursesTabResponse.Data.ResponseData?) {
        showCoursesList()
        adapter?.setCourses(data?.courses)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun sendAnalytics(action: String) {
        // Events without a known user are tracked under -1, with one ACTION entry.
        val userId = metaData?.userId ?: -1

        val map = hashMapOf<String, Any?>(
            "ACTION" to action
        )

        AnalyticsTracker.trackEvent(requireContext(), map, userId)

    }

    // Null until showReceiptOptions first builds the sheet.
    fun getBottomSheetDialog(): com.google.android.material.bottomsheet.BottomSheetDialog? {
        return bottomSheetDialog
    }




}
