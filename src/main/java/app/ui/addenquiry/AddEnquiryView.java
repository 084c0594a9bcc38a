/*
 * Callbacks the add-enquiry presenter invokes on its screen after a save, on API success and when
 * tutors arrive.
 */
package app.ui.addenquiry;

import co.valmera.app.ui.base.Selectable;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface AddEnquiryView extends MvpView2 {
    void onEnquirySaved();

    void onApiSuccess();

    void showTutors(ArrayList<? extends Selectable> tutors);
}
