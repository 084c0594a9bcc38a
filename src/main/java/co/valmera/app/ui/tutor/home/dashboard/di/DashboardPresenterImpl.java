/*
 * Loads the tutor dashboard and passes it to the attached view. loadDashboard shows a loader,
 * requests the dashboard with the stored access token on the io scheduler, and handles the result
 * or the error on the ui scheduler. retryApiCall repeats that load. The header getters read user
 * details directly from the data manager.
 */
package co.valmera.app.ui.tutor.home.dashboard.di;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class DashboardPresenterImpl<V extends DashboardView> extends BasePresenter<V> implements DashboardPresenter<V> {

    @Inject
    public DashboardPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getHeaderTitle() {
        // The title is the data manager's current user image URL, returned as is.
        return getDataManager().getCurrentUserImageUrl();
    }

    @Override
    public String getHeaderSubtitle() {
        return getDataManager().getCurrentUserName();
    }

    @Override
    public void retryApiCall(Bundle bundle, String apiTag) {
        loadDashboard();
    }

    @Override
    public void loadDashboard() {
        getMvpView().showLoading();
        // The subscription is added to the shared composite disposable, so it can be disposed
        // together with the presenter's other calls. Each callback drops its result when the view
        // has detached, and in that case hideLoading is not called.
        getCompositeDisposable().add(getDataManager()
                .getTutorDashboard(getDataManager()
                        .getAccessToken()
                )
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(tutorDashboardModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().showDashboard(tutorDashboardModel);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // No bundle or tag is passed because retryApiCall ignores both arguments and
                    // reloads the whole dashboard.
                    handleError((RetrofitException) throwable, null, null);
                })
        );
    }
}
