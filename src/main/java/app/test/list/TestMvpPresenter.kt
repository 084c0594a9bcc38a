/*
 * Contract for the test list presenter. It covers refreshing the list, messages and dialogs, tab
 * lookup and enablement, test details, and code verification with an optional cancellation check.
 */
package app.test.list

import co.valmera.app.data.model.base.TestBaseModel

import app.ui.base.MvpView

interface TestMvpPresenter<V : TestListView> : MvpView<V> {
    fun refreshList2()
    fun showMessage(message:String)
    fun showDialog(title:String,message: String)
    fun getTabList():List<TestUiModel>
    fun isTabEnabled(tabId:Int):Boolean
    fun showTestDetails(test: TestBaseModel)
    fun verifyCode(batchCode: String, searchQuery: String?, isCancelled: (() -> Boolean)?)
}
