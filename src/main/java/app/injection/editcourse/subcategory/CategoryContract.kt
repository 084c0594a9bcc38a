/*
 * Presenter operations for creating a subcategory and loading categories, bound to a view type.
 */
package app.injection.editcourse.subcategory

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface CategoryContract<V : MvpView2> : MvpView<V> {
    fun createSubCategory(parentId: Int,name: String)
    fun loadCategories(categoryId: Int)
}
