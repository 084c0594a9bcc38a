/*
 * Presenter contract for the student dashboard, a batch's tests, and date formatting.
 */
package app.student.dashboard;

import app.ui.base.MvpView;

public interface DashboardPresenter<V extends DashboardView> extends MvpView<V> {

    void loadDashboard();

    void loadBatchTests(String batchCode);

    String parseGmtDate(String date);

    String formatGmtDate(String date);
}
