/*
 * Presenter contract behind BatchTimingView: holds the loaded timings, checks owner permission,
 * and loads and deletes timings.
 */
package app.batch.timing.presenter

import app.ui.base.MvpView
import co.valmera.app.data.model.batch.overview.Timing

interface TimingsPresenter<V : BatchTimingView> : MvpView<V> {

    fun getTimings(): ArrayList<Timing>

    fun hasPermission(batchOwnerId: Int): Boolean

    fun deleteTiming(timingId: Int)

    fun loadTimings(tabId: Int, batchId: Int)

}
