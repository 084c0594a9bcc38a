/*
 * Loads a paged list of batches and sends a request for a single batch code, running each data
 * call on the io scheduler and handling its result on the ui scheduler. Paging state (offset,
 * hasMore, loading) lives in this presenter between loadBatches calls, and getHasMore and
 * getLoading expose it to callers. On failure each call packs its arguments into a Bundle under an
 * API tag for handleThrowable, and retryApiCall reads the same keys back to repeat the call.
 */
package app.student.batches;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import app.util.rx.SchedulerProvider;
import app.chat.di.ChatComponent;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BatchesPresenterImpl<V extends BatchesView> extends BasePresenter<V> implements BatchesPresenter<V> {

    /**
     * Offset of the next page to fetch; it advances by 30 only after a full page arrives.
     */
    public int offset = 0;
    public boolean hasMore = true;
    public boolean loading = false;

    @Inject
    public BatchesPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void retryApiCall(Bundle bundle, String apiTag) {
        // Tags and bundle keys must match those written in the error handlers below, or a retry
        // passes null arguments or matches no branch.
        if (apiTag.equals("Batch_List_API")) {
            loadBatches(bundle.getBoolean("param_should_reset"), bundle.getString("param_target_code"), bundle.getString("param_search_query"));
        } else if (apiTag.equals("Batch_Request_API")) {
            requestBatch(bundle.getString("param_batch_code"));
        }
    }

    @Override
    public void loadBatches(boolean shouldReset, String targetCode, String searchQuery) {
        getMvpView().showProgress2();
        if (shouldReset) {
            // Resetting before the request is built makes this call fetch from offset 0 with
            // hasMore restored.
            resetPaging();
        }
        setLoading(true);
        // Pages hold 30 items, and an org id of -1 is sent as null.
        getCompositeDisposable().add(getDataManager().getBatchesListing(getDataManager().getAccessToken(), 30, offset, targetCode, searchQuery, getDataManager().getOrgId() == -1 ? null : getDataManager().getOrgId(), null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchList -> {
                    if (isViewAttached()) {
                        getMvpView().cancelProgress();
                        if (batchList != null && null != batchList.getTotalBatches() && batchList.getTotalBatches().getBatchList() != null) {
                            // A short page ends paging and leaves offset unchanged. For example,
                            // from offset 0 a page of 30 moves offset to 30, then a page of 12
                            // sets hasMore false with offset still 30.
                            if (batchList.getTotalBatches().getBatchList().size() < 30) {
                                setHasMore(false);
                            } else {
                                setHasMore(true);
                                offset += 30;
                            }
                        }
                        getMvpView().cancelProgress();
                        setLoading(false);
                        getMvpView().showBatches(batchList.getTotalBatches(), shouldReset);
                    }
                }, throwable -> {
                    // Loading is cleared before the attached check, so getLoading reports false
                    // after a failure even when no view is attached.
                    setLoading(false);
                    if (isViewAttached()) {
                        getMvpView().cancelProgress();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("param_should_reset", shouldReset);
                        bundle.putString("param_target_code", targetCode);
                        bundle.putString("param_search_query", searchQuery);
                        handleThrowable((RetrofitException) throwable, bundle, "Batch_List_API");
                    }
                }));
    }

    @Override
    public boolean getHasMore() {
        return hasMore;
    }

    public void resetPaging() {
        this.offset = 0;
        setHasMore(true);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void requestBatch(String batchCode) {
        /*
         * Request Batch API Implementation
         * */
        getMvpView().showProgress2();
        // Same org id rule as the listing call, but no paging state is touched.
        getCompositeDisposable().add(getDataManager().addBatchStudentRequest(getDataManager().getAccessToken(), batchCode, getDataManager().getOrgId() == -1 ? null : getDataManager().getOrgId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponse -> {
                    if (isViewAttached()) {
                        getMvpView().cancelProgress();
                        getMvpView().showToast(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getMvpView().cancelProgress();
                        Bundle bundle = new Bundle();
                        // Only the batch code is needed to rebuild this request through
                        // retryApiCall.
                        bundle.putString("param_batch_code", batchCode);
                        handleThrowable((RetrofitException) throwable, bundle, "Batch_Request_API");
                    }
                }));
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
