/*
 * Lists the callbacks the enquiry details presenter uses to push results to the screen: loaded
 * activities, batches and status, and the outcome of adding a student or an activity. It also
 * covers navigating back with a list refresh and access to the hosting BaseActivity for resources
 * and context.
 */
package enquiry.details.mvp;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.enquiry.EnquiryListActivityModel;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface EnquiryDetailsMvpView extends MvpView2 {
    void showEnquiryActivities(EnquiryListActivityModel response);

    void showBatches(ArrayList<BatchBaseModel> data);

    void showEnquiryStatus(EnquiryStatus status);

    void showStudentAdded();

    void showInvalidMobile();

    void onActivityAdded();

    void navigateBack();

    void refreshEnquiryList();

    BaseActivity getBaseActivity();
}
