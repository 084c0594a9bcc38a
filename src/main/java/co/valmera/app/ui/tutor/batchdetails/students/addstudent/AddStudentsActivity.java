/*
 * Lets a tutor choose how to add students to a batch: from the phone's contacts or by typing one
 * in manually. The batch arrives as a parcel in the intent, and its code is handed to the injected
 * presenter. Each option opens the matching screen with the batch code and id, using request code
 * 435. When that screen returns RESULT_OK, this screen also finishes with RESULT_OK, so its caller
 * learns that the student list changed.
 */
package co.valmera.app.ui.tutor.batchdetails.students.addstudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.studentlist.StudentListModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually.AddContactManuallyActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.tutor.batchstudents.StudentsMvpPresenter;
import app.tutor.batchstudents.StudentsMvpView;

import javax.inject.Inject;

public class AddStudentsActivity extends BaseActivity implements StudentsMvpView {

    public static final String PARAM_BATCH = "param_batch_details";

    @Inject
    public StudentsMvpPresenter<StudentsMvpView> presenter;

    public TextView tv_add_from_contacts;
    public TextView tv_add_manually;

    public BatchList batch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_students);
        setTitle(R.string.add_students_title);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        // The view is attached before any other presenter call, so calls such as setBatchCode
        // already have a view to report to.
        presenter.attachView(this);

        batch = getIntent().getParcelableExtra(PARAM_BATCH);
        // Without a batch parcel the screen closes at once. The early return keeps every later
        // line that dereferences batch from running; onDestroy still calls presenter.onStop.
        if (batch == null) {
            finish();
            return;
        }
        presenter.setBatchCode(batch.getBatchCode());
        tv_add_from_contacts = findViewById(R.id.tv_option_1);
        tv_add_manually = findViewById(R.id.tv_option_2);
        tv_add_from_contacts.setOnClickListener(v -> openAddScreen(AddStudentFromContactsActivity.class));
        tv_add_manually.setOnClickListener(v -> openAddScreen(AddContactManuallyActivity.class));
    }

    /**
     * Both child screens read the batch code under the literal key "PARAM_BATCH_CODE". The request
     * code 435 must stay equal to the one checked in onActivityResult, or child results are
     * ignored.
     */
    public void openAddScreen(Class<? extends Activity> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("PARAM_BATCH_CODE", batch.getBatchCode());
        intent.putExtra("PARAM_BATCH_ID", batch.getBatchId());
        startActivityForResult(intent, 435);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 435 closes this screen. A cancelled child leaves the
        // options on screen so the user can pick again.
        if (requestCode == 435 && resultCode == RESULT_OK)
            onStudentsChanged();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the activity is torn down, so no presenter callback reaches a
        // destroyed screen.
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public Integer getBatchId() {
        return batch.getBatchId();
    }

    @Override
    public void onStudentsChanged() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showAcceptRejectResult(boolean isAccepted) {
    }

    @Override
    public void showStudents(StudentListModel.StudentList body) {
    }
}
