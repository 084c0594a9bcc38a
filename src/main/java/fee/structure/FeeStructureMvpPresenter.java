/*
 * Declares what a fee-structure screen asks of its presenter: loading a tutor's batches, joining
 * batch names, and changing a settings status.
 */
package fee.structure;

import co.valmera.app.data.model.base.BatchBaseModel;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface FeeStructureMvpPresenter<V extends FeeStructureMvpView> extends MvpView<V> {

    void getBatches(int tutorId);

    String getBatchNames(ArrayList<BatchBaseModel> list);

    void updateEzCredStatus(int settingsId, int status, int tutorId);
}
