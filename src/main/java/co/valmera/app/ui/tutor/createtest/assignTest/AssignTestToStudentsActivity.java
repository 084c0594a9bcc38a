/*
 * Lets a tutor pick which students of a batch will receive a test, and returns that choice to the
 * screen that opened it. onCreate injects dependencies, attaches the presenter and asks it for the
 * students of the batch whose code came in the launching intent. showStudentList then refills the
 * shared students list that the adapter was built around. Selection is tracked in two id lists,
 * which J and K keep apart, and in an allSelected flag set by F. Done hands all three back in a
 * RESULT_OK intent under the PARAM_ keys.
 */
package co.valmera.app.ui.tutor.createtest.assignTest;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.studentlist.StudentListModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.studentlist.StudentListMvpPresenter;
import app.ui.studentlist.StudentListMvpView;
import app.ui.studentlist.StudentSelectAdapter;

import java.util.ArrayList;

public class AssignTestToStudentsActivity extends BaseActivity implements StudentListMvpView {

    /**
     * The batch code is read from the launching intent; the other three keys name extras that
     * onDoneClicked writes into the result intent.
     */
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    public static final String PARAM_SELECTED_IDS = "PARAM_SELECTED_IDS";
    public static final String PARAM_UNSELECTED_IDS = "PARAM_UNSELECTED_IDS";
    public static final String PARAM_ALL_SELECTED = "PARAM_ALL_SELECTED";

    public StudentListMvpPresenter<StudentListMvpView> presenter;

    public RecyclerView rv_students;
    public CheckBox cb_select_all;
    public TextView tv_selected;
    public StudentSelectAdapter adapter;
    /**
     * The adapter is given this same list instance in onCreate, so the list is cleared and
     * refilled in place rather than replaced.
     */
    public final ArrayList<StudentBaseModel> students = new ArrayList<>();
    /**
     * Holds student ids. J and K move an id between selectedIds and unselectedIds, so no id stays
     * in both lists.
     */
    public final ArrayList<Integer> selectedIds = new ArrayList<>();
    public final ArrayList<Integer> unselectedIds = new ArrayList<>();
    public boolean allSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_test_to_students);
        setTitle(R.string.assign_test);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        rv_students = findViewById(R.id.rv_students);
        cb_select_all = findViewById(R.id.cb_select_all);
        tv_selected = findViewById(R.id.tv_selected);
        adapter = new StudentSelectAdapter(this, students);
        rv_students.setLayoutManager(new LinearLayoutManager(this));
        rv_students.setAdapter(adapter);
        // The checkbox state after the click decides which adapter method runs. F then records the
        // same state and refreshes the count label.
        cb_select_all.setOnClickListener(v -> {
            if (cb_select_all.isChecked()) adapter.selectAll();
            else adapter.deselectAll();
            F(cb_select_all.isChecked());
        });
        findViewById(R.id.btn_done).setOnClickListener(v -> onDoneClicked());
        presenter.fetchStudentList(getIntent().getStringExtra(PARAM_BATCH_CODE), null);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showStudentList(StudentListModel model) {
        // A missing wrapper or a missing inner list both fall back to an empty list, so the screen
        // shows no rows instead of failing.
        ArrayList<StudentBaseModel> list = model.getStudentsList() != null && model.getStudentsList().getStudents() != null
                ? model.getStudentsList().getStudents() : new ArrayList<>();
        students.clear();
        students.addAll(list);
        adapter.updateStudents(true, list, false);
    }

    /**
     * Integer.valueOf makes remove work by value; remove(int) would remove by index. The id is
     * added to unselectedIds only once. F(false) clears the flag, unticks select all and recounts.
     */
    public void J(int studentId) {
        selectedIds.remove(Integer.valueOf(studentId));
        if (!unselectedIds.contains(studentId)) unselectedIds.add(studentId);
        F(false);
    }

    /**
     * Mirrors J, but leaves allSelected and the select-all box untouched and only refreshes the
     * count.
     */
    public void K(int studentId) {
        unselectedIds.remove(Integer.valueOf(studentId));
        if (!selectedIds.contains(studentId)) selectedIds.add(studentId);
        updateSelectedCount();
    }

    public void F(boolean allSelected) {
        this.allSelected = allSelected;
        cb_select_all.setChecked(allSelected);
        updateSelectedCount();
    }

    /**
     * The count picks the plural form and also fills the format argument, so 3 selected ids give
     * the plural form showing 3.
     */
    public final void updateSelectedCount() {
        tv_selected.setText(getResources().getQuantityString(R.plurals.students_selected, selectedIds.size(), selectedIds.size()));
    }

    public final void onDoneClicked() {
        // With nothing selected, an error is shown and the activity stays open with no result set.
        if (selectedIds.isEmpty()) {
            showErrorRes(R.string.select_students);
            return;
        }
        // Reports all-selected when the flag is set or the counts match. For example, ticking 5 of
        // 5 students one by one gives true even though the box was never checked.
        setResult(RESULT_OK, new Intent()
                .putExtra(PARAM_ALL_SELECTED, allSelected || selectedIds.size() == students.size())
                .putIntegerArrayListExtra(PARAM_SELECTED_IDS, selectedIds)
                .putIntegerArrayListExtra(PARAM_UNSELECTED_IDS, unselectedIds));
        finish();
    }
}
