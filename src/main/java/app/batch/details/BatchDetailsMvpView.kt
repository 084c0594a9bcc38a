/*
 * View contract for batch details; its only member is showMessage, which takes a nullable message.
 */
package app.batch.details

import app.ui.base.MvpView2

interface BatchDetailsMvpView : MvpView2 {
    override fun showMessage(message: String?)
}
