/*
 * Runs the create-test screen's network work: assigning a test to a batch, loading batch settings
 * and loading a batch's subjects. Each request uses the data manager's access token, runs on the
 * io scheduler, delivers on the ui scheduler and is added to the shared CompositeDisposable. Every
 * callback returns early when no view is attached. Failures go to handleError with a tag and a
 * Bundle of arguments. retryApiCall uses that tag to rerun assignTest or fetchSubjects with the
 * saved arguments.
 */
package i.a.a.k.g.createtest;

import android.os.Bundle;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import co.valmera.app.data.model.base.NameIdModel;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.batch.settings.BatchSettingsModel;
import co.valmera.app.data.model.tests.CreateTestOkModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateTestPresenterImpl <V extends CreateTestView> extends BasePresenter<V> implements CreateTestPresenter<V> {

    @Inject
    public CreateTestPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }

    /**
     * Turns each id into its decimal string, so [3, 12] becomes ["3","12"]. A null list throws,
     * and buildAssignParams catches that.
     */
    public final JsonArray toJsonArray(ArrayList<Integer> list) {
        JsonArray array = new JsonArray();
        for (Integer val : list) {
            array.add(String.valueOf(val));
        }
        return array;
    }

    @Override
    public void assignTest(TestBaseModel test) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().createBatchTest(getDataManager().getAccessToken(), buildAssignParams(test))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((CreateTestOkModel response) -> {
                    // The response can arrive after the view has detached. Returning here avoids
                    // calling into a view that is gone.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // The test is cloned before the server's batch test id is set. The caller's
                    // model keeps its old value, and both view callbacks receive the updated copy.
                    TestBaseModel testBaseModel = (TestBaseModel) test.clone();
                    testBaseModel.setBatchTestId(response.getCreateTest().getBatchTestId());
                    getMvpView().showTestCreated(testBaseModel);
                    getMvpView().showTestSaved(testBaseModel);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Saving the original test lets retryApiCall resend the same request under the
                    // Assign_Test_API tag.
                    bundle.putParcelable("param_test", test);
                    handleError((RetrofitException) throwable, bundle, "Assign_Test_API");
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Tags must equal the strings passed to handleError. Any other tag does nothing, so
        // failures from fetchBatchSettings are not retried here.
        if (tag.equals("Assign_Test_API")) {
            assignTest((TestBaseModel) bundle.getParcelable("param_test"));
        } else if (tag.equals("FETCH_SUBJECTS_API")) {
            // The retry passes -1 as the second argument, and fetchSubjects forwards it to the
            // data manager as courseId.
            fetchSubjects(bundle.getInt("PARAM_BATCH_ID"), -1);
        }
    }

    /**
     * Builds the request body. A test counts as online only when getTestType equals
     * TestMode.Online's value; every other type is sent as offline. Example: an online test gets
     * the lowercased Online string, testId, and testTime from getEndTime. An offline test gets the
     * lowercased Offline string, no testId, and testTime from getStartTime.
     */
    public final JsonObject buildAssignParams(TestBaseModel test) {
        JsonObject object = new JsonObject();
        String str = AnalyticsUtils.TestMode.Online.toString();
        String str2 = "testType";
        if (test.getTestType() == AnalyticsUtils.TestMode.Online.getValue()) {
            object.addProperty(str2, str.toLowerCase());
        } else {
            object.addProperty(str2, AnalyticsUtils.TestMode.Offline.toString().toLowerCase());
        }
        // testId carries the model's batch test id and is added only for online tests.
        if (test.getTestType() == AnalyticsUtils.TestMode.Online.getValue()) {
            object.addProperty("testId", Integer.valueOf(test.getBatchTestId()));
        }
        object.addProperty("batchCode", test.getBatchCode());
        // testName is sent in both branches. A test that is not offline can also carry the start
        // time, the attempt count and the result visibility time.
        if (test.getTestType() == AnalyticsUtils.TestMode.Offline.getValue()) {
            object.addProperty("testName", test.getTestName());
        } else {
            object.addProperty("testName", test.getTestName());
            // Those three extra fields are added only when the online provider equals
            // TestProvider.CLP_CMS.
            if (test.getOnlineTestType() == AnalyticsUtils.TestProvider.CLP_CMS.getValue()) {
                object.addProperty("startTestTime", test.getStartTime());
                object.addProperty("numberOfAttempts", Long.valueOf(test.getNumberOfAttempts()));
                object.addProperty("resultVisibilityTime", test.getResultTime());
            }
        }
        object.addProperty("isResultVisible", Integer.valueOf(test.getResultCheck()));
        object.addProperty("isAllSelected", Integer.valueOf(test.getIsAllSelected()));
        // Each id array is built in its own try block. If one fails, for example on a null list,
        // only that key is dropped and the remaining keys are still sent.
        try {
            object.add("selectedIdArray", toJsonArray(test.getSelectedIds()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            object.add("unselectedIdArray", toJsonArray(test.getUnselectedIds()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // testTime holds the end time for online tests and the start time for all other tests.
        String str3 = "testTime";
        if (test.getTestType() == AnalyticsUtils.TestMode.Online.getValue()) {
            object.addProperty(str3, test.getEndTime());
        } else {
            object.addProperty(str3, test.getStartTime());
        }
        // The boolean SMS flag is sent as 1 or 0, while isResultViaSms passes the model's integer
        // through unchanged.
        object.addProperty("sendSMS", Integer.valueOf(test.getSendSMS() ? 1 : 0));
        object.addProperty("isResultViaSms", Integer.valueOf(test.getResultSMS()));
        return object;
    }

    @Override
    public void fetchBatchSettings(String batchId) {
        getMvpView().showLoading();
        // Loading is shown before the request, and both callbacks hide it only while a view is
        // attached.
        getCompositeDisposable().add(getDataManager().getBatchSettings(getDataManager().getAccessToken(),
                batchId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((BatchSettingsModel response) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().showBatchSettings(response.getBatchSettings());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // This path passes no Bundle and a tag that retryApiCall does not match, so no
                    // retry can run from it.
                    handleError((RetrofitException) throwable, null, "");
                }));
    }

    @Override
    public void fetchSubjects(int batchId, int courseId) {
        // Shows no loading indicator, unlike the other requests. The data manager receives
        // courseId before batchId. On success the subject list goes to the view first, then
        // onDataLoaded is called.
        getCompositeDisposable().add(getDataManager().getBatchSubjects(getDataManager().getAccessToken(), courseId, batchId).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe((NameIdModel response) -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().showSubjects(response.getData().getList());
            getMvpView().onDataLoaded();
        }, throwable -> {
            if (!isViewAttached()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("PARAM_BATCH_ID", batchId);
            // Only batchId is saved, so a retry always sends -1 as courseId, whatever value the
            // first call used.
            handleError((RetrofitException) throwable, bundle, "FETCH_SUBJECTS_API");
        }));
    }

    @Override
    public int getBatchId() {
        // The batch id returned is the data manager's current user id.
        return getDataManager().getCurrentUserId();
    }

    @Override
    public String getBatchCode() {
        // The batch code returned is the data manager's current user name.
        return getDataManager().getCurrentUserName();
    }
}
