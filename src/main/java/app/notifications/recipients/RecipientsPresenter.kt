/*
 * Declares the presenter contract for loading notification recipients of a given type.
 */
package app.notifications.recipients

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface RecipientsPresenter<V : MvpView2> : MvpView<V> {

    fun fetchRecipients(type: String)
}
