/*
 * Loads a subject's chapter list for the chapter selection screen. fetchChapters shows loading,
 * requests the chapters with the access token on the io scheduler, delivers on the ui scheduler
 * and adds the subscription to the shared CompositeDisposable. On success it hides loading and
 * shows the chapters. retryApiCall reruns fetchChapters with the ids saved in the failure Bundle.
 */
package i.a.a.k.g.createtest.chapter;

import android.os.Bundle;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import co.valmera.app.data.model.base.NameIdModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SelectChapterPresenterImpl<V extends SelectChapterView> extends BasePresenter<V> implements SelectChapterPresenter<V> {

    @Inject
    public SelectChapterPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void retryApiCall(Bundle bundle, String apiTag) {
        // The Bundle keys read here must match the ones the error callback writes, or the retry
        // reads wrong ids.
        if (apiTag.equals("Get_Chapters_API")) {
            fetchChapters(bundle.getInt("param_subject_id"),
                    bundle.getInt("param_batch_id"));
        }
    }

    @Override
    public void fetchChapters(int subjectId, int batchId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getChapterList(getDataManager().getAccessToken(), subjectId, batchId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((NameIdModel response) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().showChapters(response.getData().getList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The subject and batch ids are stored so that a retry repeats the same
                    // request.
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_subject_id", subjectId);
                    bundle.putInt("param_batch_id", batchId);
                    // Only a RetrofitException reaches handleError and can be retried. Any other
                    // error just hides the loading indicator.
                    if (throwable instanceof RetrofitException) {
                        handleError((RetrofitException) throwable, bundle, "Get_Chapters_API");
                    }
                    getMvpView().hideLoading();
                }));
    }
}
