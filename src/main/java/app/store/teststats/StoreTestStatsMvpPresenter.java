/*
 * Presenter contract for loading a student's test statistics for one course.
 */
package app.store.teststats;

import app.ui.base.MvpView;

public interface StoreTestStatsMvpPresenter<V extends StoreTestStatsView> extends MvpView<V> {
    void loadTestStats(int courseId, String testId, int contentId);
}
