/*
 * Declares what the batch settings screen can ask of its presenter: loading, deleting and
 * archiving a batch, switching one co-owner permission, removing a co-owner, and two yes/no
 * queries.
 */
package app.batch.settings;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;

import app.ui.base.MvpView;

public interface BatchSettingsMvpPresenter<V extends BatchSettingsMvpView> extends MvpView<V> {

    void deleteBatch(String batchCode);

    void fetchBatchSettings(String batchCode);

    void updatePermission(String batchCode, BatchCoownerSettings.PERMISSIONS isEditSettingsEnabled, boolean isEnabled);

    void deleteCowner(int batchId, int coOwnerUserId);

    boolean isCurrentUserId(int id);

    void archiveBatch(String batchCode, int archiveStatus, int isForce);

    public boolean isResourcesFeatureEnabled();

}
