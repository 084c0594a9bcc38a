/*
 * Lets the user tick students from a list and returns the ticked ones to the caller. onCreate sets
 * up the presenter and asks it to load students for the tutor id in the launching intent. The
 * presenter answers through showStudents, which adds one checkbox per student and keeps the models
 * in the shared students list. Each checkbox writes its state into its model's selected flag, so
 * onDoneClicked only filters that list and returns the result with RESULT_OK.
 */
package co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.feemanagement.studentlist.StudentListPresenter;
import app.feemanagement.studentlist.StudentListView;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentListActivity extends BaseActivity implements StudentListView {

    public static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";
    public static final String PARAM_SELECTED_STUDENTS = "PARAM_SELECTED_STUDENTS";

    @Inject
    public StudentListPresenter<StudentListView> presenter;

    public LinearLayout ll_students;
    public TextView tv_done;

    /**
     * Holds every student shown so far, across all showStudents calls; onDoneClicked reads the
     * selection from here, not from the views.
     */
    public final ArrayList<StudentBaseModel> students = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_student_list);
        setTitle(R.string.select_students);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        ll_students = findViewById(R.id.ll_students);
        tv_done = findViewById(R.id.tv_done);
        tv_done.setOnClickListener(v -> onDoneClicked());

        // Falls back to -1 when the caller passes no tutor id, and that value goes to the
        // presenter unchanged.
        int tutorId = getIntent().getIntExtra(CARETAKER_TUTOR_ID, -1);
        // Pagination is reset before the first load so the list starts from its beginning.
        presenter.resetPagination();
        presenter.loadStudents(tutorId, null);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showBatches(GetBatchesModel allStudents) {
    }

    @Override
    public void showStudents(ArrayList<StudentBaseModel> studentList) {
        // Rows are appended, not replaced, so a later batch of students adds rows below the
        // earlier ones.
        for (StudentBaseModel student : studentList) {
            CheckBox cb_student = (CheckBox) LayoutInflater.from(this).inflate(R.layout.item_fee_student_select, ll_students, false);
            cb_student.setText(student.getName());
            // The listener captures this student, so ticking the box updates that model directly.
            cb_student.setOnCheckedChangeListener((buttonView, isChecked) -> student.setSelected(isChecked));
            students.add(student);
            ll_students.addView(cb_student);
        }
    }

    public void onDoneClicked() {
        ArrayList<StudentBaseModel> selected = new ArrayList<>();
        for (StudentBaseModel student : students) {
            // With three students and only the second ticked, the result has one element; with
            // none ticked, an empty list is still returned with RESULT_OK.
            if (student.isSelected()) selected.add(student);
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PARAM_SELECTED_STUDENTS, selected));
        finish();
    }
}
