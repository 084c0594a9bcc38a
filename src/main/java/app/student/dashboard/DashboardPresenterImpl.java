/*
 * Loads the student dashboard and a batch's tests with RxJava calls that run on the io scheduler
 * and deliver on the ui scheduler. It also formats date strings for the view. Each failure passes
 * an API tag, plus the batch code where needed, to handleThrowable, and retryApiCall maps that tag
 * back to the load method. The date helpers read their input pattern through the attached view's
 * activity.
 */
package app.student.dashboard;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;
import app.chat.di.ChatComponent;
import co.shield.lttok.R;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DashboardPresenterImpl<V extends DashboardView> extends BasePresenter<V> implements DashboardPresenter<V> {

    @Inject
    public DashboardPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void retryApiCall(Bundle bundle, String apiTag) {
        // These tags must match the ones passed to handleThrowable below. An unknown tag does
        // nothing.
        if (apiTag.equals("API_DASHBOARD_DETAILS")) {
            loadDashboard();
        } else if (apiTag.equals("API_BATCH_TESTS")) {
            loadBatchTests(bundle.getString("PARAM_BATCH_CODE"));
        }
    }

    @Override
    public void loadBatchTests(String batchCode) {
        getMvpView().showProgress2();
        // An org id of -1 is sent as null.
        getCompositeDisposable().add(getDataManager().getStudentBatchTests(getDataManager().getAccessToken(), batchCode, getDataManager().getOrgId() == -1 ? null : getDataManager().getOrgId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentBatchTestModel -> {
                    if (isViewAttached()) {
                        getMvpView().cancelProgress();
                        // Only the tests list reaches the view, and only while the view is
                        // attached.
                        getMvpView().showBatchTests(studentBatchTestModel.getTestsList());
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getMvpView().cancelProgress();
                        Bundle bundle = new Bundle();
                        // This key matches the one retryApiCall reads, so a retry resends the same
                        // batch code.
                        bundle.putString("PARAM_BATCH_CODE", batchCode);
                        handleThrowable((RetrofitException) throwable, bundle, "API_BATCH_TESTS");
                    }
                }));
    }

    @Override
    public void loadDashboard() {
        getMvpView().showProgress2();
        getCompositeDisposable().add(getDataManager().getStudentDashboard(getDataManager().getAccessToken(), getDataManager().getOrgId() == -1 ? null : getDataManager().getOrgId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentDashboardModel -> {
                    if (isViewAttached()) {
                        getMvpView().cancelProgress();
                        getMvpView().showDashboard(studentDashboardModel.getStudentDashboard());
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getMvpView().cancelProgress();
                        // No bundle is passed because the dashboard call takes no argument beyond
                        // the stored token and org id.
                        handleThrowable((RetrofitException) throwable, null, "API_DASHBOARD_DETAILS");
                    }
                }));
    }

    @Override
    public String parseGmtDate(String gmtDate){
       // Needs an attached view, because the input pattern comes from the activity's string
       // resources. The output pattern is "MMM dd, hh:mm aa", converted through
       // CommonUtils.formatIstTime.
       return CommonUtils.formatIstTime(gmtDate, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt), "MMM dd, hh:mm aa");
    }

    @Override
    public String formatGmtDate(String gmtTimeString) {
        // Uses the same input and output patterns as parseGmtDate, but converts with
        // CommonUtils.convertDateFormat instead.
        return CommonUtils.convertDateFormat(gmtTimeString, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt), "MMM dd, hh:mm aa");
    }
}
