/*
 * Callbacks the leaderboard presenter uses to push a page of entries, the batch list or a failure.
 */
package app.leaderboard.view

import app.ui.base.MvpView2
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.leaderboard.Leaderboard

interface LeaderboardView : MvpView2 {
    fun showLeaderboard(clear: Boolean, leaderboards: ArrayList<Leaderboard>)
    fun showError()
    fun showBatches(batches: ArrayList<NameId>)
}
