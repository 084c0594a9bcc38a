/*
 * Contract the test details screens use to hold the selected test, request its link and
 * per-student statistics, and turn server date strings into display text.
 */
package app.ui.tutor.testdetails;

import co.valmera.app.data.model.base.TestBaseModel;

import app.ui.base.MvpView;

public interface TestDetailsMvpPresenter<V extends TestDetailsMvpView> extends MvpView<V> {

    TestBaseModel getTestModel();

    void fetchTestLink(TestBaseModel testModel);

    void setTestModel(TestBaseModel testModel);

    void fetchStudentTestStats(int batchTestId, String batchCode);

    String formatDate(String dateStr);

    String formatDateUtc(String dateStr);
}
