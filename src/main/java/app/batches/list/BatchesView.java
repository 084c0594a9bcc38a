/*
 * Receives a loaded page of batches from the presenter, with the isLoading flag passed through
 * from the fetch.
 */
package app.batches.list;

import co.valmera.app.data.model.batchV2.BatchesListingModel;

import app.ui.base.MvpView2;

public interface BatchesView extends MvpView2 {

    void showBatches(BatchesListingModel.TotalBatchesNew totalBatches, Boolean isLoading);
}
