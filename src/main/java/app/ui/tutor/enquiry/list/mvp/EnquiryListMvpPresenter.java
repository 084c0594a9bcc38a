/*
 * Declares the enquiry list presenter's operations: getters and setters for the filter, sort,
 * search and paging state, the loads for enquiries and caretaker tutors, and helpers that turn
 * selections and dates into request values.
 */
package app.ui.tutor.enquiry.list.mvp;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.enquiry.EnquiryDate;
import co.valmera.app.data.model.enquiry.EnquiryFollowup;
import co.valmera.app.data.model.enquiry.EnquiryStatus;

import app.ui.base.MvpView;
import app.util.AnalyticsUtils;

import java.util.ArrayList;

public interface EnquiryListMvpPresenter<V extends EnquiryListMvpView> extends MvpView<V> {

    public String getFollowupsFilter();

    public void setSortBy(String str);

    public void loadCaretakerTutors();

    public void setSelectedCentres(ArrayList<NameId> arrayList);

    public String getSortBy();

    public ArrayList<NameId> getSelectedTutors();

    public ArrayList<EnquiryDate> getDueDates();

    public void setEnquiryType(AnalyticsUtils.SortOrder sortOrder);

    public void setFilterApplied(boolean z);

    public boolean isFilterApplied();

    public boolean canLoadMore();

    public String getDueDatesFilter();

    /**
     * As implemented in EnquiryListPresenter, returns the selected entries' names joined by commas
     * when the int is 1 and their ids otherwise, or null when none are selected.
     */
    public String buildSelectedFilter(ArrayList<NameId> arrayList, int i);

    /**
     * In EnquiryListPresenter, true when the first date falls before today, with both read in the
     * given format.
     */
    public boolean isDateBefore(String str, String str2);

    public int getTutorId();

    public ArrayList<NameId> getSelectedCounsellors();

    public ArrayList<EnquiryStatus> getStatuses();

    public void setFollowups(ArrayList<EnquiryFollowup> arrayList);

    public void resetPagination();

    public void setCreatedDates(ArrayList<EnquiryDate> arrayList);

    public void setSearchQuery(String str);

    public ArrayList<EnquiryDate> getCreatedDates();

    public void setTutorId(int i);

    public void setSelectedTutors(ArrayList<NameId> arrayList);

    public ArrayList<EnquiryFollowup> getFollowups();

    public String formatDate(String str, String str2);

    public void setDueDates(ArrayList<EnquiryDate> arrayList);

    public String getEndDate();

    public void setStatuses(ArrayList<EnquiryStatus> arrayList);

    /**
     * In EnquiryListPresenter the int is a tutor id, with -1 meaning no tutor filter.
     */
    public void loadEnquiries(int i);

    public ArrayList<NameId> getSelectedCentres();

    public void setEndDate(String str);

    public AnalyticsUtils.SortOrder getEnquiryType();

    public void setSelectedCounsellors(ArrayList<NameId> arrayList);

    public String getStatusesFilter();
}
