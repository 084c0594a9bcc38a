/*
 * View callbacks from the presenter: render a fetched category response, or report a successful
 * submit with its message and deeplink.
 */
package app.chat.options

import app.ui.base.MvpView2
import co.valmera.app.data.model.chatV2.CategoryResponseModel
import co.valmera.app.data.model.common.deeplink.DeeplinkModel

interface CategoryMvpView : MvpView2 {
    fun showCategories(categoryResponse: CategoryResponseModel.CategoryResponse?)

    fun showPostSuccess(message: String?, deeplinkModel: DeeplinkModel?)
}
