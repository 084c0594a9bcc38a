/*
 * View callbacks for showing, emptying and updating the class timing list and its progress state.
 */
package app.batch.timing.presenter

import app.ui.base.MvpView2

interface BatchTimingView : MvpView2 {

    fun showTimingList()

    override fun hideProgress()

    override fun showEmptyState()

    fun showErrorMessage(messageId: Int)

    override fun showProgress()

    fun notifyClassDeleted()

}
