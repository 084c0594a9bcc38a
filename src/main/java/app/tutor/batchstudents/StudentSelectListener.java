/*
 * Callback for passing a chosen student model back to the caller.
 */
package app.tutor.batchstudents;

import co.valmera.app.data.model.base.StudentBaseModel;

public interface StudentSelectListener {

    void onStudentSelected(StudentBaseModel studentModel);

}
