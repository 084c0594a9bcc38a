/*
 * Empty view contract that extends MvpView2 and adds no members.
 */
package coupon.share

import app.ui.base.MvpView2

interface StudentView : MvpView2 {

}
