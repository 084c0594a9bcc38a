/*
 * Screen contract built on MvpView2. It receives ready TestUiModel lists for a section or a score
 * board, opens a test link for a chosen test, and shows or hides a progress indicator.
 */
package app.test.list

import app.ui.base.MvpView2
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.data.model.peerchallenge.FooterCard
import co.valmera.app.data.model.peerchallenge.ScoreBoardSummary
import co.valmera.app.data.model.student.TestLinkModel

interface TestListView : MvpView2 {
    fun openTestLink(itemLink: TestLinkModel.TestLink?, testSummary: TestBaseModel)
    fun showSection(searchQuery: String?, isScrolling: Boolean, index: List<TestUiModel>)
    fun showScoreBoard(
        index: List<TestUiModel>,
        studentCount: Int,
        scoreCard: ScoreBoardSummary?,
        canWinCard: FooterCard?
    )
    fun setProgressVisible(visible: Boolean)
}
