/*
 * Contract for a students presenter: paged loading of course or batch students with offset and
 * more-data state, plus removing students, answering join requests and toggling whether a student
 * is active.
 */
package app.tutor.batchstudents;

import app.ui.base.MvpView;

public interface StudentsMvpPresenter<V extends StudentsMvpView> extends MvpView<V> {

    void loadStudents(int courseId, String studentsType);

    void loadBatchStudents(String batchCode, String studentsType);

    void setHasMoreData(boolean hasMoreData);

    void resetOffset();

    boolean hasMoreData();

    boolean isRefreshing();

    boolean isCurrentUser(int studentId);

    void deleteStudent(int studentId, String batchCode);

    void acceptRejectStudent(String batchCode, int studentId, boolean isAccepted);

    void updateStudentStatus(int studentId, String batchCode, int isActive);

    void setBatchCode(String batchCode);

    String getBatchCode();
}
