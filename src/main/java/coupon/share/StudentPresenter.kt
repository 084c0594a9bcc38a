/*
 * Empty presenter contract that ties MvpView to a StudentView type.
 */
package coupon.share

import app.ui.base.MvpView

interface StudentPresenter<V : StudentView> : MvpView<V> {

}
