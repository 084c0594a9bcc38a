/*
 * Shows one course's overview and lets the user like it, share it, pick and apply a coupon, and
 * start a purchase. The course ID comes from the fragment arguments. The fragment drives the
 * injected presenter and gets data back through the OverviewView callbacks: showOverview stores
 * the course, updateCouponStatus fills the coupon list, showMessage and showCoupons record the
 * applied coupon and the redeemed price, and showAlert clears them. The displayed price and the
 * amount passed to the host's onBuyCourse both come from payableAmount, so the coupon state and
 * the loaded course decide what the user pays.
 */
package app.course.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import co.shield.lttok.R
import co.valmera.app.data.model.liveClasses.LiveSession
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.valmera.app.data.model.videostore.overview.CouponsModel
import co.valmera.app.data.model.videostore.overview.CourseCouponsModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel
import javax.inject.Inject

class CourseOverviewFragment : BaseFragment(), OverviewView, CouponAdapter.CouponSelectListener {

    /**
     * The hosting activity implements this to take over the purchase. The amount comes from
     * payableAmount(), and the coupon code and redemption ID may be null.
     */
    interface OverviewHost {
        fun onBuyCourse(courseId: Int, amount: Long, couponCode: String?, redemptionId: String?)
    }

    @Inject
    lateinit var presenter: CourseContentView<OverviewView>

    /**
     * Stays -1 when the argument is missing; it is read in onAttach.
     */
    var courseId: Int = -1
    var course: GetOverviewModel.OverViewCourseModel? = null
    var couponAdapter: CouponAdapter? = null
    var selectedCoupon: CouponsModel? = null
    var appliedCouponCode: String? = null
    var redemptionId: String? = null
    /**
     * When not null, this overrides price minus discount in payableAmount. showCoupons sets it and
     * showAlert clears it.
     */
    var redeemedPrice: Long? = null
    var likeStatus: Int = 0
    /**
     * Null when the context does not implement OverviewHost; the purchase click then does nothing.
     */
    private var host: OverviewHost? = null

    lateinit var tvCourseName: TextView
    lateinit var tvDescription: TextView
    lateinit var tvPrice: TextView
    lateinit var tvCouponStatus: TextView
    lateinit var tvLike: TextView
    lateinit var rvCoupons: RecyclerView

    companion object {
        fun newInstance(courseId: Int): CourseOverviewFragment {
            val fragment = CourseOverviewFragment()
            // The key must match the one read in onAttach.
            fragment.arguments = Bundle().apply { putInt("PARAM_COURSE_ID", courseId) }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? OverviewHost
        courseId = arguments?.getInt("PARAM_COURSE_ID", -1) ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_course_overview, container, false)
        // The presenter is lateinit, so injection must run before attachView or any other access;
        // otherwise an UninitializedPropertyAccessException is thrown.
        getPresenter().inject(this)
        presenter.attachView(this)
        return root
    }

    override fun initView(view: View) {
        tvCourseName = view.findViewById(R.id.tv_course_name)
        tvDescription = view.findViewById(R.id.tv_description)
        tvPrice = view.findViewById(R.id.tv_price)
        tvCouponStatus = view.findViewById(R.id.couponStatus)
        tvLike = view.findViewById(R.id.tvLikeCourse)
        rvCoupons = view.findViewById(R.id.recycler_availableCoupons)
        // The adapter starts empty; updateCouponStatus fills it later.
        couponAdapter = CouponAdapter(requireContext(), ArrayList(), this)
        rvCoupons.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvCoupons.adapter = couponAdapter
        view.findViewById<Button>(R.id.couponAction).setOnClickListener { applySelectedCoupon() }
        view.findViewById<View>(R.id.llLikeCourse).setOnClickListener {
            // The click sends the opposite like state: a likeStatus of 1 sends 0, and any other
            // value sends 1.
            presenter.notifyItemMoved(courseId, if (likeStatus == 1) 0 else 1)
        }
        view.findViewById<View>(R.id.iv_share).setOnClickListener { shareCourse() }
        view.findViewById<Button>(R.id.btn_purchase).setOnClickListener {
            host?.onBuyCourse(courseId, payableAmount(), appliedCouponCode, redemptionId)
        }
        refreshOverview()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    fun applySelectedCoupon() {
        // Returns without calling the presenter when no coupon is selected or the selected coupon
        // has no code.
        val code = selectedCoupon?.coupon?.code ?: return
        presenter.onItemAction(code, courseId, redemptionId)
    }

    fun payableAmount(): Long {
        // Returns 0 until showOverview has stored a course.
        val course = course ?: return 0
        // Example: price 1000 and discount 200 with no redemption give 800; after showCoupons sets
        // a redeemedPrice of 650, the result is 650.
        return redeemedPrice ?: (course.price - course.discount)
    }

    fun shareCourse() {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, course?.name ?: "")
        startActivity(Intent.createChooser(intent, getString(R.string.share_course)))
    }

