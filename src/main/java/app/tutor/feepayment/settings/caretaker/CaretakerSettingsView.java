/*
 * Callbacks a caretaker-settings screen implements to display the fee and enquiry caretaker lists
 * its presenter loads.
 */
package app.tutor.feepayment.settings.caretaker;

import co.valmera.app.data.model.caretaker.GetCaretakersModel;

import app.ui.base.MvpView2;

public interface CaretakerSettingsView extends MvpView2 {

    void showEnquiryCaretakers(GetCaretakersModel getCaretakersModel);

    void showCaretakers(GetCaretakersModel getCaretakersModel);
}
