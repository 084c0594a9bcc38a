/*
 * View contract that receives the flat list of filter options to show.
 */
package app.injection.genericfilters.allfilters

import app.ui.base.MvpView2
import co.valmera.app.data.model.base.NameId

interface AllFiltersMvpView : MvpView2 {
    fun showFilterOptions(options: ArrayList<NameId>)
}
