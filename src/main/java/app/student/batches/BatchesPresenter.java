/*
 * Presenter contract for a paged, searchable batch list, for sending a request for a batch code,
 * and for exposing paging flags.
 */
package app.student.batches;

import app.ui.base.MvpView;

public interface BatchesPresenter<V extends BatchesView> extends MvpView<V> {

    void loadBatches(boolean shouldReset, String targetCode, String searchQuery);

    void requestBatch(String batchCode);

    boolean getHasMore();

    boolean getLoading();
}
