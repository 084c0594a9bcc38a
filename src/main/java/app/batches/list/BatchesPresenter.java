/*
 * Loads pages of batches for a BatchesView, 30 at a time, and keeps paging state in three fields
 * that fetchBatches writes and the view reads through the getters. A fetch with isLoading true
 * starts over at offset 0. Each full page of 30 moves the offset on by 30, while a shorter page
 * turns further loading off. retryApiCall reruns the first page when the failed call was tagged
 * "Batch_List_API".
 */
package app.batches.list;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BatchesPresenter<V extends BatchesView> extends BasePresenter<V>
        implements BatchesPresenterContract<V> {

    /**
     * Offset of the next page to request. It only moves after a full page arrives, so it goes 0,
     * then 30, then 60.
     */
    public int offset = 0;
    public boolean canLoadMore = true;
    public boolean loading = false;

    @Inject
    public BatchesPresenter(ChatComponent chatComponent,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(chatComponent, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchBatches(boolean isLoading, String batchName, String batchCode, int count) {
        getMvpView().showProgress2();
        if (isLoading) {
            resetOffset();
        }
        setLoading(true);
        getCompositeDisposable().add(getDataManager().getBatchesListing(
                getDataManager().getAccessToken(),
                30,
                offset,
                batchName,
                batchCode,
                null,
                count
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchesResponseModels -> {
                    // If the view has detached, this returns before setLoading(false), so loading
                    // stays true on this path.
                    if (!isViewAttached()) return;
                    getMvpView().cancelProgress();
                    // When the response, its totals or its list is null, offset and canLoadMore
                    // are left as they were.
                    if (batchesResponseModels != null && batchesResponseModels.getTotalBatches() != null && batchesResponseModels.getTotalBatches().getBatchList() != null) {
                        // For example, 12 items clears canLoadMore and leaves the offset alone,
                        // while exactly 30 items keeps paging and moves the offset from 0 to 30.
                        if (batchesResponseModels.getTotalBatches().getBatchList().size() < 30) {
                            setCanLoadMore(false);
                        } else {
                            setCanLoadMore(true);
                            offset += 30;
                        }
                    }
                    setLoading(false);
                    getMvpView().showBatches(batchesResponseModels.getTotalBatches(), isLoading);
                }, throwable -> {
                    // Here loading is cleared before the attachment check, so a failure with a
                    // detached view still resets the flag.
                    setLoading(false);
                    if (!isViewAttached()) return;
                    getMvpView().cancelProgress();
                    handleError((RetrofitException) throwable, null, "Batch_List_API");
                }));
    }

    @Override
    public boolean getCanLoadMore() {
        return canLoadMore;
    }

    public void resetOffset() {
        offset = 0;
        setCanLoadMore(true);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    @Override
    public void retryApiCall(Bundle bundle, String apiName) {
        switch (apiName) {
            case "Batch_List_API":
                // The retry always restarts from offset 0 with empty name and code and a count of
                // 0, so filters from the failed call are not reused.
                fetchBatches(true, "", "", 0);
                break;
        }
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean canAddBatch() {
        // Adding a batch is allowed only when the base presenter reports a premium account.
        return isPremium();
    }
}
