/*
 * Connects a test-details view to the data layer. It holds the selected test model, loads a
 * student's stats for a batch test and a test's link from the network, and formats date strings
 * for display. Each network call shows loading, runs on the io scheduler, delivers on the ui
 * scheduler and is added to the shared composite disposable. Most failures go to handleError with
 * a Bundle and a tag, and retryApiCall reads that same tag and those Bundle keys to repeat the
 * matching call, so both places must use identical strings.
 */
package app.ui.tutor.testdetails;

import static java.net.HttpURLConnection.HTTP_NOT_ACCEPTABLE;

import android.os.Bundle;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class TestDetailsPresenter<V extends TestDetailsMvpView> extends BasePresenter<V> implements TestDetailsMvpPresenter<V> {

    /**
     * Public field, also read and written through getTestModel and setTestModel; it stays null
     * until set.
     */
    public TestBaseModel testModel;

    @Inject
    public TestDetailsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public TestBaseModel getTestModel() {
        return testModel;
    }

    @Override
    public void setTestModel(TestBaseModel testModel) {
        this.testModel = testModel;
    }

    @Override
    public void fetchStudentTestStats(int batchTestId, String batchCode) {
        getView().showLoading();
        // A selected student id of -1 is sent as null instead of as a number.
        getCompositeDisposable().add(getDataManager()
                .getStudentTestStats(getDataManager().getAccessToken(),
                        batchCode, batchTestId, getDataManager().getSelectedStudentId() == -1 ? null : getDataManager().getSelectedStudentId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentTestStatsResponse -> {
                    // Results can arrive after the view detaches, and returning early avoids
                    // calling into a view that is gone.
                    if (!isViewAttached())
                        return;

                    getView().hideLoading();
                    // A response without stats shows the empty state rather than passing null to
                    // showStudentTestStats.
                    if (studentTestStatsResponse.getStudentTestStats() != null)
                        getView().showStudentTestStats(studentTestStatsResponse.getStudentTestStats());
                    else
                        getView().showNoStats();
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getView().hideLoading();
                    RetrofitException error = (RetrofitException) throwable;
                    // HTTP 406 (not acceptable) is shown as "no stats" instead of being handled as
                    // an error.
                    if (error.getStatusCode() == HTTP_NOT_ACCEPTABLE)
                        getView().showNoStats();
                    else {
                        // These keys match the ones retryApiCall reads, so a retry repeats the
                        // request with the same test id and batch code.
                        Bundle bundle = new Bundle();
                        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
                        bundle.putString("PARAM_BATCH_CODE", batchCode);
                        handleError(error, bundle, "Get_Student_Test_Stats_API");
                    }
                }));
    }

    @Override
    public String formatDate(String dateStr) {
        // Parses with the pattern from the date_format_Z_gmt resource and outputs text such as
        // "Mar 05, 02:30 PM". It needs an attached view to reach the activity's resources.
        return CommonUtils.formatDate(dateStr, getView().getBaseActivity().getString(R.string.date_format_Z_gmt), "MMM dd, hh:mm aa");
    }

    @Override
    public String formatDateUtc(String dateStr) {
        return CommonUtils.formatDateUtc(dateStr, getView().getBaseActivity().getString(R.string.date_format_Z_gmt), "MMM dd, hh:mm aa");
    }

    @Override
    public void retryApiCall(Bundle extras, String tag) {
        // Tags other than the two checked here are ignored.
        if(tag.equals("Get_Student_Test_Stats_API"))
            fetchStudentTestStats(extras.getInt("PARAM_BATCH_TEST_ID"), extras.getString("PARAM_BATCH_CODE"));
        else if (tag.equals("TEST_LINK_API"))
            fetchTestLink(extras.getParcelable("param_batch_test"));
    }

    @Override
    public void fetchTestLink(TestBaseModel baseModel) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().getTestLink(getDataManager().getAccessToken(), baseModel.getBatchTestId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(getTestLinkModelResponse -> {
                    if (!isViewAttached())
                        return;

                    getView().hideLoading();
                    getView().showTestLink(getTestLinkModelResponse.getTestLink(), baseModel);
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getView().hideLoading();
                    Bundle bundle = new Bundle();
                    // Stores the whole model so that a retry can pass it to fetchTestLink again;
                    // the key must match the one retryApiCall reads.
                    bundle.putParcelable("param_batch_test", baseModel);
                    handleError((RetrofitException) throwable, bundle, "TEST_LINK_API");
                }));
    }
}
