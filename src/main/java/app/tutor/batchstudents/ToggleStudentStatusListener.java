/*
 * Confirmation handler that flips one student between active and inactive in the fragment's batch.
 * On confirm it asks the presenter to set the opposite status. It then logs an analytics event,
 * catching and logging any exception.
 */
package app.tutor.batchstudents;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;

import app.analytics.BatchAnalytics;
import app.ui.dialog.MessageDialog;
import app.util.AppUtils;

import java.util.HashMap;

public class ToggleStudentStatusListener implements MessageDialog.MessageDialogListener {

    private final StudentsFragment fragment;

    private final StudentBaseModel student;

    public ToggleStudentStatusListener(StudentsFragment fragment, StudentBaseModel student) {
        this.fragment = fragment;
        this.student = student;
    }

    @Override
    public void onDone(int id) {

        // Maps the current flag to the new one: 1 becomes 0, and any other value, such as 0,
        // becomes 1.
        fragment.presenter.updateStudentStatus(student.getStudentId(), StudentsFragment.accessBatchCode(fragment), student.getIsStudentActive() == 1 ? 0 : 1);

        try {
            HashMap<String, Object> properties = new HashMap<>();
            // The label is chosen from the same pre-update flag as above. An active student (1) is
            // logged as made inactive.
            properties.put("ACTION", student.getIsStudentActive() == 1 ? "Student inactive from batch" : "Student active from batch");
            properties.put("batchId", StudentsFragment.accessBatchId(fragment));
            properties.put("batchCode", StudentsFragment.accessBatchCode(fragment));
            BatchAnalytics.INSTANCE.trackBatchEvent(properties, fragment.requireContext());
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Cancelling sends nothing.
     */
    @Override
    public void onCancel(int id) {

    }

}
