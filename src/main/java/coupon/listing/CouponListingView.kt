/*
 * View callbacks for listing results: the loaded model, which may be null, or an error message,
 * which may be null.
 */
package coupon.listing

import app.ui.base.MvpView2
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponListingBaseModel

interface CouponListingView : MvpView2 {
    fun onCouponsLoaded(response: CouponListingBaseModel?)
    fun showError(message: String?)
}
