/*
 * Lets a presenter hand the loaded batches to the screen.
 */
package fee.structure;

import co.valmera.app.data.model.batch.list.GetBatchesModel;

import app.ui.base.MvpView2;

public interface FeeStructureMvpView extends MvpView2 {
    void showBatches(GetBatchesModel.BatchesModel batchesModel);
}
