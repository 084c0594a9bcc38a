/*
 * Declares what a coupon course screen must support: callers can push course lists, coupon
 * creation and apply results, and the selected count to it, and can ask whether selection is
 * enabled and whether courses apply.
 */
package app.coupon.courses

import app.ui.base.MvpView
import co.valmera.app.data.model.coupon.CouponCreateModel
import com.google.gson.JsonArray

interface CouponCourseView<V : CouponView> : MvpView<V> {

    /**
     * The nullable query maps and couponCode go with the list request, and selection turns
     * checkbox mode on.
     */
    fun showCourseList(
        selection: Boolean, couponCode: String?, createCouponQuery: HashMap<String, String>?,
        updateCouponQuery: HashMap<String, String>?, couponApplyQuery: HashMap<String, String>?
    )

    fun showCouponCreated(coupon: CouponCreateModel?, isCreated: Boolean)

    fun showCouponResult(resultList: JsonArray, couponCode: String)

    fun showCount(selectedCount: Int)

    fun isSelectionEnabled(): Boolean

    fun isCourseApplicable(): Boolean
}
