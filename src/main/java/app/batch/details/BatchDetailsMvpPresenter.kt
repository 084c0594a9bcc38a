/*
 * Declares the presenter contract for loading the details of a batch by its code.
 */
package app.batch.details

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface BatchDetailsMvpPresenter<V : MvpView2> : MvpView<V> {
    fun fetchBatchDetails(batchCode: String)
}
