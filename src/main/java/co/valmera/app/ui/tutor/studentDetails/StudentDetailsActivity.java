/*
 * Shows one student of a batch and offers activation toggling, removal, editing the student or the
 * first parent, and adding a parent from contacts. The student id and batch code come from the
 * launching intent. The presenter loads details into studentDetails, which the click handlers
 * read. The edit and add screens are started for result, and any RESULT_OK reloads the details.
 */
package co.valmera.app.ui.tutor.studentDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.tutorStudentdetails.StudentDetails;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.editstudentparent.EditStudentParentActivity;
import co.valmera.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.studentdetails.StudentDetailsMvpView;
import app.injection.studentdetails.StudentDetailsPresenter;

import javax.inject.Inject;

public class StudentDetailsActivity extends BaseActivity implements StudentDetailsMvpView {

    public static final String PARAM_STUDENT_ID = "PARAM_STUDENT_ID";
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";

    @Inject
    public StudentDetailsPresenter<StudentDetailsMvpView> presenter;

    public TextView tv_name;
    public TextView tv_mobile;
    public TextView tv_status;
    public TextView tv_parent_name;
    public TextView tv_edit;
    public View iv_edit_parent;
    public View ll_add_parent;
    public TextView tv_remove;

    public int studentId;
    public String batchCode;
    public StudentDetails studentDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_name = findViewById(R.id.tv_name);
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_status = findViewById(R.id.tv_status);
        tv_parent_name = findViewById(R.id.tv_parent_name);
        tv_edit = findViewById(R.id.tv_edit);
        iv_edit_parent = findViewById(R.id.iv_edit_parent);
        ll_add_parent = findViewById(R.id.ll_add_parent);
        tv_remove = findViewById(R.id.tv_remove);

        // -1 when the extra is absent; it is passed to the presenter unchanged.
        studentId = getIntent().getIntExtra(PARAM_STUDENT_ID, -1);
        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);

        // Does nothing until details load. It requests the opposite of the current flag: 1 becomes
        // 0, and any other value becomes 1.
        tv_status.setOnClickListener(v -> {
            if (studentDetails != null)
                presenter.updateStudentActiveStatus(studentId, batchCode,
                        studentDetails.getIsActive() == 1 ? 0 : 1);
        });
        tv_remove.setOnClickListener(v -> presenter.deleteStudent(studentId, batchCode));
        tv_edit.setOnClickListener(v -> {
            if (studentDetails != null)
                startActivityForResult(new Intent(this, EditStudentParentActivity.class)
                        .putExtra(EditStudentParentActivity.PARAM_USER, studentDetails.getStudent())
                        .putExtra(PARAM_STUDENT_ID, studentId)
                        .putExtra(PARAM_BATCH_CODE, batchCode), 1);
        });
        // Unlike the student edit, this sends no batch code.
        iv_edit_parent.setOnClickListener(v -> {
            UserBaseModel parent = firstParent();
            if (parent != null)
                startActivityForResult(new Intent(this, EditStudentParentActivity.class)
                        .putExtra(EditStudentParentActivity.PARAM_USER, parent)
                        .putExtra(PARAM_STUDENT_ID, studentId), 1);
        });
        // AddParentFromContactsActivity reads the id under the same literal key.
        ll_add_parent.setOnClickListener(v -> startActivityForResult(new Intent(this, AddParentFromContactsActivity.class)
                .putExtra(PARAM_STUDENT_ID, studentId), 1));

        presenter.getStudentDetails(studentId, batchCode);
    }

    /**
     * Null when details are not loaded or the parent list is null or empty; otherwise the first
     * parent.
     */
    private UserBaseModel firstParent() {
        if (studentDetails == null || studentDetails.getParents() == null || studentDetails.getParents().isEmpty())
            return null;
        return studentDetails.getParents().get(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three child screens use request code 1 and it is not checked, so any OK result
        // triggers a reload.
        if (resultCode == RESULT_OK)
            presenter.getStudentDetails(studentId, batchCode);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showStudentDetails(StudentDetails studentDetails) {
        this.studentDetails = studentDetails;
        tv_name.setText(studentDetails.getStudent().getName());
        tv_mobile.setText(studentDetails.getStudent().getMobile());
        // The label names the action that is available, not the current state.
        tv_status.setText(studentDetails.getIsActive() == 1 ? R.string.deactivate_student : R.string.activate_student);
        UserBaseModel parent = firstParent();
        tv_parent_name.setText(parent == null ? "" : parent.getName());
    }

    @Override
    public void onStudentDeleted() {
        // Only a toast; the activity neither finishes nor reloads here.
        showToast(getString(R.string.student_removed_from_batch));
    }

    @Override
    public void onStudentActivated() {
        // Flips the flag locally instead of refetching. Status requests are only sent once details
        // exist, so studentDetails is set by the time this runs.
        studentDetails.setIsActive(studentDetails.getIsActive() == 1 ? 0 : 1);
        showStudentDetails(studentDetails);
    }

    @Override
    public void onActionCompleted() {
        setResult(RESULT_OK);
        finish();
    }
}
