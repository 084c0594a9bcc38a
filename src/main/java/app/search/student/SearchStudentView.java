/*
 * Callbacks from the search presenter: the students found, and confirmation after adding a
 * student.
 */
package app.search.student;

import co.valmera.app.data.model.base.StudentBaseModel;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface SearchStudentView extends MvpView2 {

    void showStudents(ArrayList<StudentBaseModel> studentList);

    void showAddSuccess();
}
