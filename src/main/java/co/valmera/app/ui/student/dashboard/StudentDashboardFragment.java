/*
 * Shows the student's summary counts, a batch picker, and the marks for each test of a batch as
 * both a chart and a text list. onCreateView binds views and injects and attaches the presenter;
 * initView wires the refresh and spinner listeners and starts the first load. showDashboard fills
 * the counts and the spinner, then requests tests for the selected batch, and showBatchTests draws
 * the reply. selectedBatchCode is state shared by the refresh, spinner and dashboard paths, and it
 * stops the same batch's tests from being requested twice.
 */
package co.valmera.app.ui.student.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.student.dashboard.StudentBatchTest;
import co.valmera.app.data.model.student.dashboard.StudentDashboard;
import co.shield.lttok.R;

import app.student.dashboard.DashboardPresenter;
import app.student.dashboard.DashboardView;
import app.ui.base.BaseFragment;
import app.ui.charts.MarksChart;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentDashboardFragment extends BaseFragment implements DashboardView {

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.tv_batch_count)
    public TextView tv_batch_count;
    @BindView(R.id.tv_upcoming_tests)
    public TextView tv_upcoming_tests;
    @BindView(R.id.tv_pending_homework)
    public TextView tv_pending_homework;
    @BindView(R.id.spinner_batches)
    public Spinner spinner_batches;
    @BindView(R.id.chart_marks)
    public LineChart chart_marks;
    @BindView(R.id.ll_tests)
    public LinearLayout ll_tests;

    @Inject
    public DashboardPresenter<DashboardView> presenter;

    public MarksChart marksChart;
    public ArrayList<BatchBaseModel> batches = new ArrayList<>();
    public String selectedBatchCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_dashboard, container, false);
        // The unbinder is handed to the base fragment so the bound views can be cleared later;
        // binding must run before initView touches any of them.
        setUnbinder(ButterKnife.bind(this, view));
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) view);
        return view;
    }

    @Override
    public void initView(View view) {
        // The chart wrapper needs chart_marks, so it can only be built once views are bound.
        marksChart = new MarksChart(getActivity(), chart_marks);
        swipe_refresh_layout.setOnRefreshListener(this::onRefresh);
        spinner_batches.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectBatch(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The initial load goes through onRefresh so it follows the same reset path as a
        // pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Clearing the code forces selectBatch to reload tests after a refresh, even when the same
        // batch stays selected.
        selectedBatchCode = null;
        presenter.loadDashboard();
    }

    @Override
    public void showProgress2() {
        swipe_refresh_layout.setRefreshing(true);
    }

    @Override
    public void cancelProgress() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void showDashboard(StudentDashboard studentDashboard) {
        if (studentDashboard == null)
            return;
        tv_batch_count.setText(getString(R.string.student_dashboard_batches, studentDashboard.getBatchCount()));
        tv_upcoming_tests.setText(getString(R.string.student_dashboard_upcoming_tests, studentDashboard.getUpcomingTests()));
        tv_pending_homework.setText(getString(R.string.student_dashboard_pending_homework, studentDashboard.getPendingHomework()));
        // A null batch list is treated as empty, which also hides the spinner.
        batches = studentDashboard.getBatches() != null ? studentDashboard.getBatches() : new ArrayList<>();
        ArrayList<String> batchNames = new ArrayList<>();
        for (BatchBaseModel batch : batches)
            batchNames.add(batch.getName());
        // Setting a new adapter can also fire onItemSelected for the first item; together with the
        // explicit selectBatch call below, the selectedBatchCode check keeps this to one test
        // request.
        spinner_batches.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, batchNames));
        spinner_batches.setVisibility(batches.isEmpty() ? View.GONE : View.VISIBLE);
        // With no batches the position is -1, which selectBatch ignores.
        selectBatch(spinner_batches.getSelectedItemPosition());
    }

    public final void selectBatch(int position) {
        // An out-of-range position, a missing batch code, or the batch already loaded all return
        // without a request. Example: after a refresh selectedBatchCode is null, so position 0
        // with code B1 loads its tests; a second call for B1 does nothing.
        if (position < 0 || position >= batches.size())
            return;
        String batchCode = batches.get(position).getBatchCode();
        if (batchCode == null || batchCode.equals(selectedBatchCode))
            return;
        selectedBatchCode = batchCode;
        presenter.loadBatchTests(batchCode);
    }

    @Override
    public void showBatchTests(ArrayList<StudentBatchTest> batchTestArrayList) {
        ArrayList<StudentBatchTest> tests = batchTestArrayList != null ? batchTestArrayList : new ArrayList<>();
        // The chart and the text list both receive the same null-safe list.
        marksChart.setTests(tests);
        // Old rows are removed first, so switching batches replaces the list rather than appending
        // to it.
        ll_tests.removeAllViews();
        for (StudentBatchTest test : tests) {
            TextView tv_test = new TextView(getActivity());
            // A test with no scored marks shows a dash in place of the number.
            String scoredMarks = test.getScoredMarks() != null ? String.valueOf(test.getScoredMarks()) : "-";
            tv_test.setText(getString(R.string.student_dashboard_test_marks, test.getTestName(), scoredMarks, test.getMaxMarks()));
            ll_tests.addView(tv_test);
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before injection has happened.
        if (presenter != null)
            presenter.refreshList();
        super.onDestroy();
    }
}
