/*
 * Presenter contract for creating a coupon from a possibly null CouponCreateModel.
 */
package app.ui.tutor.createcoupon.di

import app.ui.base.MvpView
import co.valmera.app.data.model.coupon.CouponCreateModel

interface CreateCouponMvpPresenter<V : CreateCouponView> : MvpView<V> {
    fun createCoupon(model: CouponCreateModel?)
}
