/*
 * View contract for the tabs screen; it adds nothing to `MvpView2`.
 */
package app.inject.session

import app.ui.base.MvpView2

interface TabsMvpView : MvpView2 {

}
