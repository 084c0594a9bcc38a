/*
 * View contract that receives the loaded batch list and student list, each passed on by the
 * presenter straight from the network response models.
 */
package app.tutor.createtest.testtype;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface TestTypeMvpView extends MvpView2 {
    void showStudents(ArrayList<StudentBaseModel> body);

    void showBatches(ArrayList<BatchBaseModel> data);
}
