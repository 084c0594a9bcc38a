/*
 * Lists the callbacks the batch settings presenter uses to report results: settings loaded, a
 * permission changed or failed, archive outcome and status, messages and errors, and requests to
 * refresh the batch or close the screen.
 */
package app.batch.settings;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.batch.settings.BatchSettingsModel;
import co.valmera.app.data.model.batchV2.ArchiveBatchesResponse;

import app.ui.base.MvpView2;

public interface BatchSettingsMvpView extends MvpView2 {

    void showPermissionUpdated(BatchCoownerSettings.PERMISSIONS permissionUpdated);

    void showBatchSettings(BatchSettingsModel.BatchSettings batchSettings);

    void showArchiveResult(ArchiveBatchesResponse.ArchiveData archiveData, int mode);

    void showPermissionError(BatchCoownerSettings.PERMISSIONS permissionUpdated);

    void setArchiveStatus(int status);

    void showMessage(String msg);

    void refreshBatch();

    void finishScreen();

    void showError(String message);
}
