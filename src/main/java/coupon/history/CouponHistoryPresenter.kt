/*
 * A contract whose one method requests coupon history for an optional, nullable code.
 */
package coupon.history

import app.ui.base.MvpView

interface CouponHistoryPresenter<V : CouponHistoryView> : MvpView<V> {
    fun fetchHistory(code: String?)
}