    override fun refreshOverview() {
        presenter.setItemSelected(courseId, true)
        presenter.setItemEnabled(true, courseId)
        presenter.removeItemAt(courseId)
    }

    override fun showOverview(overViewModel: GetOverviewModel.OverViewModel, offlineMessage: GetOverviewModel.States) {
        // A null course leaves the earlier fields and text unchanged.
        val course = overViewModel.course ?: return
        // The course is stored before the price text is built, so payableAmount uses this course
        // rather than 0 or the previous course.
        this.course = course
        tvCourseName.text = course.name
        tvDescription.text = course.description
        tvPrice.text = getString(R.string.course_price, payableAmount())
        selectTab(course.isLiked)
        // An isPurchased value of 1 hides the purchase button; any other value shows it.
        view?.findViewById<View>(R.id.btn_purchase)?.visibility = if (course.isPurchased == 1) View.GONE else View.VISIBLE
    }

    override fun updateCouponStatus(applyStatus: Boolean, coupons: CourseCouponsModel?) {
        presenter.setRefreshing2(false)
        // true replaces the list, using an empty one when the data is null; false appends to it.
        if (applyStatus) couponAdapter?.setCoupons(coupons?.data?.couponsList ?: ArrayList())
        else couponAdapter?.addCoupons(coupons?.data?.couponsList)
        // Picks the first coupon automatically only when none is chosen yet, so the user's own
        // pick survives later updates.
        if (selectedCoupon == null) selectedCoupon = coupons?.data?.couponsList?.firstOrNull()
    }

    override fun onCouponSelected(coupon: CouponsModel) {
        selectedCoupon = coupon
    }

    override fun showMessage(message: String, alertType: String?) {
        // The message is stored as the applied code and alertType as the redemption ID; both are
        // passed to onBuyCourse later.
        appliedCouponCode = message
        redemptionId = alertType
        tvCouponStatus.text = getString(R.string.coupon_applied, message)
        // Repeats the last of the three presenter calls made in refreshOverview.
        presenter.removeItemAt(courseId)
    }

    override fun showCoupons(coupons: CourseCouponsModel?) {
        // Only a non-empty list changes the applied code; redemptionId is left as it was.
        coupons?.data?.couponsList?.takeIf { it.isNotEmpty() }?.let {
            appliedCouponCode = it[0].coupon?.code
            tvCouponStatus.text = getString(R.string.coupon_applied, appliedCouponCode)
        }
        // Set even when the list is empty, and a null value makes payableAmount fall back to price
        // minus discount.
        redeemedPrice = coupons?.data?.redeemableAmount
        tvPrice.text = getString(R.string.course_price, payableAmount())
    }

    override fun showAlert(s: String, s2: String?) {
        // Clears all coupon state, so the shown price returns to price minus discount.
        appliedCouponCode = null
        redemptionId = null
        redeemedPrice = null
        tvCouponStatus.text = ""
        tvPrice.text = getString(R.string.course_price, payableAmount())
    }

    override fun selectTab(type: Int) {
        likeStatus = type
        tvLike.text = getString(if (type == 1) R.string.liked else R.string.like)
    }

    override fun showCourseList(offsetCounter: Int, courses: CourseListModel.CourseList) {
    }

    override fun showLiveSession(liveSession: LiveSession, inApp: Boolean) {
    }

    override fun showError(grandError: String) {
        // Errors are shown in the coupon status field.
        tvCouponStatus.text = grandError
    }

    override fun showErrorToast(message: String) {
        showToast(message)
    }
}
