/*
 * Declares the screen callbacks for a created or updated fee structure, the auto-structure message
 * and a success notice.
 */
package fee.structure.installments;

import co.valmera.app.data.model.payments.structure.FeeStructure;

import app.ui.base.MvpView2;

public interface StructureInstallmentsMvpView extends MvpView2 {
    void onFeeStructureUpdated(FeeStructure feeStructure);

    void onFeeStructureCreated(FeeStructure feeStructure);

    void showAutoStructureMessage();

    void notifySuccess();
}
