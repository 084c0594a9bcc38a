/*
 * Fetches the solutions for a test with a CMS token from the caller, rather than a stored access
 * token, and passes the solution list to the view. The call runs on the io scheduler, returns on
 * the ui scheduler, and is added to the presenter's CompositeDisposable. A failure is passed to
 * handleError with the test id in a Bundle tagged API_TEST_SOLUTIONS.
 */
package app.student.cms.solutions;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SolutionsPresenter<V extends SolutionsMvpView> extends BasePresenter<V> implements SolutionsMvpPresenter<V> {

    @Inject
    public SolutionsPresenter(
            ChatComponent dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadSolutions(String cmsToken, String testId, String studentTestId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getTestSolutions(cmsToken, testId, studentTestId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Nothing touches the view once it has detached, so a late response or error
                    // is dropped silently.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    // The list is read from the response's solution data and handed to the view as
                    // it is.
                    getMvpView().showSolutions(response.getSolutionData().getSolutions());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_TEST_ID", testId);
                    handleError((RetrofitException) throwable, bundle, "API_TEST_SOLUTIONS");
                }));
    }
}
