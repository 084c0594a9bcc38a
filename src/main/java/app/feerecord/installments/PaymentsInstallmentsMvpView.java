/*
 * Callbacks the presenter makes when a fee-record request ends, to show results, errors or
 * validation prompts, or to close the screen.
 */
package app.feerecord.installments;

import app.ui.base.MvpView2;
import app.ui.prompt.model.DialogPrompt;

public interface PaymentsInstallmentsMvpView extends MvpView2 {

    void finishScreen();

    void onFeeRecordFetchFailed();

    void onRecordCreated();

    void onRecordDeleted();

    void showFeeRecordDetails();

    void showValidationErrors(DialogPrompt dialogPrompt);
}
