package app.batch.settings.tabs

import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings

import app.ui.base.MvpView

interface BatchTabsMvpView : MvpView {
    fun showTabs(batchTabsOrderSettings: BatchTabsOrderSettings)
    fun onTabsSaved()
}
