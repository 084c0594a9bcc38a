/*
 * Receives the loaded StudentTestStatsv2 statistics, on top of the MvpView2 callbacks.
 */
package app.store.teststats;

import co.valmera.app.data.model.tests.student.StudentTestStatsv2;

import app.ui.base.MvpView2;

public interface StoreTestStatsView extends MvpView2 {
    void showTestStats(StudentTestStatsv2 testStats);
}
