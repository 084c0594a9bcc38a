/*
 * Shows one student's stats for a test. newInstance stores the test, and initView binds the views,
 * hands the test to the presenter and asks it to fetch stats by the test's batch test id and batch
 * code. The presenter answers through showStudentTestStats or showNoStats, which switch between
 * the stats block and the empty message. The view is attached in onCreateView, before initView
 * starts the fetch, and detached in onDestroyView.
 */
package co.valmera.app.ui.tutor.testdetails.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.tests.student.StudentTestStatsv2;
import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;
import app.ui.tutor.testdetails.TestDetailsMvpPresenter;
import app.ui.tutor.testdetails.TestDetailsMvpView;

public class TestStatsFragment extends BaseFragment implements TestDetailsMvpView {

    public static final String PARAM_TEST = "PARAM_TEST";

    public TestDetailsMvpPresenter<TestDetailsMvpView> presenter;

    public LinearLayout ll_student_stats;
    public TextView tv_no_stats;
    public TextView tv_name;
    public TextView tv_scored_marks;
    public TextView tv_rank;
    public TextView tv_grade;

    public static TestStatsFragment newInstance(TestBaseModel test) {
        TestStatsFragment fragment = new TestStatsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_TEST, test);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_stats, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void initView(View view) {
        ll_student_stats = view.findViewById(R.id.ll_student_stats);
        tv_no_stats = view.findViewById(R.id.tv_no_stats);
        tv_name = view.findViewById(R.id.tv_name);
        tv_scored_marks = view.findViewById(R.id.tv_scored_marks);
        tv_rank = view.findViewById(R.id.tv_rank);
        tv_grade = view.findViewById(R.id.tv_grade);
        // The test argument must be non-null, since its batch ids are read directly two lines
        // below.
        TestBaseModel test = requireArguments().getParcelable(PARAM_TEST);
        presenter.setTestModel(test);
        presenter.fetchStudentTestStats(test.getBatchTestId(), test.getBatchCode());
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showStudentTestStats(StudentTestStatsv2 studentTestStats) {
        // The stats block and the empty message are always toggled as a pair, so exactly one is
        // visible after either callback.
        ll_student_stats.setVisibility(View.VISIBLE);
        tv_no_stats.setVisibility(View.GONE);
        tv_name.setText(studentTestStats.getName());
        // Scored marks pass through the same formatMarks helper the edit screen uses to prefill
        // its field. Max marks go to the format string unchanged.
        tv_scored_marks.setText(getString(R.string.test_scored_marks,
                TestPerformanceActivity.formatMarks(studentTestStats.getScoredMarks()), studentTestStats.getMaxMarks()));
        tv_rank.setText(getString(R.string.student_rank, studentTestStats.getRank()));
        tv_grade.setText(getString(R.string.test_grade, studentTestStats.getGrade()));
    }

    @Override
    public void showNoStats() {
        // This is the reverse of the toggle in showStudentTestStats, so the last callback received
        // decides what is shown.
        ll_student_stats.setVisibility(View.GONE);
        tv_no_stats.setVisibility(View.VISIBLE);
    }

    /**
     * Test links are not displayed on this screen, so this callback does nothing.
     */
    @Override
    public void showTestLink(TestLinkModel.TestLink testLink, TestBaseModel baseModel) {
    }
}
