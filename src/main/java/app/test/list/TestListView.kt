package app.test.list

import app.ui.base.MvpView2
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.data.model.peerchallenge.FooterCard
import co.valmera.app.data.model.peerchallenge.ScoreBoardSummary
import co.valmera.app.data.model.student.TestLinkModel

interface TestListView : MvpView2 {
    fun openTest(itemLink: TestLinkModel.TestLink?, testSummary: TestBaseModel)
    fun showSection(title: String, expand: Boolean, dataSet: List<TestUiModel>)
    fun showScoreBoard(
        dataSet: List<TestUiModel>,
        uiState: Int,
        testSummary: ScoreBoardSummary,
        footerCard: FooterCard
    )
    fun setProgressVisible(visible: Boolean)
}
