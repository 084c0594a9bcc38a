/*
 * Contract the leaderboard screen uses to request rows and to guard scroll paging with loading and
 * more-data flags.
 */
package app.leaderboard.view

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface LeaderboardPresenter<V : MvpView2> : MvpView<V> {

    fun setLoading(loading: Boolean)

    fun loadLeaderboard(refresh: Boolean, testId: Int, batchTestId: Int, batchIds: HashSet<Int>,
                        limit:Int)

    fun isLoading(): Boolean

    fun hasMoreData(): Boolean
}
