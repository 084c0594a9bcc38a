/*
 * Presenter contract for saving edits to an existing batch, identified by its code.
 */
package app.batch.update;

import co.valmera.app.data.model.base.BatchBaseModel;

import app.ui.base.MvpView;

public interface UpdateBatchPresenter<V extends UpdateBatchView> extends MvpView<V> {

    void updateBatch(String batchCode, BatchBaseModel batch);

}
