/*
 * Adds to the base view what the profile presenter needs: an update-success callback, a
 * bank-details display and the hosting activity for resources.
 */
package app.ui.profile;

import co.valmera.app.data.model.payments.TutorBankDetailsModel;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

public interface ProfileView extends MvpView2 {

    void onUpdateSuccess();

    void showBankDetails(TutorBankDetailsModel.TutorBankDetails tutorBankDetails);

    BaseActivity getBaseActivity();
}
