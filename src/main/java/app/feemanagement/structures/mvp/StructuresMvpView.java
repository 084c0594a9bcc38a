/*
 * Callbacks the structures presenter drives: show the fetched model or an error, drop a deleted
 * entry, confirm success.
 */
package app.feemanagement.structures.mvp;

import co.valmera.app.data.model.payments.structure.FeeStructureModel;

import app.ui.base.MvpView2;

public interface StructuresMvpView extends MvpView2 {

    void showStructures(FeeStructureModel dataList);

    void showStructuresError();

    void removeStructure(int structureId);

    void showSuccess();

}
