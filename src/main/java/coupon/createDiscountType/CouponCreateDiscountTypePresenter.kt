/*
 * An empty contract that only extends MvpView, bound to CouponCreateDiscountTypeView.
 */
package coupon.createDiscountType

import app.ui.base.MvpView

interface CouponCreateDiscountTypePresenter<V : CouponCreateDiscountTypeView> : MvpView<V>
