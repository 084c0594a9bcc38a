/*
 * Presenter contract for loading filter options by type id and optional search text.
 */
package app.injection.genericfilters.allfilters

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface AllFiltersMvpPresenter<V : MvpView2> : MvpView<V> {
    fun fetchFilterOptions(typeId: Int, search: String?)
}
