package app.ui.tutor.testdetails;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.tests.student.StudentTestStatsv2;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView;

public interface TestDetailsMvpView extends MvpView {

    void showTestLink(TestLinkModel.TestLink testLink, TestBaseModel baseModel);

    void showStudentTestStats(StudentTestStatsv2 studentTestStats);

    BaseActivity getBaseActivity();

    void showNoStats();
}
