package co.valmera.app.ui.tutor.testdetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.stats.BatchStats;
import co.valmera.app.data.model.tests.stats.StudentMarks;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.customgrading.CustomGradingActivity;
import co.valmera.app.ui.tutor.testdetails.editmarks.EditTestMarksFragment;
import co.valmera.app.ui.tutor.testdetails.stats.TestStatsFragment;
import co.valmera.app.ui.tutor.testdetails.testupdate.UpdateTestActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.testdetails.TestPerformanceMvpView;
import app.injection.testdetails.TestPerformancePresenter;
import app.injection.testdetails.TestSectionsAdapter;
import app.leaderboard.view.LeaderboardFragment;
import app.ui.charts.PieChartHelper;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Locale;

public class TestPerformanceActivity extends BaseActivity implements TestPerformanceMvpView, TestSectionsAdapter.SectionsListener {

    public static final String PARAM_TEST = "param_test";
    public static final String PARAM_BATCH = "param_batch_details";
    public static final String PARAM_COOWNER_SETTINGS = "param_coowner_settings";
    public static final String PARAM_IS_ONGOING = "param_is_ongoing";
    public static final int REQUEST_UPDATE_TEST = 778;

    public TestPerformancePresenter<TestPerformanceMvpView> presenter;

    public TestBaseModel testModel;
    public BatchBaseModel batchModel;
    public BatchCoownerSettings coownerSettings;
    public boolean isOngoing;
    public BatchStats batchStats;
    public boolean smsSent;

