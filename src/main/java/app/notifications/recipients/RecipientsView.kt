/*
 * Receives the loaded recipients along with the type string the request was made for.
 */
package app.notifications.recipients

import app.ui.base.MvpView2
import co.valmera.app.data.model.notifications.NotificationRecipientsModel

interface RecipientsView : MvpView2 {

    fun showRecipients(recipients: NotificationRecipientsModel, type: String)
}
