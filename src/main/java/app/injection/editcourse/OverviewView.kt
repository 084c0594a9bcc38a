/*
 * Lists the callbacks the overview presenter uses to show the overview, categories, subcategories,
 * update success and error messages.
 */
package app.injection.editcourse

import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel

interface OverviewView : MvpView2 {

    fun showCategories(list: ArrayList<CategoryResponseModel.CategoryResponse>?)
    fun showOverview(orderResponse: GetOverviewModel.OverViewModel?)
    fun showSubCategories(subCategories: ArrayList<CategoryResponseModel.CategoryResponse>?)
    fun onCourseUpdated()
    fun showError(message: String)

}
