package app.batch.timing.presenter

import app.ui.base.MvpView2

interface BatchTimingView : MvpView2 {

    fun showTimingList()

    fun hideProgress()

    fun showEmptyState()

    fun showErrorMessage(messageId: Int)

    fun showProgress()

    fun notifyClassDeleted()

}
