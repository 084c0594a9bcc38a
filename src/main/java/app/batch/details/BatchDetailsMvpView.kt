package app.batch.details

import app.ui.base.MvpView2

interface BatchDetailsMvpView : MvpView2 {
    fun showMessage(message: String?)
}
