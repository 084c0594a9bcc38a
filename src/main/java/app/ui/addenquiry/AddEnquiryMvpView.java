/*
 * Presenter contract for the add-enquiry screen: creating one enquiry, loading tutors, reading the
 * current tutor id and bulk-assigning enquiries.
 */
package app.ui.addenquiry;

import co.valmera.app.data.model.enquiry.Enquiry;

import app.ui.base.MvpView;

import com.google.gson.JsonObject;

public interface AddEnquiryMvpView<V extends AddEnquiryView> extends MvpView<V> {

    void addEnquiry(Enquiry enquiry, int tutorId);

    void fetchTutors();

    int getTutorId();

    void assignEnquiries(JsonObject jsonObject);
}
