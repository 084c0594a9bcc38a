/*
 * View callbacks: showTabs receives loaded settings, and onTabsSaved signals a successful save.
 */
package app.batch.settings.tabs

import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings

import app.ui.base.MvpView2

interface BatchTabsMvpView : MvpView2 {
    fun showTabs(batchTabsOrderSettings: BatchTabsOrderSettings)
    fun onTabsSaved()
}
