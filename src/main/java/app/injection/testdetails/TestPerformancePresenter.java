/*
 * Operations a test-performance screen asks of its presenter: load a batch test's statistics,
 * delete the test, save section definitions, save edited student marks with an SMS flag, and
 * compare an id with the current user.
 */
package app.injection.testdetails;

import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.stats.StudentMarks;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface TestPerformancePresenter<V extends TestPerformanceMvpView> extends MvpView<V> {

    void getTestStats(int batchTestId);

    void deleteTest(int batchTestId, String batchCode);

    boolean isCurrentUser(int studentId);

    void updateSections(int batchTestId, ArrayList<TestSections> sections, int maxMarks);

    void editStats(int batchTestId, int maxMarks, ArrayList<StudentMarks> studentMarks, boolean isSmsSent);
}
