/*
 * View contract that receives the enquiry to show after an edit.
 */
package app.enquiry.edit;

import co.valmera.app.data.model.enquiry.Enquiry;

import app.ui.base.MvpView2;

public interface EditEnquiryMvpView extends MvpView2 {
	void showEnquiry(Enquiry enquiry);
}
