/*
 * Callbacks for a successful timing update: the new time, then a general success signal.
 */
package app.ui.tutor.testupdate;

import app.ui.base.MvpView2;

public interface UpdateTestMvpView extends MvpView2{
    void onTestTimeUpdated(String updatedTime);

    void onApiSuccess();
}
