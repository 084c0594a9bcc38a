/*
 * View callbacks for the test flow: showTest receives the started test's data, and showResult the
 * evaluated result.
 */
package app.student.cms.taketest;

import co.valmera.app.data.model.cms.submit.SubmitTestResponse;
import co.valmera.app.data.model.cms.test.TestGetResponse;

import app.ui.base.MvpView2;

public interface TestTakingMvpView extends MvpView2 {
    void showTest(TestGetResponse.TestData testData);

    void showResult(SubmitTestResponse.TestResult testResult);
}
