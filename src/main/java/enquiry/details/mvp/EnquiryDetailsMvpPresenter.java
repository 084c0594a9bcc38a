/*
 * Declares what the enquiry details screen asks of its presenter. This covers date and time text
 * formatting, a past-time check, and network actions on an enquiry, its activities, batches and
 * student creation. Most of these actions take an enquiry id and a tutor id. The interface is
 * typed on the view it drives and itself extends MvpView of that view type.
 */
package enquiry.details.mvp;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.enquiry.EnquiryActivity;
import co.valmera.app.data.model.enquiry.EnquiryStatus;

import app.ui.base.MvpView;

import java.util.ArrayList;
import java.util.Calendar;

public interface EnquiryDetailsMvpPresenter<V extends EnquiryDetailsMvpView> extends MvpView<V> {
    int getTutorId();

    String formatDate(Calendar date);

    String formatDisplayDate(String startDate, String endDate);

    void loadEnquiryActivities(int enquiryId, int ctId);

    void loadBatches();

    void deleteEnquiry(int enquiryId, int ctId);

    void updateEnquiryStatus(int enquiryId, EnquiryStatus status, int ctId);

    String formatTime(String startTime, String endTime);

    void updateActivity(int enquiryId, int activityId, String status, int ctId);

    void addActivity(int enquiryId, EnquiryActivity activity, int ctId);

    boolean isInPast(Calendar cal, int hour, int minute);

    void addStudent(String name, String mobile, ArrayList<BatchBaseModel> selectedBatches, int enquiryId);
}
