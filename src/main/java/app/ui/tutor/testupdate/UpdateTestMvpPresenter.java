/*
 * Contract for sending a test's new timings, and optionally a new start time, to the server.
 */
package app.ui.tutor.testupdate;

import co.valmera.app.data.model.base.TestBaseModel;

import app.ui.base.MvpView;

public interface UpdateTestMvpPresenter<V extends UpdateTestMvpView> extends MvpView<V> {
    void updateTestTimings(TestBaseModel testModel, String updatedTime, String updatedStartTime);
}
