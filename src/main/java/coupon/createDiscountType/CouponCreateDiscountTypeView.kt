/*
 * A view contract that adds no methods beyond MvpView2.
 */
package coupon.createDiscountType

import app.ui.base.MvpView2

interface CouponCreateDiscountTypeView : MvpView2
