/*
 * Callbacks a test-performance screen receives from its presenter: loaded batch statistics, an
 * error signal, and notices after stats are uploaded, edited or updated, after sections change,
 * after the test is deleted, or when the SMS flag changes.
 */
package app.injection.testdetails;

import co.valmera.app.data.model.tests.stats.BatchStats;

import app.ui.base.MvpView2;

public interface TestPerformanceMvpView extends MvpView2 {

    void showBatchStats(BatchStats batchStats);

    void onDeleteStatsComplete();

    void onSmsSentChanged(boolean isSmsSent);

    void onStatsUploaded();

    void onTestDeleted();

    void showError();

    void onStatsUpdated();

    void onSectionsUpdated();

    void onStatsEdited();
}
