/*
 * Declares the presenter calls that create a fee structure for a tutor, or update one with a flag
 * for the auto-structure message.
 */
package fee.structure.installments;

import co.valmera.app.data.model.payments.structure.FeeStructure;

import app.ui.base.MvpView;

public interface StructureInstallmentsMvpPresenter<V extends StructureInstallmentsMvpView> extends MvpView<V> {

    void updateFeeStructure(FeeStructure feeStructure, int tutorId, boolean triggerAutoMsg);

    void createFeeStructure(FeeStructure feeStructure,int tutorId);
}
