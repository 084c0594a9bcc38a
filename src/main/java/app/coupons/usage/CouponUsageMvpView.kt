/*
 * Declares the callback that hands each loaded redemption page, with its refresh flag, to the
 * view.
 */
package app.coupons.usage

import app.ui.base.MvpView2
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRedemptionBaseModel

interface CouponUsageMvpView : MvpView2{

    fun onUsagesLoaded(refresh : Boolean, result: CouponRedemptionBaseModel?)
}
