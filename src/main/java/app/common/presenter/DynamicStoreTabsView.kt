/*
 * View contract through which a presenter hands its screen a nullable list of store tabs.
 */
package app.common.presenter

import co.valmera.app.data.model.dynamicStore.DynamicStoreTabsModel
import app.ui.base.MvpView2

interface DynamicStoreTabsView : MvpView2 {
    fun showDynamicStoreTabs(dynamicStoreList: ArrayList<DynamicStoreTabsModel>?)
}
