/*
 * Presenter contract for fee structures: load a tutor's list, delete one by id.
 */
package app.feemanagement.structures.mvp;

import app.ui.base.MvpView;

public interface StructuresMvpPresenter<V extends StructuresMvpView> extends MvpView<V> {
    void fetchStructures(int tutorId);
    void deleteStructure(int structureId, int caretakerTutorId);
}
