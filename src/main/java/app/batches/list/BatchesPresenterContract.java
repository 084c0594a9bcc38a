/*
 * Declares what the batches screen asks of its presenter: page fetches, the paging and loading
 * flags, and permission to add batches.
 */
package app.batches.list;

import app.ui.base.MvpView;

public interface BatchesPresenterContract<V extends BatchesView> extends MvpView<V> {

    @Override
    boolean isOnboarded();

    void fetchBatches(boolean isLoading, String filterId, String search, int status);

    boolean getCanLoadMore();

    boolean getLoading();

    boolean canAddBatch();
}
