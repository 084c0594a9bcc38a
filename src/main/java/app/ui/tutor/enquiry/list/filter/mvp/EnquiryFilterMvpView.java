/*
 * Declares what the filter screen's presenter calls back: showing each loaded name-and-id list,
 * and an error for each list and for the combined load.
 */
package app.ui.tutor.enquiry.list.filter.mvp;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface EnquiryFilterMvpView extends MvpView2 {

    void showCentresError();

    void showCounsellorsError();

    void showTutorsError();

    public void showCentres(ArrayList<NameId> centres);

    void showTutors(ArrayList<NameId> tutors);

    void showCounsellors(ArrayList<NameId> counsellors);

    void showTutorsFilterError();
}
