/*
 * Loads the tag list for the free-resources screen. loadTags shows loading and requests tags from
 * the ChatComponent with its access token. The result arrives on the ui scheduler and either goes
 * to the view as a list or, on failure, goes to handleError under the tag Get_Tags_API, which
 * restoreState recognises.
 */
package app.di.freeresources;

import android.os.Bundle;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import javax.inject.Inject;

public class FreeResourcesPresenterImpl<V extends FreeResourcesView> extends BasePresenter<V> implements FreeResourcesPresenter<V> {

    @Inject
    public FreeResourcesPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadTags() {
        ((FreeResourcesView) getMvpView()).showLoading();
        // The subscription joins the shared CompositeDisposable, so it is disposed together with
        // the presenter's other subscriptions; the call runs on the io scheduler and its callbacks
        // on the ui scheduler.
        getCompositeDisposable().add(getDataManager().getTags(getDataManager().getAccessToken(),
                AnalyticsUtils.TriState.YES.getValue(), null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    // Results can arrive after the view detached; returning here skips every view
                    // call, including hideLoading.
                    if (!isViewAttached()) {
                        return;
                    }
                    ((FreeResourcesView) getMvpView()).hideLoading();
                    ((FreeResourcesView) getMvpView()).showTags(model.getTagsList().getList());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    ((FreeResourcesView) getMvpView()).hideLoading();
                    handleError((RetrofitException) throwable, null, "Get_Tags_API");
                }));
    }

    // Repeats the request identified by the given API tag.
    @Override
    public void restoreState(Bundle bundle, String message) {
        // Only Get_Tags_API triggers a reload; any other tag falls through to the empty default,
        // and the bundle is never read.
        switch (message) {
            case "Get_Tags_API":
                loadTags();
                break;

            default:
        }
    }
}
