/*
 * Shows one test's name, the marks scored out of the maximum, and the rank among all students. The
 * name is taken from the intent at once. The course id, batch test id and content id from the
 * intent go to the presenter, which answers through showTestStats.
 */
package co.valmera.app.ui.common.videostore.teststats;

import android.os.Bundle;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.tests.student.StudentTestStatsv2;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.store.teststats.StoreTestStatsMvpPresenter;
import app.store.teststats.StoreTestStatsView;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class StoreTestStatsActivity extends BaseActivity implements StoreTestStatsView {

    @Inject
    public StoreTestStatsMvpPresenter<StoreTestStatsView> presenter;

    public TextView tv_test_name;
    public TextView tv_marks_obtained;
    public TextView tv_rank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_test_stats);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_test_name = findViewById(R.id.tv_test_name);
        tv_marks_obtained = findViewById(R.id.tv_marks_obtained);
        tv_rank = findViewById(R.id.tv_rank);

        // The name is shown before any stats arrive; it is null if the extra is absent.
        tv_test_name.setText(getIntent().getStringExtra("PARAM_TEST_NAME"));
        // Missing int extras are sent as 0 and a missing string as null.
        presenter.loadTestStats(getIntent().getIntExtra("PARAM_COURSE_ID", 0), getIntent().getStringExtra("PARAM_BATCH_TEST_ID"),
                getIntent().getIntExtra("PARAM_CONTENT_ID", 0));
    }

    @Override
    public void showTestStats(StudentTestStatsv2 testStats) {
        // #.## prints up to two decimals and drops trailing zeros, e.g. 45.5 shows as 45.5, 40.0
        // as 40 and 33.333 as 33.33.
        DecimalFormat format = new DecimalFormat("#.##");
        tv_marks_obtained.setText(getString(R.string.test_marks_scored, format.format(testStats.getMarks()), format.format(testStats.getMaxMarks())));
        tv_rank.setText(getString(R.string.test_rank, testStats.getRank(), testStats.getTotalStudents()));
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity is torn down.
        presenter.onStop();
        super.onDestroy();
    }
}
