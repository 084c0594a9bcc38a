/*
 * Drives a test session against the CMS. startTest sends the test id and shows the test data that
 * comes back. evaluateTest posts a JSON body built by the caller and shows the result. Both calls
 * show loading first, run on the io scheduler, report on the ui scheduler, and add their
 * subscription to the CompositeDisposable. Each callback checks that the view is still attached
 * before it hides loading or shows anything.
 */
package app.student.cms.taketest;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TestTakingPresenter<V extends TestTakingMvpView> extends BasePresenter<V> implements TestTakingMvpPresenter<V> {

    @Inject
    public TestTakingPresenter(
            ChatComponent dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void startTest(String cmsToken, String testId) {
        // The body is {"testId": testId}; with Gson, a null testId is written as a JSON null.
        JsonObject body = new JsonObject();
        body.addProperty("testId", testId);
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().startTest(cmsToken, body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A response that arrives after the view detaches is dropped without calling
                    // hideLoading.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showTest(response.getTestData());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_TEST_ID", testId);
                    // Only the test id is kept for the API_START_TEST tag; the CMS token is not
                    // put in the Bundle.
                    handleError((RetrofitException) throwable, bundle, "API_START_TEST");
                }));
    }

    @Override
    public void evaluateTest(String cmsToken, JsonObject body) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().evaluateTest(cmsToken, body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showResult(response.getTestResult());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    // Passes null instead of a Bundle, so the evaluation body is not kept for the
                    // error handler under API_EVALUATE_TEST.
                    handleError((RetrofitException) throwable, null, "API_EVALUATE_TEST");
                }));
    }
}
