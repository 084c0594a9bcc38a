/*
 * View callbacks for history results: the loaded model, which may be null, or an error message,
 * which may be null.
 */
package coupon.history

import app.ui.base.MvpView2
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponHistoryBaseModel

interface CouponHistoryView : MvpView2 {
    fun onHistoryLoaded(response: CouponHistoryBaseModel?)
    fun showError(message: String?)
}
