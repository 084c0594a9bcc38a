/*
 * View contract that receives each loaded batch page and whether the list was cleared.
 */
package app.student.batches;

import co.valmera.app.data.model.batchV2.BatchesListingModel;
import app.ui.base.MvpView2;

public interface BatchesView extends MvpView2 {

    void showBatches(BatchesListingModel.TotalBatchesNew batchList, Boolean isCleared);
}
