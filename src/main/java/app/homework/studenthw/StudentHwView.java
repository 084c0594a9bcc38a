/*
 * The presenter contract for the student homework screen, built on LocalizedMvpView;
 * StudentHwPresenter implements it.
 */
package app.homework.studenthw;

import app.ui.base.LocalizedMvpView;

import com.google.gson.JsonObject;

public interface StudentHwView<V extends StudentHwMvpView> extends LocalizedMvpView<V> {

    void fetchStudentDetail(int assignmentId, int studentId);
    void updateStatus(int assignmentId, int studentId, JsonObject body);
    void sendReminder(int assignmentId, int studentId);
    int getStudentCount();
    void setDocumentUrl(String url);
}
