/*
 * A marker view interface with no methods beyond MvpView2.
 */
package coupon.help

import app.ui.base.MvpView2

interface CouponHelpView : MvpView2 {

}
