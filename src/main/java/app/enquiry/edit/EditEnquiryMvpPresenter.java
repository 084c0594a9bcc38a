/*
 * Contract for saving an edited enquiry for a tutor id and reading the current tutor id.
 */
package app.enquiry.edit;

import co.valmera.app.data.model.enquiry.Enquiry;

import app.ui.base.MvpView;

public interface EditEnquiryMvpPresenter<V extends EditEnquiryMvpView> extends MvpView<V> {

    void saveEnquiry(Enquiry enquiry, int tutorId);

    int getTutorId();
}
