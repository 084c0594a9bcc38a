/*
 * Screen callbacks for showing the batch response and a page of students, with loading methods
 * inherited from MvpView2.
 */
package app.feemanagement.studentlist;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.GetBatchesModel;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface StudentListView extends MvpView2 {

    void showBatches(GetBatchesModel allStudents);

    void showStudents(ArrayList<StudentBaseModel> students);
}