    public TextView tv_test_name;
    public TextView tv_test_date;
    public LinearLayout ll_batch_stats;
    public TextView tv_average;
    public TextView tv_highest;
    public TextView tv_lowest;
    public TextView tv_no_stats;
    public EditText et_max_marks;
    public RecyclerView rv_sections;
    public LinearLayout ll_students;
    public CheckBox cb_send_sms;
    public TestSectionsAdapter sectionsAdapter;
    public final ArrayList<TestSections> sections = new ArrayList<>();
    public final ArrayList<EditText> marksFields = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_performance);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        testModel = getIntent().getParcelableExtra(PARAM_TEST);
        batchModel = getIntent().getParcelableExtra(PARAM_BATCH);
        coownerSettings = getIntent().getParcelableExtra(PARAM_COOWNER_SETTINGS);
        isOngoing = getIntent().getBooleanExtra(PARAM_IS_ONGOING, false);
        if (testModel == null) {
            finish();
            return;
        }
        setTitle(testModel.getTestName());

        tv_test_name = findViewById(R.id.tv_test_name);
        tv_test_date = findViewById(R.id.tv_test_date);
        ll_batch_stats = findViewById(R.id.ll_batch_stats);
        tv_average = findViewById(R.id.tv_average);
        tv_highest = findViewById(R.id.tv_highest);
        tv_lowest = findViewById(R.id.tv_lowest);
        tv_no_stats = findViewById(R.id.tv_no_stats);
        et_max_marks = findViewById(R.id.et_max_marks);
        rv_sections = findViewById(R.id.rv_sections);
        ll_students = findViewById(R.id.ll_students);
        cb_send_sms = findViewById(R.id.cb_send_sms);

        tv_test_name.setText(testModel.getTestName());
        showTestDate();
        sectionsAdapter = new TestSectionsAdapter(this, sections, false, true, this);
        rv_sections.setLayoutManager(new LinearLayoutManager(this));
        rv_sections.setAdapter(sectionsAdapter);

        findViewById(R.id.btn_save).setOnClickListener(v -> onSaveMarksClicked());
        findViewById(R.id.tv_update_timing).setOnClickListener(v -> startActivityForResult(
                new Intent(this, UpdateTestActivity.class).putExtra(UpdateTestActivity.PARAM_TEST, testModel), REQUEST_UPDATE_TEST));
        findViewById(R.id.tv_grading).setOnClickListener(v -> startActivity(new Intent(this, CustomGradingActivity.class)));
        findViewById(R.id.tv_leaderboard).setOnClickListener(v ->
                showPanel(LeaderboardFragment.newInstance("BATCH", testModel.getBatchTestId(), testModel.getBatchTestId())));
        findViewById(R.id.tv_stats).setOnClickListener(v -> showPanel(TestStatsFragment.newInstance(testModel)));
        findViewById(R.id.tv_delete).setOnClickListener(v -> presenter.deleteTest(testModel.getBatchTestId(), testModel.getBatchCode()));

        presenter.getTestStats(testModel.getBatchTestId());
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPDATE_TEST && resultCode == RESULT_OK && data != null) {
            testModel.setStartTime(data.getStringExtra(UpdateTestActivity.PARAM_UPDATED_TIME));
            showTestDate();
            setResult(RESULT_OK);
        }
    }

    public final void showTestDate() {
        if (testModel.getStartTime() != null)
            tv_test_date.setText(CommonUtils.formatDate(testModel.getStartTime(), getString(R.string.date_format_Z_gmt),
                    getString(R.string.date_format_month_year_time)));
    }

    public final void showPanel(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    @Override
    public void showBatchStats(BatchStats batchStats) {
        this.batchStats = batchStats;
        if (batchStats == null) {
            showError();
            return;
        }
        smsSent = batchStats.isSmsSent();
        cb_send_sms.setChecked(smsSent);
        if (batchStats.getMaxMarks() > 0) et_max_marks.setText(String.valueOf(batchStats.getMaxMarks()));
        boolean hasStats = batchStats.getAverageMarks() != null;
        ll_batch_stats.setVisibility(hasStats ? View.VISIBLE : View.GONE);
        tv_no_stats.setVisibility(hasStats ? View.GONE : View.VISIBLE);
        if (hasStats) {
            tv_average.setText(getString(R.string.test_average_marks, formatMarks(batchStats.getAverageMarks())));
            tv_highest.setText(getString(R.string.test_highest_marks, formatMarks(batchStats.getHighestMarks())));
            tv_lowest.setText(getString(R.string.test_lowest_marks, formatMarks(batchStats.getLowestMarks())));
            if (batchStats.getMaxMarks() > 0) {
                float average = (float) (batchStats.getAverageMarks() * 100 / batchStats.getMaxMarks());
                ArrayList<Float> values = new ArrayList<>();
                values.add(average);
                values.add(100f - average);
                new PieChartHelper().setupChart(findViewById(R.id.chart_batch_test_stats), values, this);
            }
        }
        sections.clear();
        if (batchStats.getSections() != null) sections.addAll(batchStats.getSections());
        sectionsAdapter.notifyDataSetChanged();
        ll_students.removeAllViews();
        marksFields.clear();
        if (batchStats.getStudents() == null) return;
        for (BatchStats.StudentStat student : batchStats.getStudents()) {
            View row = getLayoutInflater().inflate(R.layout.item_student_marks, ll_students, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(student.getName());
            EditText marks = row.findViewById(R.id.et_marks);
            if (student.getScoredMarks() != null) marks.setText(formatMarks(student.getScoredMarks()));
            marks.setTag(student.getStudentId());
            row.findViewById(R.id.tv_name).setOnClickListener(v -> showPanel(EditTestMarksFragment.newInstance(testModel,
                    student.getStudentId(), student.getName(), student.getScoredMarks(), maxMarks())));
            marksFields.add(marks);
            ll_students.addView(row);
        }
    }

    public static String formatMarks(Double marks) {
        if (marks == null) return "-";
        if (marks % 1 == 0) return String.valueOf(marks.intValue());
        return String.format(Locale.US, "%.1f", marks);
    }

    public final int maxMarks() {
        String text = et_max_marks.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return -1;
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public final void onSaveMarksClicked() {
        int maxMarks = maxMarks();
        if (maxMarks <= 0) {
            showErrorRes(R.string.enter_max_marks);
            return;
        }
        ArrayList<StudentMarks> studentMarks = new ArrayList<>();
        for (EditText field : marksFields) {
            StudentMarks marks = new StudentMarks();
            marks.setStudentId((Integer) field.getTag());
            String text = field.getText().toString().trim();
            if (!TextUtils.isEmpty(text) && !text.equals("-")) {
                double value;
                try {
                    value = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    field.requestFocus();
                    return;
                }
                if (value > maxMarks) {
                    showErrorRes(R.string.marks_above_max);
                    return;
                }
                marks.setMarks(value);
            }
            studentMarks.add(marks);
        }
        if (batchStats == null || batchStats.getMaxMarks() != maxMarks) {
            presenter.updateSections(testModel.getBatchTestId(), sections.isEmpty() ? null : sections, maxMarks);
        }
        presenter.editStats(testModel.getBatchTestId(), maxMarks, studentMarks, cb_send_sms.isChecked());
    }

    public void onStudentMarksEdited(int studentId, Double marks) {
        StudentMarks studentMarks = new StudentMarks();
        studentMarks.setStudentId(studentId);
        studentMarks.setMarks(marks);
        ArrayList<StudentMarks> list = new ArrayList<>();
        list.add(studentMarks);
        getSupportFragmentManager().popBackStack();
        presenter.editStats(testModel.getBatchTestId(), maxMarks(), list, smsSent);
    }

    @Override
    public void onSectionsChanged() {
    }

    @Override
    public void onDeleteStatsComplete() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSmsSentChanged(boolean isSmsSent) {
        smsSent = isSmsSent;
        cb_send_sms.setChecked(isSmsSent);
    }

    @Override
    public void onStatsUploaded() {
        onStatsUpdated();
    }

    @Override
    public void onTestDeleted() {
        showToast(getString(R.string.test_deleted));
    }

    @Override
    public void showError() {
        ll_batch_stats.setVisibility(View.GONE);
        tv_no_stats.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStatsUpdated() {
        setResult(RESULT_OK);
        showToast(getString(R.string.marks_saved));
        presenter.getTestStats(testModel.getBatchTestId());
    }

    @Override
    public void onSectionsUpdated() {
        setResult(RESULT_OK);
    }

    @Override
    public void onStatsEdited() {
        onStatsUpdated();
    }
}
