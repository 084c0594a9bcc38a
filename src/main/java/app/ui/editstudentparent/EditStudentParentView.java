/*
 * Callbacks the edit presenter invokes after a profile update, after a parent removal and after
 * any successful call.
 */
package app.ui.editstudentparent;

import app.ui.base.MvpView2;

public interface EditStudentParentView extends MvpView2 {
    void onProfileUpdated(String text, String text1);

    void onParentDeleted();

    void onApiSuccess();

}
