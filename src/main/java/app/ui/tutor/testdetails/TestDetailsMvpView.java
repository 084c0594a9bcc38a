/*
 * Callbacks the test details presenter drives: it hands over a fetched test link or student
 * statistics, signals when there are none, and reads string resources through getBaseActivity.
 */
package app.ui.tutor.testdetails;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.tests.student.StudentTestStatsv2;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

public interface TestDetailsMvpView extends MvpView2 {

    void showTestLink(TestLinkModel.TestLink testLink, TestBaseModel baseModel);

    void showStudentTestStats(StudentTestStatsv2 studentTestStats);

    BaseActivity getBaseActivity();

    void showNoStats();
}
