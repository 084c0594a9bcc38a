/*
 * Presenter for the batch details screen. It loads batch data through the data manager on the io
 * scheduler and hands results to BatchDetailsView on the ui scheduler. Every subscription is added
 * to the shared CompositeDisposable, and each callback checks that the view is still attached. A
 * failed batch-detail load is routed to handleApiError with its batch code, and retryApiCall uses
 * that to reload. handleDeeplink reads and clears the static ValmeraApplication.isDeeplinkFlow
 * flag and saves the handled deeplink hash through the data manager.
 */
package app.batch.details2;

import android.content.Context;
import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.DeeplinkNavigator;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class BatchDetailsPresenterImpl<V extends BatchDetailsView> extends BasePresenter<V> implements BatchDetailsPresenter<V> {

    @Inject
    public BatchDetailsPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void handleDeeplink(Context context, String batchCode) {
        getCompositeDisposable().add(getDataManager().getSurveyMonkeyHash(getDataManager().getAccessToken(), getSelectedOrganization().getOrgCode(), "BATCH", batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(surveyMonkeyHash -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // A response with no data does nothing.
                    if (surveyMonkeyHash.getData() != null) {
                        try {
                            // type 0 shows a survey, a positive type opens a deeplink
                            if (context == null || surveyMonkeyHash.getData().getType() <= 0) {
                                // For example, type 0 shows the survey and type -1 does nothing. A
                                // positive type with a null context also returns here without
                                // navigating.
                                if (surveyMonkeyHash.getData().getType() == 0) {
                                    ((BatchDetailsView) getMvpView()).showSurvey(surveyMonkeyHash.getData().getSurveyHash());
                                }
                                return;
                            }

                            // The flag is cleared before the skip check, so only the first
                            // response after a deeplink starts can navigate, even when that
                            // response is then skipped.
                            if (ValmeraApplication.isDeeplinkFlow) {
                                ValmeraApplication.isDeeplinkFlow = false;

                                // type 1 is skipped when its hash was already handled
                                if (surveyMonkeyHash.getData().getType() == 1 &&
                                        getDataManager().getHashForType(2)
                                                .equals(surveyMonkeyHash.getData().getDeeplinkHash())) {
                                    return;
                                }

                                // Saving the hash under key 2 is what lets a later type 1 response
                                // carrying the same hash be skipped.
                                getDataManager().saveDeeplinkHash(surveyMonkeyHash.getData().getDeeplinkHash(), 2);
                                DeeplinkNavigator.INSTANCE.handleDeeplink(context, surveyMonkeyHash.getData().getDeeplink(), getDataManager().getOrgId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                }));
    }

    @Override
    public void retryApiCall(Bundle eventData, String eventName) {
        if ("API_BATCH_DETAIL".equals(eventName) && eventData.containsKey("EXTRA_BATCH_CODE")) {
            fetchBatchDetail(eventData.getString("EXTRA_BATCH_CODE"));
        }
    }

    @Override
    public ArrayList<Timing> getTimings(ArrayList<Day> listDay) {
        ArrayList<Timing> listTiming = new ArrayList<>();
        if(Day.getSelectedDaysCount(listDay) > 0) {
            for (Day day : listDay) {
                if (day.isSelected()) {
                    listTiming.add(new Timing(day.getDayNumber(), day.getDayStartTime(), day.getDayEndTime()));
                }
            }
        }
        return listTiming;
    }

    @Override
    public void fetchBatchDetail(String batchCode) {
        ((BatchDetailsView) getMvpView()).showProgress2();
        getCompositeDisposable().add(getDataManager().getBatchOverviewSimple(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchDetailResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    ((BatchDetailsView) getMvpView()).cancelProgress();

                    if(batchDetailResponseModel.getData() != null) {
                        ((BatchDetailsView) getMvpView()).showBatchDetail(batchDetailResponseModel.getData());
                    }

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    ((BatchDetailsView) getMvpView()).cancelProgress();
                    Bundle bundle = new Bundle();
                    // The key and event name must match what retryApiCall checks.
                    bundle.putString("EXTRA_BATCH_CODE", batchCode);
                    handleApiError((RetrofitException) throwable, bundle, "API_BATCH_DETAIL");
                }));
    }

    @Override
    public void fetchBatchSettings(String batchCode) {
        ((BatchDetailsView) getMvpView()).showProgress2();
        getCompositeDisposable().add(getDataManager().getBatchTabs(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    ((BatchDetailsView) getMvpView()).cancelProgress();
                    ((BatchDetailsView) getMvpView()).showTabsOrder(result);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    ((BatchDetailsView) getMvpView()).cancelProgress();
                }));
        getCompositeDisposable().add(getDataManager().getBatchSettings(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(settings -> {
                    if (isViewAttached() && settings.getBatchSettings() != null)
                        ((BatchDetailsView) getMvpView()).setCoownerSettings(settings.getBatchSettings().getCoownerSettings());
                }, throwable -> {
                }));
    }

    @Override
    public boolean isResourcesEnabled() {
        OrganizationDetails organizationDetails = getSelectedOrganization();
        return organizationDetails != null && organizationDetails.getIsResourcesFeature() == AnalyticsUtils.TriState.YES.getValue();
    }

    @Override
    public boolean isBatchSelected(int batchId) {
        return batchId == getDataManager().getCurrentTutorId();
    }

}
