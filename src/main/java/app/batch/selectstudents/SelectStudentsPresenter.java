/*
 * Presenter contract for loading the students of a batch by its code.
 */
package app.batch.selectstudents;

import app.ui.base.MvpView;

public interface SelectStudentsPresenter<V extends SelectStudentsView> extends MvpView<V> {

    void fetchStudents(String batchCode);

}
