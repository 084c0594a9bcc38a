/*
 * Callbacks and data the presenter needs from the add-contacts screen: refreshing, the error list,
 * closing or going back, and the batch id, activity and country code it reads while building
 * requests.
 */
package addcontacts;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface AddContactsView extends MvpView2 {

    void refreshView();

    void setErrorContacts(ArrayList<StudentBaseModel> errorList);

    void closeScreen();

    String getBatchId();

    BaseActivity getActivity();

    String getCountryCode();

    void onParentAdded();

    void navigateBackToList();
}
