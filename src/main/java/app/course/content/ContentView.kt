/*
 * Callbacks a content screen implements to receive a content page, error text or purchase success.
 */
package app.course.content

import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.content.GetBatchContentModel

interface ContentView : MvpView2 {
    fun showContentList(contentModel: GetBatchContentModel.BatchContentModel?)
    fun showError(error : String)
    fun showPurchaseSuccess()
}
