/*
 * View contract that receives a loaded category list for display.
 */
package app.category.list

import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.categories.GetCategoryResponseModel.CategoryList

interface CategoryMvpView : MvpView2 {
    fun showCategories(categoryList: CategoryList)
}
