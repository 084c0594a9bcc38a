/*
 * View callback that receives the student list loaded for a batch.
 */
package app.batch.selectstudents;

import co.valmera.app.data.model.studentlist.StudentListModel;

import app.ui.base.MvpView2;

public interface SelectStudentsView extends MvpView2 {

    void showStudents(StudentListModel.StudentList students);

}
