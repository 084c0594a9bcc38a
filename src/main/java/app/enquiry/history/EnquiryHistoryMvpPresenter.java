/*
 * Contract for loading an enquiry's history a page at a time, tracking whether more pages remain
 * and whether a load is running.
 */
package app.enquiry.history;

import app.ui.base.MvpView;

public interface EnquiryHistoryMvpPresenter<V extends EnquiryHistoryMvpView> extends MvpView<V> {

    void loadEnquiryHistory(int id, int tutorId);

    boolean getHasMore();

    boolean isLoading();

    void setLoading(boolean isLoading);

    String formatText(String msg);

    int getTutorId();
}
