/*
 * Serves two modes, chosen by whether a homework id arrives in the launching intent. With no id
 * (-1), it acts as a student picker for a batch. It starts from a selection passed in and returns
 * that selection as an all-selected flag plus a list of exception ids. With an id, it lists that
 * homework's submissions and bulk-approves the chosen ones through the presenter. The adapter
 * holds the selected and deselected id sets, and onAllSelectedChanged keeps the select-all
 * checkbox in step with them.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.selectStudent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.homework.AssignmentStudentDetailsModel;
import co.valmera.app.ui.base.BaseActivity;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.homework.selectstudent.StudentSelectionAdapter;
import app.homework.selectstudent.StudentsPresenter;
import app.homework.selectstudent.StudentsView;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectHomeworkStudentActivity extends BaseActivity implements StudentsView, StudentSelectionAdapter.SelectionListener {

    /**
     * These extra keys are read from the launching intent and written into the result intent, so
     * callers use the same constants in both directions.
     */
    public static final String EXTRA_BATCH_CODE = "EXTRA_BATCH_CODE";
    public static final String EXTRA_HOMEWORK_ID = "EXTRA_HOMEWORK_ID";
    public static final String EXTRA_IS_ALL_SELECTED = "EXTRA_IS_ALL_SELECTED";
    public static final String EXTRA_SELECTED_ITEMS = "EXTRA_SELECTED_ITEMS";
    public static final String EXTRA_UNSELECTED_ITEMS = "EXTRA_UNSELECTED_ITEMS";

    @Inject
    public StudentsPresenter<StudentsView> presenter;

    public StudentSelectionAdapter adapter;
    public CheckBox cbSelectAll;
    public int homeworkId;
    public String batchCode;
    /**
     * Changed only in picker mode; in bulk mode it stays false and is never returned.
     */
    public boolean allSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_homework_student);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        homeworkId = getIntent().getIntExtra(EXTRA_HOMEWORK_ID, -1);
        batchCode = getIntent().getStringExtra(EXTRA_BATCH_CODE);
        setTitle(homeworkId == -1 ? R.string.select_students : R.string.approve_submissions);

        adapter = new StudentSelectionAdapter(new ArrayList<>());
        adapter.setSelectionListener(this);
        // Bulk mode is switched on only when a homework id was supplied.
        adapter.setBulkMode(homeworkId != -1);
        if (homeworkId == -1) {
            // Defaults to true, so a caller that passes no selection starts with every student
            // selected.
            allSelected = getIntent().getBooleanExtra(EXTRA_IS_ALL_SELECTED, true);
            adapter.setAllSelected(allSelected);
            ArrayList<Integer> selected = getIntent().getIntegerArrayListExtra(EXTRA_SELECTED_ITEMS);
            ArrayList<Integer> unselected = getIntent().getIntegerArrayListExtra(EXTRA_UNSELECTED_ITEMS);
            // Seeds the adapter's own id sets with the caller's earlier selection so it survives
            // reopening the picker.
            if (selected != null) adapter.getSelectedIds().addAll(selected);
            if (unselected != null) adapter.getDeselectedIds().addAll(unselected);
        }
        RecyclerView rvStudents = findViewById(R.id.rv_students);
        rvStudents.setLayoutManager(new LinearLayoutManager(this));
        rvStudents.setAdapter(adapter);

        cbSelectAll = findViewById(R.id.cb_select_all);
        cbSelectAll.setOnClickListener(v -> {
            // Only picker mode records the checkbox state, because only picker mode returns it.
            if (homeworkId == -1) allSelected = cbSelectAll.isChecked();
            adapter.selectAll(cbSelectAll.isChecked());
        });
        Button bDone = findViewById(R.id.b_done);
        bDone.setText(homeworkId == -1 ? R.string.done : R.string.approve);
        bDone.setOnClickListener(v -> onDoneClicked());

        // Picker mode fetches the batch roster by code; bulk mode fetches the homework's
        // submissions.
        if (homeworkId == -1) presenter.fetchBatchStudents(batchCode, true, null);
        else presenter.fetchSubmissions(homeworkId, true, null);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    public void onDoneClicked() {
        // Copies the adapter's sets so the lists sent or returned no longer follow later adapter
        // changes.
        ArrayList<Integer> selected = new ArrayList<>(adapter.getSelectedIds());
        ArrayList<Integer> unselected = new ArrayList<>(adapter.getDeselectedIds());
        if (homeworkId != -1) {
            // In bulk mode an empty explicit selection stops with a toast and sends no request.
            if (selected.isEmpty()) {
                showToast(getString(R.string.select_students));
                return;
            }
            presenter.bulkApprove(homeworkId, selected, unselected, false, 0);
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_IS_ALL_SELECTED, allSelected);
        // Only one list carries meaning: with allSelected true, unselected [7] returns an empty
        // selected list and an unselected list of [7]; with it false, only the selected ids are
        // returned.
        data.putIntegerArrayListExtra(EXTRA_SELECTED_ITEMS, allSelected ? new ArrayList<>() : selected);
        data.putIntegerArrayListExtra(EXTRA_UNSELECTED_ITEMS, allSelected ? unselected : new ArrayList<>());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showStudents(boolean fromStart, ArrayList<StudentBaseModel> students) {
        // fromStart replaces the rows; otherwise the page is appended.
        if (fromStart) adapter.replaceStudents(students);
        else adapter.addStudents(students);
        findViewById(R.id.tv_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Runs after every list change so the select-all state matches the rows now loaded.
        adapter.updateSelectAllState();
    }

    @Override
    public void showSubmissions(boolean fromStart, AssignmentStudentDetailsModel data) {
        ArrayList<StudentBaseModel> students = new ArrayList<>();
        // A null reply or a null student list becomes an empty page, so the empty view can still
        // appear.
        if (data != null && data.getStudents() != null) students.addAll(data.getStudents());
        showStudents(fromStart, students);
    }

    @Override
    public void onApproveSuccess() {
        showToast(getString(R.string.submissions_approved));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAllSelectedChanged(boolean allSelected) {
        // setChecked does not fire the checkbox's OnClickListener, so syncing the box here does
        // not call selectAll again.
        cbSelectAll.setChecked(allSelected);
    }
}
