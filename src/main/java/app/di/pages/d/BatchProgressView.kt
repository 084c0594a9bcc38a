/*
 * Declares the view contract a presenter drives to show batch progress: a list of batch items, a
 * detailed breakdown with nullable values, and per-section progress, scores and goal.
 */
package app.di.pages.d

import app.ui.base.MvpView
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel

interface BatchProgressView<V : PerformanceView> : MvpView<V> {
    fun showBatchProgress(items: List<BatchProgressModel>)
    fun showDetailedProgress(progress: Int?, rank: Int?, section: Int?, progressLevels: HashSet<Int>?, progressColor: HashSet<Int>?, test: String?, subject: String?, levels: HashSet<Int>?)
    fun showProgress(progress: Int?, section: Int?)
    fun showScores(obtained: Int?, outOf: Int?, section: Int?)
    fun showGoal(goal: Int?, section: Int?)
}
