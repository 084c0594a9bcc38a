/*
 * An empty contract extending MvpView for a CouponHelpView; it declares no methods.
 */
package coupon.help

import app.ui.base.MvpView

interface CouponHelpPresenter<V : CouponHelpView> : MvpView<V> {

}
