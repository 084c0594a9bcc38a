/*
 * Lets a parent search for a student by mobile number and link one by tapping its row. A search
 * goes through the injected presenter, which calls back into showStudents. Each result not yet
 * saved is stored by the presenter, and the recent list is redrawn from the presenter's saved
 * students. Tapping any row, recent or found, asks the presenter to link that student. A
 * successful link returns RESULT_OK and closes the screen.
 */
package co.valmera.app.ui.parent.linkstudent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.search.student.SearchStudentPresenter;
import app.search.student.SearchStudentView;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchStudentActivity extends BaseActivity implements SearchStudentView {

    @Inject
    public SearchStudentPresenter<SearchStudentView> presenter;

    public EditText et_mobile;
    public Button btn_search;
    public TextView tv_no_students;
    public LinearLayout ll_students;
    public TextView tv_recent;
    public LinearLayout ll_recent;

    public String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_student);
        setTitle(R.string.link_student);
        // Injection must finish before attachView below, because presenter stays null until the
        // component fills it.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_mobile = findViewById(R.id.et_mobile);
        btn_search = findViewById(R.id.btn_search);
        tv_no_students = findViewById(R.id.tv_no_students);
        ll_students = findViewById(R.id.ll_students);
        tv_recent = findViewById(R.id.tv_recent);
        ll_recent = findViewById(R.id.ll_recent);

        btn_search.setOnClickListener(v -> onSearchClicked());
        showRecentStudents();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void onSearchClicked() {
        String mobile = et_mobile.getText().toString().trim();
        // Empty or whitespace-only input stops here with an error on the field, and no search is
        // made.
        if (TextUtils.isEmpty(mobile)) {
            et_mobile.setError(getString(R.string.enter_valid_mobile));
            return;
        }
        // The presenter turns the trimmed input into the search keyword, which is also kept in
        // keyword.
        keyword = presenter.lastTenDigits(mobile);
        presenter.searchStudents(keyword);
    }

    public void showRecentStudents() {
        ArrayList<StudentBaseModel> savedStudents = presenter.getSavedStudents();
        // Rows are cleared first so repeated calls rebuild the list instead of appending
        // duplicates. The heading is hidden whenever no row was added, including when the saved
        // list is null.
        ll_recent.removeAllViews();
        if (savedStudents != null) {
            for (StudentBaseModel student : savedStudents)
                ll_recent.addView(studentRow(student));
        }
        tv_recent.setVisibility(ll_recent.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStudents(ArrayList<StudentBaseModel> studentList) {
        ll_students.removeAllViews();
        if (studentList != null) {
            for (StudentBaseModel student : studentList) {
                ll_students.addView(studentRow(student));
                // Each found student missing from the saved list is saved and the recent list is
                // rebuilt at once, so several new results cause one rebuild each.
                if (!isSaved(student)) {
                    presenter.saveStudent(student);
                    showRecentStudents();
                }
            }
        }
        // The empty-result message shows when the list was null or had no entries.
        tv_no_students.setVisibility(ll_students.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Matches by student id against the presenter's current saved list; a null list counts as not
     * saved.
     */
    public final boolean isSaved(StudentBaseModel student) {
        ArrayList<StudentBaseModel> savedStudents = presenter.getSavedStudents();
        if (savedStudents == null)
            return false;
        for (StudentBaseModel savedStudent : savedStudents) {
            if (savedStudent.getStudentId() == student.getStudentId())
                return true;
        }
        return false;
    }

    public final TextView studentRow(StudentBaseModel student) {
        TextView tv_student = new TextView(this);
        tv_student.setText(getString(R.string.search_student_row, student.getName(), student.getMobile()));
        // The click passes only the student's id, with null as the second argument, and success
        // arrives through showAddSuccess.
        tv_student.setOnClickListener(v -> presenter.addStudent(student.getStudentId(), null));
        return tv_student;
    }

    @Override
    public void showAddSuccess() {
        showToast(R.string.student_linked);
        setResult(RESULT_OK);
        finish();
    }
}
