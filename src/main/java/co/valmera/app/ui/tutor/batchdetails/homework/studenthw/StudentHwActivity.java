/*
 * Shows one student's submission for a homework, with its status and attachments. It lets the
 * tutor approve, reject or send a reminder. onCreate reads the homework and student ids and asks
 * the presenter for the detail. The detail comes back in showDetail, or showDetailError on
 * failure. After a status update, onStatusUpdated sets RESULT_OK and fetches the detail again, so
 * the new status appears on screen.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.studenthw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.homework.AssignmentStudentDetail;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkAttachmentAdapter;

import app.chat.di.ChatComponent;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.homework.studenthw.StudentHwMvpView;
import app.homework.studenthw.StudentHwView;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentHwActivity extends BaseActivity implements StudentHwMvpView {

    @Inject
    public StudentHwView<StudentHwMvpView> presenter;
    @Inject
    public ChatComponent dataManager;

    public int homeworkId;
    public int studentId;
    /**
     * Shared with attachmentAdapter; showDetail replaces its contents in place, so the adapter
     * keeps the same list instance.
     */
    public final ArrayList<Attachment> attachments = new ArrayList<>();
    public HomeworkAttachmentAdapter attachmentAdapter;
    public TextView tvStudentName, tvTopic, tvStatus, tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_hw);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        homeworkId = getIntent().getIntExtra("PARAM_HW_ID", -1);
        // Reads the id under PARAM_STUDENT_HW_ID; HomeworkDetailActivity puts the student's id
        // there.
        studentId = getIntent().getIntExtra("PARAM_STUDENT_HW_ID", -1);
        tvStudentName = findViewById(R.id.tv_student_name);
        tvTopic = findViewById(R.id.tv_topic);
        tvStatus = findViewById(R.id.tv_status);
        tvEmpty = findViewById(R.id.tv_empty);

        attachmentAdapter = new HomeworkAttachmentAdapter(this, attachments, presenter, true, false);
        RecyclerView rvAttachments = findViewById(R.id.rv_attachments);
        rvAttachments.setLayoutManager(new LinearLayoutManager(this));
        rvAttachments.setAdapter(attachmentAdapter);

        // Approve and reject share updateStatus and differ only in the status string sent.
        findViewById(R.id.b_approve).setOnClickListener(v -> updateStatus("approved"));
        findViewById(R.id.b_reject).setOnClickListener(v -> updateStatus("rejected"));
        findViewById(R.id.b_send_reminder).setOnClickListener(v -> presenter.sendReminder(homeworkId, studentId));

        presenter.fetchStudentDetail(homeworkId, studentId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    public void updateStatus(String status) {
        // Builds a body such as {"status":"approved"} for the presenter.
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        presenter.updateStatus(homeworkId, studentId, body);
    }

    @Override
    public void showDetail(AssignmentStudentDetail detail) {
        // A successful load hides any error view left by an earlier failed fetch.
        tvEmpty.setVisibility(View.GONE);
        setTitle(detail.getStudentName());
        tvStudentName.setText(detail.getStudentName());
        tvTopic.setText(detail.getTopic());
        tvStatus.setText(detail.getStatus());
        attachments.clear();
        // A null attachment list leaves the list cleared, so stale files from a previous load
        // never remain.
        if (detail.getStudentAttachments() != null) attachments.addAll(detail.getStudentAttachments());
        attachmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetailError() {
        tvEmpty.setText(R.string.error_loading);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStatusUpdated() {
        showToast(getString(R.string.homework_status_updated));
        // Setting RESULT_OK makes the detail screen reload its students when this screen closes;
        // the refetch updates this screen's status text.
        setResult(RESULT_OK);
        presenter.fetchStudentDetail(homeworkId, studentId);
    }
}
