/*
 * Fetches the topics for a chapter and batch off the UI thread and shows a loading state while the
 * request runs. loadTopics subscribes on the io scheduler, observes on the ui scheduler, and adds
 * the subscription to the shared CompositeDisposable. On failure, the chapter and batch ids are
 * stored in a Bundle tagged "Get_Topics_API". retryApiCall reads the same tag and keys to call
 * loadTopics again.
 */
package app.tutor.createtest.selecttopic;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class SelectTopicPresenter<V extends SelectTopicMvpView> extends BasePresenter<V> implements SelectTopicMvpPresenter<V> {

    @Inject
    public SelectTopicPresenter(ChatComponent dataManagerCons, SchedulerProvider schedulerProvider,
                                io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManagerCons, schedulerProvider, compositeDisposable);
    }

    @Override
    public void retryApiCall(Bundle bundle, String type) {
        // Any other type string is ignored, so a retry request for another API does nothing here.
        if (type.equals("Get_Topics_API")) {
            loadTopics(bundle.getInt("param_chapter_id"), bundle.getInt("param_batch_id"));
        }
    }

    @Override
    public void loadTopics(final int chapterId, final int batchId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getTestChapters(getDataManager().getAccessToken(), chapterId, batchId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(topicsResponse -> {
                    // A result that arrives after the view has detached is dropped without
                    // touching the view.
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    getMvpView().showTopics(topicsResponse.getTopics().getTutorTopics(), topicsResponse.getTopics().getOtherTopics());
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    // keep the request parameters so the call can be retried
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_chapter_id", chapterId);
                    bundle.putInt("param_batch_id", batchId);

                    // The error is cast to RetrofitException. The keys written above must match
                    // the ones retryApiCall reads, or a retry gets zero ids from getInt.
                    handleApiError((RetrofitException) throwable, bundle, "Get_Topics_API");
                    getMvpView().hideLoading();
                }));
    }
}
