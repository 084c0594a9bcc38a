/*
 * View contract that receives each loaded page of enquiry history entries.
 */
package app.enquiry.history;

import co.valmera.app.data.model.enquiry.EnquiryHistory;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface EnquiryHistoryMvpView extends MvpView2 {
	void showEnquiryHistory(ArrayList<EnquiryHistory> enquiryHistory);
}
