package co.valmera.app.ui.tutor.attendance;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.attendance.AttendanceItemModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.attendance.viewmark.AttendanceFragment;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.attendance.AttendanceMvpPresenter;
import app.ui.attendance.AttendanceMvpView;
import app.util.AnalyticsUtils;

import javax.inject.Inject;

public class AttendanceActivity extends BaseActivity implements AttendanceMvpView {

    public static final String PARAM_EVENT = "PARAM_EVENT";
    public static final String PARAM_DATE = "PARAM_DATE";
    public static final String PARAM_BATCH = "param_batch_details";
    public static final String PARAM_NO_EVENT_ATTENDANCE = "PARAM_NO_EVENT_ATTENDANCE";
    public static final String PARAM_CAN_TAKE_ATTENDANCE = "PARAM_CAN_TAKE_ATTENDANCE";

    @Inject
    public AttendanceMvpPresenter<AttendanceMvpView> presenter;

    public BatchList batch;
    public Timing event;
    public String date;
    public int classId = -1;
    public boolean isMarked;
    public EditText etTopic;
    public Button btnMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etTopic = findViewById(R.id.et_topic);
        btnMark = findViewById(R.id.btn_mark_attendance);

        batch = getIntent().getParcelableExtra(PARAM_BATCH);
        event = getIntent().getParcelableExtra(PARAM_EVENT);
        date = getIntent().getStringExtra(PARAM_DATE);
        if (batch == null || date == null) {
            finish();
            return;
        }
        if (event != null) {
            classId = event.getClassId();
            isMarked = event.getMarked() == AnalyticsUtils.TriState.YES.getValue();
            ((TextView) findViewById(R.id.tv_class_name)).setText(event.getSubjectName());
        }
        setTitle(batch.getName());
        btnMark.setText(isMarked ? R.string.attendance_update : R.string.attendance_mark);
        btnMark.setEnabled(getIntent().getBooleanExtra(PARAM_CAN_TAKE_ATTENDANCE, false));
        btnMark.setOnClickListener(v -> onMarkClicked());
        presenter.getAttendanceHistory(batch.getBatchId(), date, classId);
    }

    public void onMarkClicked() {
        AttendanceFragment fragment = (AttendanceFragment) getSupportFragmentManager().findFragmentByTag(AttendanceFragment.TAG);
        if (fragment == null) return;
        if (isMarked)
            presenter.updateAttendance(batch.getBatchId(), date, fragment.getChangedAttendance(), false, classId);
        else
            presenter.markAttendance(batch.getBatchId(), date, fragment.getAttendanceParams(), false, classId, etTopic.getText().toString());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showAttendanceHistory(AttendanceItemModel model) {
        if (model == null || model.getStudents() == null) return;
        if (!TextUtils.isEmpty(model.getTopicName())) etTopic.setText(model.getTopicName());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, AttendanceFragment.newInstance(model.getStudents(), batch.getBatchId(), classId), AttendanceFragment.TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void finishAttendanceMarking() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finishAttendanceUpdate() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void sendAttendanceSms(boolean isSmsSelected) {
    }

    @Override
    public void updateSmsStatus(boolean isSmsSelected) {
    }

    @Override
    public void showHistoryError() {
    }

    @Override
    public void finishTopicMarking() {
    }

    @Override
    public void dismissTopicDialog() {
    }

    @Override
    public void refreshTopics() {
    }
}
