/*
 * Declares the enquiry list screen's callbacks for showing a loaded enquiry page and the
 * caretaker's tutors.
 */
package app.ui.tutor.enquiry.list.mvp;

import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.data.model.enquiry.EnquiryListModel;

import app.ui.base.MvpView2;

public interface EnquiryListMvpView extends MvpView2 {

    public void showEnquiries(EnquiryListModel data);

    void showCaretakerTutors(GetTutorsModel data);
}
