/*
 * Presenter contract for loading categories under a numeric category id.
 */
package app.category.list

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface CategoryMvpPresenter<V : MvpView2> : MvpView<V> {
    fun fetchCategories(categoryId: Int)
}
