/*
 * Presenter contract for the category picker: fetch options for a selection and submit final
 * picks.
 */
package app.chat.options

import app.ui.base.MvpView
import co.valmera.app.data.model.chatV2.Category

interface CategoryMvpPresenter<V : CategoryMvpView> : MvpView<V> {
    fun submitCategories(selectedItems: HashSet<Category>)

    fun fetchCategories(selected: HashSet<Category> = HashSet(0))
}
