/*
 * Presenter contract that loads batches, and loads students filtered by a string and an Integer.
 */
package app.tutor.createtest.testtype;

import app.ui.base.MvpView;

public interface TestTypeMvpPresenter<V extends TestTypeMvpView> extends MvpView<V> {
    void loadStudents(String type, Integer entityId);

    void loadBatches();
}
