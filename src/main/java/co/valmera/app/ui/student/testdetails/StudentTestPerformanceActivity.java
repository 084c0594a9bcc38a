package co.valmera.app.ui.student.testdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.tests.student.StudentTestStatsv2;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.tutor.testdetails.TestDetailsMvpPresenter;
import app.ui.tutor.testdetails.TestDetailsMvpView;

import javax.inject.Inject;

public class StudentTestPerformanceActivity extends BaseActivity implements TestDetailsMvpView {
    public static final String PARAM_FETCH_FROM_NETWORK = "PARAM_FETCH_FROM_NETWORK";
    public static final String PARAM_TEST = "param_test";

    @Inject
    public TestDetailsMvpPresenter<TestDetailsMvpView> testPerformancePresenter;

    public TextView tv_test_name;
    public TextView tv_test_date;
    public LinearLayout ll_student_stats;
    public TextView tv_no_stats;
    public TextView tv_scored_marks;
    public TextView tv_rank;
    public TextView tv_grade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_test_performance);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        testPerformancePresenter.attachView(this);

        TestBaseModel test = getIntent().getParcelableExtra(PARAM_TEST);
        if (test == null) {
            finish();
            return;
        }
        testPerformancePresenter.setTestModel(test);
        setTitle(test.getTestName());
        tv_test_name = findViewById(R.id.tv_test_name);
        tv_test_date = findViewById(R.id.tv_test_date);
        ll_student_stats = findViewById(R.id.ll_student_stats);
        tv_no_stats = findViewById(R.id.tv_no_stats);
        tv_scored_marks = findViewById(R.id.tv_scored_marks);
        tv_rank = findViewById(R.id.tv_rank);
        tv_grade = findViewById(R.id.tv_grade);
        tv_test_name.setText(test.getTestName());
        if (test.getStartTime() != null) tv_test_date.setText(testPerformancePresenter.formatDate(test.getStartTime()));
        testPerformancePresenter.fetchStudentTestStats(test.getBatchTestId(), test.getBatchCode());
    }

    @Override
    protected void onDestroy() {
        if (testPerformancePresenter != null) testPerformancePresenter.detachView();
        super.onDestroy();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showStudentTestStats(StudentTestStatsv2 studentTestStats) {
        ll_student_stats.setVisibility(View.VISIBLE);
        tv_no_stats.setVisibility(View.GONE);
        tv_scored_marks.setText(getString(R.string.test_scored_marks,
                TestPerformanceActivity.formatMarks(studentTestStats.getScoredMarks()), studentTestStats.getMaxMarks()));
        tv_rank.setText(getString(R.string.student_rank, studentTestStats.getRank()));
        tv_grade.setText(getString(R.string.test_grade, studentTestStats.getGrade()));
    }

    @Override
    public void showNoStats() {
        ll_student_stats.setVisibility(View.GONE);
        tv_no_stats.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTestLink(TestLinkModel.TestLink testLink, TestBaseModel baseModel) {
    }
}
