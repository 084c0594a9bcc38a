/*
 * Screen contract for the coupon flow. It receives either the created coupon response or an error
 * message to show.
 */
package app.ui.tutor.createcoupon.di

import app.ui.base.MvpView2
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel

interface CreateCouponView : MvpView2 {
    fun onCouponCreated(response: CouponBaseModel?)
    fun showError(message: String?)
}
