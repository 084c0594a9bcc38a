/*
 * Loads a batch's details and its tab settings from the data manager. Each request runs on the io
 * scheduler, delivers results on the ui scheduler, and shows the loader while it runs. Every
 * subscription is added to the shared composite disposable. Each callback returns early once the
 * view has detached. Failures go to handleError with a bundle holding the batch code and an API
 * tag, and retryFailedApi reads that same tag and bundle to rerun the matching load.
 */
package app.student.batchdetails;

import android.os.Bundle;

import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BatchDetailsPresenter<V extends BatchDetailsMvpView> extends BasePresenter<V> implements BatchDetailsMvpPresenter<V> {

    @Inject
    public BatchDetailsPresenter(ChatComponent dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void retryFailedApi(Bundle bundle, String apiTag) {
        // These tag strings must match the ones put into the error bundles below, or a retry does
        // nothing.
        if (apiTag.equals("API_TAB_SETTINGS")) {
            loadTabSettings(bundle.getString("PARAM_BATCH_CODE"));
        }
        if ("API_BATCH_DETAIL".equals(apiTag) && bundle.containsKey("PARAM_BATCH_CODE"))
            loadBatchDetail(bundle.getString("PARAM_BATCH_CODE"));

    }

    @Override
    public void loadBatchDetail(String batchCode) {
        getMvpView().showLoading();
        // An org id of -1 is passed to the request as null; any other value is passed unchanged.
        getCompositeDisposable().add(getDataManager().getBatchDetail(getDataManager().getAccessToken(), batchCode, (getDataManager().getOrgId() == -1) ? null : getDataManager().getOrgId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchDetailResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    // A response whose data is null only hides the loader and shows nothing.
                    if (batchDetailResponseModel.getData() != null) {
                        getMvpView().showBatchDetail(batchDetailResponseModel.getData());
                    }
                }, (throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    // The batch code is saved so that retryFailedApi can reload with the same
                    // argument.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_BATCH_CODE", batchCode);
                    handleError((RetrofitException) throwable, bundle, "API_BATCH_DETAIL");

                })));
    }

    @Override
    public void loadTabSettings(String batchCode) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getBatchTabs(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((response) -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showTabSettings(response);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_BATCH_CODE", batchCode);
                    handleError((RetrofitException) throwable, bundle, "API_TAB_SETTINGS");

                }));
    }

    @Override
    public boolean isResourcesEnabled() {
        OrganizationDetails organizationDetails = getSelectedOrganization();
        // Returns false when no organization is selected. Otherwise it returns true only if the
        // resources feature flag equals the YES tri-state value.
        return organizationDetails != null && organizationDetails.getIsResourcesFeature() == AnalyticsUtils.TriState.YES.getValue();
    }
}
