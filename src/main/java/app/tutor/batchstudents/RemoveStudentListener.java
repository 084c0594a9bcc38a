/*
 * Confirmation handler for removing one student from a batch. When the user confirms, it closes
 * the bottom sheet, asks the fragment's presenter to delete the student using the fragment's batch
 * code, and then logs an analytics event. If the analytics step throws, the error is only logged,
 * so the delete request has already gone out either way.
 */
package app.tutor.batchstudents;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;

import app.analytics.BatchAnalytics;
import app.ui.dialog.MessageDialog;
import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public class RemoveStudentListener implements MessageDialog.MessageDialogListener {

    /**
     * Its presenter supplies the delete request, and its static accessors supply the batch id and
     * batch code.
     */
    private final StudentsFragment fragment;

    private final BottomSheetDialog dialog;

    private final StudentBaseModel student;

    public RemoveStudentListener(StudentsFragment fragment, BottomSheetDialog dialog, StudentBaseModel student) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.student = student;
    }

    @Override
    public void onDone(int id) {
        // The sheet is dismissed before the request starts. It does not wait for the result.
        dialog.dismiss();
        fragment.presenter.deleteStudent(student.getStudentId(), StudentsFragment.accessBatchCode(fragment));

        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("ACTION", "Student removed from batch");
            properties.put("batchId", StudentsFragment.accessBatchId(fragment));
            properties.put("batchCode", StudentsFragment.accessBatchCode(fragment));
            BatchAnalytics.INSTANCE.trackBatchEvent(properties, fragment.requireContext());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Cancelling does nothing, so the bottom sheet stays open.
     */
    @Override
    public void onCancel(int id) {
    }

}
