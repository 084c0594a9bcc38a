/*
 * Loads counselling videos in pages of ten and hands each page to the view. loadVideos requests at
 * the current offset on the io scheduler and delivers results on the ui scheduler. The offset,
 * hasMore and loading fields carry paging state between calls, and resetOffset starts again from
 * the first page. Failures go to handleError tagged API_COUNSELLING_VIDEOS, and handleRetry reruns
 * loadVideos for that tag.
 */
package app.counselling;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CounsellingPresenter<V extends CounsellingView> extends BasePresenter<V> implements CounsellingPresenterContract<V> {

    /**
     * Index of the next video to request. It grows by 10 after each full page and goes back to 0
     * only through resetOffset.
     */
    public int offset = 0;
    public boolean hasMore = true;
    /**
     * Set true when loadVideos starts and false in its callbacks; a response arriving after the
     * view detaches returns early and leaves it true.
     */
    public boolean loading = false;


    @Inject
    public CounsellingPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadVideos() {
        getMvpView().showProgress2();
        setLoading(true);
        getCompositeDisposable().add(getDataManager().getCounsellingList(getDataManager().getAccessToken(), 10, offset)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(counsellingModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // a page shorter than the limit means there is nothing more to load
                    if (counsellingModel.getCounsellingData().getVideosList().size() < 10) {
                        setHasMore(false);
                    } else {
                        setHasMore(true);
                        // Example: offset 0 and a page of 10 videos moves offset to 10, so the
                        // next call asks for videos 10 to 19.
                        offset += 10;
                    }

                    getMvpView().cancelProgress();
                    setLoading(false);
                    getMvpView().showCounsellingVideos(counsellingModel);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().cancelProgress();
                    setLoading(false);
                    // handleRetry matches this same tag to call loadVideos again at the unchanged
                    // offset.
                    handleError((RetrofitException) throwable, null, "API_COUNSELLING_VIDEOS");
                }));
    }

    @Override
    public boolean getHasMore() {
        return this.hasMore;
    }

    @Override
    public void resetOffset() {
        this.offset = 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void handleRetry(Bundle bundle, String requestTag) {
        if(requestTag.equals("API_COUNSELLING_VIDEOS")){
            loadVideos();
        }
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    public void setLoading(boolean state) {
        this.loading = state;
    }
}
