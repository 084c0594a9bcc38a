/*
 * Holds the enquiry list screen's filter, sort, search and paging state and turns it into enquiry
 * requests to the data manager. The setters fill the state; loadEnquiries reads all of it, turns
 * each selection list into a comma-joined string or null, and sends one page request on the io
 * scheduler with results delivered on the ui scheduler. A successful page advances the offset and
 * records whether more pages exist, so repeated loadEnquiries calls walk through the pages until
 * resetPagination starts again from offset 0. Failed requests go to handleApiError with a tag and
 * bundle that retryApiCall recognises to repeat the same load.
 */
package app.ui.tutor.enquiry.list.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.enquiry.EnquiryDate;
import co.valmera.app.data.model.enquiry.EnquiryFollowup;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class EnquiryListPresenter <V extends EnquiryListMvpView> extends BasePresenter<V> implements EnquiryListMvpPresenter<V> {

    public AnalyticsUtils.SortOrder enquiryType;
    public String sortBy;
    public String searchQuery;
    public ArrayList<EnquiryFollowup> followups;
    public ArrayList<EnquiryStatus> statuses;
    public ArrayList<EnquiryDate> dueDates;
    public ArrayList<EnquiryDate> createdDates;
    public ArrayList<NameId> selectedCentres;
    public ArrayList<NameId> selectedCounsellors;
    public ArrayList<NameId> selectedTutors;
    /**
     * Paging state: offset counts the enquiries already received, pageSize is the page length
     * requested, and hasMore says whether the last page was full.
     */
    public int offset = 0;
    public int pageSize = 30;
    public boolean hasMore = false;
    /**
     * Cleared after every finished enquiry load, whether it succeeded or failed, and by
     * resetPagination.
     */
    public boolean filterApplied = false;
    public String endDate;

    @Inject
    public EnquiryListPresenter(ChatComponent c, SchedulerProvider s, CompositeDisposable cd) {
        super(c, s, cd);
    }


    /**
     * Joins the values of selected follow-ups with commas and skips unselected ones; selected
     * values a and b give "a,b". Returns null for a null or empty list, or when nothing is
     * selected.
     */
    public String getFollowupsFilter() {
        String values = null;
        if (this.followups != null && this.followups.size() > 0) {
            StringBuilder str = new StringBuilder("");
            for (EnquiryFollowup follow_up : this.followups) {
                if (follow_up.isSelected()) {
                    // An empty builder means no value has been added yet, so only the later values
                    // get a leading comma.
                    if (TextUtils.isEmpty(str)) {
                        str.append(follow_up.getValue());
                    } else {
                        str.append(",");
                        str.append(follow_up.getValue());
                    }
                }
            }
            if (!TextUtils.isEmpty(str.toString())) {
                values = str.toString();
            }
        }
        return values;
    }

    @Override
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Shows loading before the request and hides it on either outcome; a failure is passed on with
     * the tag that retryApiCall matches to run this load again.
     */
    public void loadCaretakerTutors() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getCaretakerTutors(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().showCaretakerTutors(resp);
                }, err -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    handleApiError((RetrofitException) err, null, "API_GET_CARETAKER_TUTORS");
                }));
    }

    @Override
    public void setSelectedCentres(ArrayList<NameId> selectedCentres) {
        this.selectedCentres = selectedCentres;
    }

    @Override
    public String getSortBy() {
        return this.sortBy;
    }

    @Override
    public ArrayList<NameId> getSelectedTutors() {
        return selectedTutors;
    }

    @Override
    public ArrayList<EnquiryDate> getDueDates() {
        return dueDates;
    }

    /**
     * Null when no enquiry type is set, otherwise the type's value, which is what the enquiry
     * request sends.
     */
    public final String getEnquiryTypeValue() {
        String value = null;
        if (enquiryType != null) {
            value = enquiryType.getValue();
        }
        return value;
    }

    @Override
    public boolean isFilterApplied() {
        return this.filterApplied;
    }

    @Override
    public boolean canLoadMore() {
        return this.hasMore;
    }

    /**
     * Same joining as getFollowupsFilter, applied to the selected due dates.
     */
    public String getDueDatesFilter() {
        String values = null;
        if (this.dueDates != null && this.dueDates.size() > 0) {
            StringBuilder str = new StringBuilder("");
            for (EnquiryDate date : this.dueDates) {
                if (date.isSelected()) {
                    if (TextUtils.isEmpty(str)) {
                        str.append(date.getValue());
                    } else {
                        str.append(",");
                        str.append(date.getValue());
                    }
                }
            }
            if (!TextUtils.isEmpty(str.toString())) {
                values = str.toString();
            }
        }
        return values;
    }

    @Override
    public boolean isDateBefore(String endDate, String inFormat) {
        String currentDate = CommonUtils.formatCurrentDate(inFormat);
        Date date1 = CommonUtils.parseDate(currentDate, inFormat);
        Date date2 = CommonUtils.parseDate(endDate, inFormat);
        return date2.before(date1);
    }

    @Override
    public int getTutorId() {
        // Only a tutor account uses its own id; any other account type gets -1, which
        // loadEnquiries sends as no tutor.
        return getDataManager().getCurrentUserType() == AnalyticsUtils.AccountType.TUTOR.getValue()
                ? getDataManager().getCurrentTutorId() : -1;
    }

    @Override
    public ArrayList<NameId> getSelectedCounsellors() {
        return selectedCounsellors;
    }

    @Override
    public ArrayList<EnquiryStatus> getStatuses() {
        return statuses;
    }

    @Override
    public void setFollowups(ArrayList<EnquiryFollowup> followups) {
        this.followups = followups;
    }

    @Override
    public void setCreatedDates(ArrayList<EnquiryDate> createdDates) {
        this.createdDates = createdDates;
    }

    @Override
    public ArrayList<EnquiryDate> getCreatedDates() {
        return this.createdDates;
    }

    @Override
    public void setTutorId(int tutorId) {
        // Stored through the data manager; no field of this presenter keeps it.
        getDataManager().setSelectedTutorId(tutorId);
    }

    @Override
    public void setSelectedTutors(ArrayList<NameId> selectedTutors) {
        this.selectedTutors = selectedTutors;
    }

    @Override
    public ArrayList<EnquiryFollowup> getFollowups() {
        return followups;
    }

    @Override
    public String formatDate(String dateTimeStampString, String formatFrom) {
        // The output uses a 12-hour clock with an AM/PM marker, followed by the abbreviated month,
        // the day and the four-digit year.
        return CommonUtils.convertDateFormat(dateTimeStampString, formatFrom, "hh:mm a MMM dd, yyyy");
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void setStatuses(ArrayList<EnquiryStatus> statuses) {
        this.statuses = statuses;
    }

    @Override
    public void loadEnquiries(int tutorId) {
        getMvpView().showLoading();
        // Centres and tutors are sent by name and counsellors by id, chosen through the mode
        // argument of buildSelectedFilter; a tutor id of -1 becomes null.
        getCompositeDisposable().add(getDataManager().getEnquiries(getDataManager().getAccessToken(), pageSize, offset, getEnquiryTypeValue(), searchQuery,
                getFollowupsFilter(), getStatusesFilter(), tutorId == -1 ? null : tutorId, getSortBy(),
                getEndDate(), buildSelectedFilter(selectedCentres, 1), getDueDatesFilter(), buildSelectedFilter(selectedCounsellors, 2),
                buildSelectedFilter(selectedTutors, 1))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                    if (!isViewAttached())
                        return;
                    setFilterApplied(false);
                    // a page shorter than pageSize is the last one
                    if (resp.getEnquiryModel().getEnquiries().size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        // Offset advances only on full pages: with pageSize 30, a first page of 30
                        // moves offset from 0 to 30 and keeps hasMore true, while a following page
                        // of 12 sets hasMore false and leaves offset at 30.
                        offset = offset + resp.getEnquiryModel().getEnquiries().size();
                    }
                    getMvpView().hideLoading();
                    getMvpView().showEnquiries(resp);
                }, err -> {
                    if (!isViewAttached())
                        return;
                    setFilterApplied(false);
                    getMvpView().hideLoading();
                    // The tutor id goes into the bundle under the key that retryApiCall reads, so
                    // a retry repeats the load for the same tutor.
                    Bundle bundle = new Bundle();
                    bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID", tutorId);
                    handleApiError((RetrofitException) err, bundle, "Get_Enquiries_API");
                }));
    }

    @Override
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public AnalyticsUtils.SortOrder getEnquiryType() {
        return enquiryType;
    }

    @Override
    public void setSelectedCounsellors(ArrayList<NameId> selectedCounsellors) {
        this.selectedCounsellors = selectedCounsellors;
    }

    /**
     * Same joining as getFollowupsFilter, applied to the selected statuses.
     */
    public String getStatusesFilter() {
        String values = null;
        if (this.statuses != null && this.statuses.size() > 0) {
            StringBuilder str = new StringBuilder("");
            for (EnquiryStatus status : this.statuses) {
                if (status.isSelected()) {
                    if (TextUtils.isEmpty(str)) {
                        str.append(status.getValue());
                    } else {
                        str.append(",");
                        str.append(status.getValue());
                    }
                }
            }
            if (!TextUtils.isEmpty(str.toString())) {
                values = str.toString();
            }
        }
        return values;
    }

    @Override
    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public void setDueDates(ArrayList<EnquiryDate> dueDates) {
        this.dueDates = dueDates;
    }

    @Override
    public ArrayList<NameId> getSelectedCentres() {
        return selectedCentres;
    }


    @Override
    public void setEnquiryType(AnalyticsUtils.SortOrder enquiryType) {
        this.enquiryType = enquiryType;
    }

    @Override
    public void retryApiCall(Bundle bundle, String request_tag) {
        // Repeats a failed load by its tag; enquiries are reloaded with the current filter and
        // paging state, which a failed load leaves unchanged, and any other tag is ignored.
        if (request_tag.equals("Get_Enquiries_API")) {
            loadEnquiries(bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
        } else if(request_tag.equals("API_GET_CARETAKER_TUTORS")) {
            loadCaretakerTutors();
        }
    }

    @Override
    public void resetPagination() {
        // Restores the starting page state. Call it before loading a list from the top, because
        // loadEnquiries only ever moves offset forward.
        offset = 0;
        pageSize = 30;
        hasMore = false;
        filterApplied = false;
    }

    // joins the selected entries' names when i is 1, otherwise their ids
    public String buildSelectedFilter(ArrayList<NameId> list, int i) {
        // Null for a null or empty list, or when nothing is selected; with i of 2 and selected ids
        // 4 and 7 the result is "4,7".
        String values = null;
        if (list != null && list.size() > 0) {
            StringBuilder str = new StringBuilder("");
            for (NameId nameId : list) {
                if (nameId.isSelected()) {
                    if (TextUtils.isEmpty(str)) {
                        if(i == 1) {
                            str.append(nameId.getName());
                        } else {
                            str.append(nameId.getId());
                        }
                    } else {
                        if(i == 1) {
                            str.append(",");
                            str.append(nameId.getName());
                        } else {
                            str.append(",");
                            str.append(nameId.getId());
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(str.toString())) {
                values = str.toString();
            }
        }
        return values;
    }
}
