/*
 * Runs the batch settings network calls and sends the results back to the attached view. Each
 * action shows loading, runs its request on the io scheduler, observes on the ui scheduler and
 * adds the subscription to the shared CompositeDisposable. On failure it puts the call's arguments
 * in a Bundle under an api code and passes both to handleError. handleApiCallback later maps that
 * code back to the same method, so the call repeats with the saved arguments. The build methods
 * turn arguments into the JSON request bodies.
 */
package app.batch.settings;

import android.os.Bundle;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BatchSettingsPresenter<V extends BatchSettingsMvpView> extends BasePresenter<V>
        implements BatchSettingsMvpPresenter<V> {

    /**
     * Dagger builds this through the factory; all three dependencies go to the base presenter,
     * whose getters the methods below read.
     */
    @Inject
    public BatchSettingsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    // Retries a failed call with the payload stored when it failed.
    @Override
    public void handleApiCallback(Bundle requestPayload, String apiCode) {

        // Each branch reads exactly the keys its method stored before calling handleError. A
        // Bundle returns null, 0 or false for a missing key, so a key renamed on one side only
        // repeats the call with empty arguments. Unknown codes match no branch and are ignored.
        if (apiCode.equals("Batch_Settings_API")) {
            // The settings fetch stores its batch code under the api code itself, not under
            // param_batch_code.
            String batchCode = requestPayload.getString("Batch_Settings_API");
            fetchBatchSettings(batchCode);
        } else if (apiCode.equals("Update_Permission_API")) {
            String batchCode = requestPayload.getString("param_batch_code");
            // This cast matches the putSerializable in updatePermission's error path.
            BatchCoownerSettings.PERMISSIONS permissions = (BatchCoownerSettings.PERMISSIONS)
                    requestPayload.getSerializable("param_permission");
            boolean isEnabled = requestPayload.getBoolean("param_permission_value");
            updatePermission(batchCode, permissions, isEnabled);
        } else if (apiCode.equals("Delete_Batch_API")) {
            String batchCode = requestPayload.getString("param_batch_code");
            deleteBatch(batchCode);

        } else if (apiCode.equals("ARCHIVE_API")) {
            String batchCode = requestPayload.getString("param_batch_code");
            int archiveStatus = requestPayload.getInt("PARAM_IS_ARCHIVE");
            int isForce = requestPayload.getInt("PARAM_IS_FORCE");
            archiveBatch(batchCode, archiveStatus, isForce);
        } else if (apiCode.equals("DELETE_COWNER_API")) {
            int batchId = requestPayload.getInt("param_batch_id");
            int coownerId = requestPayload.getInt("param_cowner_id");
            deleteCowner(batchId, coownerId);
        }
    }

    /**
     * Deletes the batch on the server. On success the view refreshes its batch data and then
     * closes; on failure the batch code is saved so the delete can be repeated.
     */
    @Override
    public void deleteBatch(String batchCode) {

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().deleteBatch
                (getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // A result can arrive after the screen has detached, so returning here keeps
                    // the callback off a missing view; every callback below opens with the same
                    // guard.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().refreshBatch();
                    getMvpView().finishScreen();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    Bundle payload = new Bundle();
                    payload.putString("param_batch_code", batchCode);
                    // The cast requires the failure to be a RetrofitException; any other throwable
                    // fails the cast inside this handler.
                    handleError((RetrofitException) throwable, payload, "Delete_Batch_API");
                }));

    }

    /**
     * Loads the batch's settings and hands only the inner BatchSettings object to the view.
     */
    @Override
    public void fetchBatchSettings(String batchCode) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getBatchSettings(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchSettingsModelBaseResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().showBatchSettings(batchSettingsModelBaseResponse.getBatchSettings());

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    final Bundle payload = new Bundle();
                    payload.putString("Batch_Settings_API", batchCode);
                    handleError((RetrofitException) throwable, payload, "Batch_Settings_API");
                }));
    }

    @Override
    public void updatePermission(String batchCode, BatchCoownerSettings.PERMISSIONS permission, boolean isEnabled) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().updateBatchPermissions
                (getDataManager().getAccessToken(), batchCode, buildPermissionParams(permission, isEnabled))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().showPermissionUpdated(permission);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().showPermissionError(permission);
                    final Bundle payload = new Bundle();
                    payload.putString("param_batch_code", batchCode);
                    payload.putSerializable("param_permission", permission);
                    payload.putBoolean("param_permission_value", isEnabled);
                    handleError((RetrofitException) throwable, payload, "Update_Permission_API");
                }));
    }

    /**
     * Removes a co-owner using the numeric batch id and co-owner id. Success shows the server's
     * message; failure shows the error text and saves both ids for a retry.
     */
    @Override
    public void deleteCowner(int batchId, int cownerId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().removeBatchCoowner
                (getDataManager().getAccessToken(), batchId, buildCownerIdParams(cownerId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().showMessage(baseResponseModel.getMessage());

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().showError(((RetrofitException) throwable).getErrorMessage());
                    final Bundle payload = new Bundle();
                    payload.putInt("param_batch_id", batchId);
                    payload.putInt("param_cowner_id", cownerId);
                    handleError((RetrofitException) throwable, payload, "DELETE_COWNER_API");
                }));
    }

    @Override
    public boolean isResourcesFeatureEnabled() {
       OrganizationDetails organization = getSelectedOrganization();
        if (organization !=null){
            return organization.getIsResourcesFeature() == AnalyticsUtils.TriState.YES.getValue();
        }
        return false;
    }

    /**
     * Uses the permission's value as the only key and encodes the flag as 1 or 0, so true gives
     * {key: 1} and false gives {key: 0}.
     */
    public final JsonObject buildPermissionParams(BatchCoownerSettings.PERMISSIONS permission, boolean isEnabled) {
        final JsonObject permissionObject = new JsonObject();
        permissionObject.addProperty(permission.getValue(), isEnabled ? 1 : 0);

        return permissionObject;
    }

    /**
     * Puts the batch code and both integer flags in the body unchanged. archiveBatches gets no
     * separate batch code argument, so the code travels only here.
     */
    public final JsonObject buildArchiveParams(String code, int archiveStatus, int isForce) {
        JsonObject archivePermission = new JsonObject();
        archivePermission.addProperty("batchCode", code);
        archivePermission.addProperty("isArchive", archiveStatus);
        archivePermission.addProperty("isForcefully", isForce);

        return archivePermission;
    }


    /**
     * Wraps the id in a one-field body: 42 gives {"coownerId":42}.
     */
    public final JsonObject buildCownerIdParams(int cownerId) {
        final JsonObject cownerObject = new JsonObject();
        cownerObject.addProperty("coownerId", cownerId);
        return cownerObject;
    }

    @Override
    public boolean isCurrentUserId(int id) {
        return id == getDataManager().getCurrentTutorId();
    }

    @Override
    public void archiveBatch(String batchCode, int archiveStatus, int isForce) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().archiveBatches
                (getDataManager().getAccessToken(), buildArchiveParams(batchCode, archiveStatus, isForce))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // With archiveStatus 1 and isForce 1, the status is set to 1 and the archived
                    // toast shows. With isForce 0, both are skipped and only the data is passed,
                    // with mode 0. Any archiveStatus other than 1 gives the unarchived toast.
                    if (isForce == 1) {
                        getMvpView().setArchiveStatus(archiveStatus);
                        if (archiveStatus == 1) {
                            getMvpView().showToast("Batch Archived !\nYou can access this batch from side drawer!");
                        } else {
                            getMvpView().showToast("Batch unarchived successfully!");
                        }
                    }
                    // isForce doubles as the mode argument, so the view can tell which branch ran.
                    getMvpView().showArchiveResult(baseResponseModel.getData(), isForce);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().showError(((RetrofitException) throwable).getErrorMessage());
                    final Bundle payload = new Bundle();
                    payload.putString("param_batch_code", batchCode);
                    payload.putInt("PARAM_IS_ARCHIVE", archiveStatus);
                    payload.putInt("PARAM_IS_FORCE", isForce);
                    handleError((RetrofitException) throwable, payload, "ARCHIVE_API");
                }));
    }


}
