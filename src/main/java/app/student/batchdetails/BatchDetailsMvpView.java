/*
 * Callbacks the batch-details presenter uses to hand a loaded batch and its tab-order settings to
 * the screen.
 */
package app.student.batchdetails;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;

import app.ui.base.MvpView2;

public interface BatchDetailsMvpView extends MvpView2 {
    void showBatchDetail(BatchList batch);
    void showTabSettings(BatchTabsOrderSettings tabSettings);
}
