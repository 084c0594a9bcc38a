/*
 * Declares a presenter contract that combines resell permission handling for a course with batch
 * tab ordering, a dialog call that takes an Android Context and the same purchase and add-to-cart
 * calls as the online overview presenter.
 */
package app.ui.batchdetail.online

import android.content.Context
import app.ui.base.MvpView
import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.overview.ResellPermissionModel

interface ResellPermissionPresenter<V : MvpView2> : MvpView<V> {
    fun fetchResellPermission(courseId: Int)
    fun fetchBatchTabOrder(batchCode: String)
    fun showResellPermission(courseId: Int)
    fun updateResellStatus(courseId: Int, isChecked: Int)
    fun setResellPermission(packageId: Int, permission: Int)
    /**
     * Has the same parameter list as OnlineOverviewPresenter.purchaseCourse, so one caller can
     * drive either presenter while the two signatures match.
     */
    fun purchaseCourse(
        orderId: String,
        razorpayTransactionId: String,
        amount: Long,
        setDefault: Boolean,
        selectedState: String,
        selectedStateKey: String?,
        isCouponApplied: Int,
        redemptionId: String?,
        couponCode: String?
    )
    fun onResellPermissionsFetched(
        courseId: Int,
        permissions: ArrayList<ResellPermissionModel>
    )
    fun addToCart(
        courseId: Int, redemptionId: String?,
        currentAmount: Long?, couponCode: String?, isCouponApplied: Int, orderId: String?
    )
    fun openResellDialog(context: Context, courseName: String)
}
