package app.injection.editcourse.subcategory

import app.ui.base.MvpPresenter
import app.ui.base.MvpView

interface CategoryContract<V : MvpView> : MvpPresenter<V> {
    fun createSubCategory(parentId: Int,name: String)
    fun loadCategories(categoryId: Int)
}
