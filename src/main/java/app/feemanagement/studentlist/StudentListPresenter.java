/*
 * Contract for the student list presenter: loading batches, paged and searchable student loading,
 * resetting pagination, and a loading flag callers can read and set.
 */
package app.feemanagement.studentlist;

import app.ui.base.MvpView;

public interface StudentListPresenter<V extends StudentListView> extends MvpView<V> {
    void loadStudentList();

    void setLoading(boolean loading);

    boolean isLoading();

    boolean hasMore();

    void loadStudents(int tutorId, String filterIds);

    void resetPagination();

    void setSearchKeyword(String keyword);

    int getStudentCount();

    void searchStudents(String studentFieldIds);
}
