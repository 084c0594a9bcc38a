/*
 * Loads a student's statistics for one course, test and content item and passes them to the view.
 * The request sends the stored access token and a trailing null argument. It runs on the io
 * scheduler and reports on the ui scheduler, and the subscription joins the presenter's
 * CompositeDisposable. On failure the three inputs go into a Bundle tagged API_STORE_TEST_STATS
 * for the base presenter's handleError.
 */
package app.store.teststats;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StoreTestStatsPresenter<V extends StoreTestStatsView> extends BasePresenter<V> implements StoreTestStatsMvpPresenter<V> {

    @Inject
    public StoreTestStatsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadTestStats(int courseId, String testId, int contentId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getStudentTestStats(getDataManager().getAccessToken(), courseId, testId, contentId, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Results that arrive after the view detaches are ignored, including the
                    // hideLoading call.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showTestStats(response.getStudentTestStats());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_COURSE_ID", courseId);
                    // The test id is stored under the key PARAM_BATCH_TEST_ID, next to the course
                    // and content ids.
                    bundle.putString("PARAM_BATCH_TEST_ID", testId);
                    bundle.putInt("PARAM_CONTENT_ID", contentId);
                    handleError((RetrofitException) throwable, bundle, "API_STORE_TEST_STATS");
                }));
    }
}
