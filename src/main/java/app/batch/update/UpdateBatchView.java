/*
 * Callbacks for the batch-update screen: show the saved batch and close the screen.
 */
package app.batch.update;

import co.valmera.app.data.model.base.BatchBaseModel;

import app.ui.base.MvpView2;

public interface UpdateBatchView extends MvpView2 {

    void showBatch(BatchBaseModel data);

    void finishScreen();

}
