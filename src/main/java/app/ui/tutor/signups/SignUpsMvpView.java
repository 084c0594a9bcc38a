/*
 * Callbacks the sign-ups presenter drives on its screen: showing sign-up pages and batch lists,
 * signalling finished or successful adds, toggling the empty state, refreshing the list, and
 * reporting bad input, plus the activity used for dial-code lookup.
 */
package app.ui.tutor.signups;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.signups.SignUpsModel;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface SignUpsMvpView extends MvpView2 {
    void showSignUps(boolean clear, SignUpsModel resp);

    void showBatches(ArrayList<BatchBaseModel> body);

    void finishAddingStudents();

    void setEmptyStateVisible(boolean b);

    void refreshStudentList();

    BaseActivity getActivity();

    void showInvalidInputError();

    void onSuccess();
}
