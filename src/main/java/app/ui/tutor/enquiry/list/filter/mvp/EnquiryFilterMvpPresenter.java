/*
 * Declares the filter screen's loading operations for tutors, counsellors, centres, and all three
 * together.
 */
package app.ui.tutor.enquiry.list.filter.mvp;

import app.ui.base.MvpView;

public interface EnquiryFilterMvpPresenter<V extends EnquiryFilterMvpView> extends MvpView<V> {

    void loadTutors();

    void loadAllFilters();

    void loadCounsellors();

    public void loadCentres();
}
