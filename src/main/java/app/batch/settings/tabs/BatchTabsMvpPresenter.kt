/*
 * Presenter contract for loading and saving a batch's tab settings by batch code.
 */
package app.batch.settings.tabs

import app.ui.base.MvpView
import app.ui.base.MvpView2

import com.google.gson.JsonObject

interface BatchTabsMvpPresenter<V : MvpView2> : MvpView<V> {
    fun loadTabs(batchCode: String)
    fun saveTabs(jsonTabsObject: JsonObject, batchCode: String)
}
