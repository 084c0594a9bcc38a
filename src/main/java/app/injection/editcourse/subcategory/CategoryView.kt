/*
 * View callbacks the category presenter calls: an error message, the created subcategories, or a
 * possibly null category list.
 */
package app.injection.editcourse.subcategory

import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel
import app.ui.base.MvpView2

interface CategoryView : MvpView2 {
    fun showError(errorResId: String)
    fun showSubCategories(list: ArrayList<NameId>)
    fun showCategories(list: ArrayList<CategoryResponseModel.CategoryResponse>?)
}
