/*
 * Operations a student-search screen calls: keyword search, adding a student with an OTP, a
 * locally saved student list, and trimming a mobile number.
 */
package app.search.student;

import co.valmera.app.data.model.base.StudentBaseModel;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface SearchStudentPresenter<V extends SearchStudentView> extends MvpView<V> {

    void searchStudents(String keyword);

    void addStudent(int studentId, String otp);

    ArrayList<StudentBaseModel> getSavedStudents();

    void saveStudent(StudentBaseModel student);

    String lastTenDigits(String mobile);

}
