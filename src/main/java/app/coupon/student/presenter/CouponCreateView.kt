/*
 * Contract the coupon-creation screen implements so a presenter can report a created or edited
 * coupon and saved students, show errors and progress, and read loading and fetching state.
 */
package app.coupon.student.presenter

import app.ui.base.MvpView
import co.valmera.app.data.model.coupon.CouponCreateModel
import com.google.gson.JsonArray

interface CouponCreateView<V : CouponStudentView> : MvpView<V> {
    fun onCouponCreated(response: CouponCreateModel?, isEdit: Boolean)
    fun onStudentsSaved(refresh: Boolean, message: String?, studentSet: HashMap<String, String>?)
    fun isLoading(): Boolean
    fun showError(errors: JsonArray, message: String)
    fun isFetching(): Boolean
    fun hideProgress()
}
