/*
 * View contract for the dashboard screen: it shows the dashboard and batch tests and exposes its
 * activity.
 */
package app.student.dashboard;

import co.valmera.app.data.model.student.dashboard.StudentBatchTest;
import co.valmera.app.data.model.student.dashboard.StudentDashboard;
import co.valmera.app.ui.base.BaseActivity;
import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface DashboardView extends MvpView2 {

    void showDashboard(StudentDashboard studentDashboard);

    void showBatchTests(ArrayList<StudentBatchTest> batchTestArrayList);

    /**
     * The presenter reads the date format string resource through this activity.
     */
    BaseActivity getBaseActivity();
}
