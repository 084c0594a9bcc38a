/*
 * Shows a homework assignment to a student and lets them attach files and submit or resubmit. The
 * presenter loads the details into showHomeworkDetail, which fills the assignment's attachment
 * list and the student's own list. On submit, files picked on the device go to
 * AttachmentUploadService. Its result comes back as a local broadcast to uploadReceiver, which
 * then calls send; if nothing needs uploading, send is called at once. After a successful submit
 * the details are fetched again, which resets both lists and the submit state.
 */
package co.valmera.app.ui.student.batchdetails.homework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.homework.AssignmentStudentDetail;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkAttachmentAdapter;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;

import app.chat.di.ChatComponent;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.student.batchdetails.homework.HomeworkDetailMvpPresenter;
import app.student.batchdetails.homework.HomeworkDetailMvpView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import droidninja.filepicker.FilePickerBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentHomeworkDetailActivity extends BaseActivity implements HomeworkDetailMvpView {

    /**
     * Request code that ties the file picker's result back to onActivityResult.
     */
    public static final int REQUEST_DOC_PICKER = 234;

    @Inject
    public HomeworkDetailMvpPresenter<HomeworkDetailMvpView> presenter;
    @Inject
    public ChatComponent dataManager;

    public int homeworkId;
    /**
     * Set when the last loaded details held student attachments. It picks resubmitAssignment over
     * submitAssignment and sets the button label.
     */
    public boolean isSubmitted;
    public final ArrayList<Attachment> homeworkAttachments = new ArrayList<>();
    public final ArrayList<Attachment> myAttachments = new ArrayList<>();
    /**
     * Removed student attachments whose id is not -1, passed along with the next resubmit and
     * cleared on every reload.
     */
    public final ArrayList<Attachment> deletedAttachments = new ArrayList<>();
    public HomeworkAttachmentAdapter myAdapter;
    public HomeworkAttachmentAdapter homeworkAdapter;
    public TextView tvTopic, tvNotes, tvStatus;
    public Button bSubmit;

    public final BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the attachments array from the JSON in the broadcast, turns each entry into an
            // Attachment, and submits them as the newly added files.
            JsonObject json = new Gson().fromJson(intent.getStringExtra("PARAM_JSON_OBJECT"), JsonObject.class);
            ArrayList<Attachment> added = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray("attachments"))
                added.add(new Gson().fromJson(element, Attachment.class));
            send(added);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_homework_detail);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        // Listens for the same action string that onSubmitClicked passes to the upload service as
        // its API tag; unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver, new IntentFilter(AddHomeworkActivity.API_CREATE_TUTOR_HW));

        // -1 when the extra is missing; that value is still passed to the presenter.
        homeworkId = getIntent().getIntExtra("PARAM_HOMEWORK_ID", -1);
        tvTopic = findViewById(R.id.tv_topic);
        tvNotes = findViewById(R.id.tv_notes);
        tvStatus = findViewById(R.id.tv_status);
        bSubmit = findViewById(R.id.b_submit);

        homeworkAdapter = new HomeworkAttachmentAdapter(this, homeworkAttachments, presenter, true, false);
        RecyclerView rvAttachments = findViewById(R.id.rv_attachments);
        rvAttachments.setLayoutManager(new LinearLayoutManager(this));
        rvAttachments.setAdapter(homeworkAdapter);

        myAdapter = new HomeworkAttachmentAdapter(this, myAttachments, presenter, false, true);
        myAdapter.setListener(new HomeworkAttachmentAdapter.OnAttachmentActionListener() {
            @Override
            public void onAttachmentRemoved(Attachment attachment) {
                // Only attachments whose id is not -1 are remembered for removal; others are just
                // dropped from the list.
                if (attachment.getId() != -1) deletedAttachments.add(attachment);
                myAttachments.remove(attachment);
                myAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClicked() {
            }
        });
        RecyclerView rvMine = findViewById(R.id.rv_student_attachments);
        rvMine.setLayoutManager(new LinearLayoutManager(this));
        rvMine.setAdapter(myAdapter);

        findViewById(R.id.b_add_file).setOnClickListener(v -> FilePickerBuilder.Companion.getInstance()
                .enableDocSupport(true)
                .pickFile(this, REQUEST_DOC_PICKER));
        bSubmit.setOnClickListener(v -> onSubmitClicked());

        presenter.fetchHomeworkDetail(homeworkId);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver);
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and a null result.
        if (requestCode != REQUEST_DOC_PICKER || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_DOCS");
        if (paths == null) return;
        // Each picked path becomes an attachment with only a local path and isUploaded 0, and it
        // stays local until submit uploads it.
        for (String path : paths) {
            Attachment attachment = new Attachment();
            attachment.setLocalPath(path);
            attachment.setIsUploaded(0);
            myAttachments.add(attachment);
        }
        myAdapter.notifyDataSetChanged();
    }

    public void onSubmitClicked() {
        ArrayList<String> docs = new ArrayList<>();
        for (Attachment attachment : myAttachments)
            if (TextUtils.isEmpty(attachment.getUrl())) docs.add(attachment.getLocalPath());
        // With nothing to upload, submission goes straight through with no added files; on a
        // resubmit that still carries any removals.
        if (docs.isEmpty()) {
            send(new ArrayList<>());
            return;
        }
        JsonObject body = new JsonObject();
        // The service gets a body with an empty attachments array and an id of -1. The uploaded
        // result arrives later in uploadReceiver, not here.
        body.add("attachments", new JsonArray());
        startService(new Intent(this, AttachmentUploadService.class)
                .putExtra("PARAM_API_TAG", AddHomeworkActivity.API_CREATE_TUTOR_HW)
                .putExtra("PARAM_NOTIF_TITLE", tvTopic.getText().toString())
                .putExtra("PARAM_JSON_OBJECT", body.toString())
                .putExtra("PARAM_ID", -1)
                .putStringArrayListExtra("PARAM_DOCS", docs));
        showLoading();
    }

    public void send(ArrayList<Attachment> added) {
        // A resubmit also sends the removed attachments; a first submit sends only the added ones.
        if (isSubmitted) presenter.resubmitAssignment(homeworkId, added, deletedAttachments);
        else presenter.submitAssignment(homeworkId, added);
    }

    @Override
    public void showHomeworkDetail(AssignmentStudentDetail data) {
        if (data == null) return;
        setTitle(data.getTopic());
        tvTopic.setText(data.getTopic());
        tvNotes.setText(data.getNotes());
        tvStatus.setText(data.getStatus());
        // Both lists are rebuilt from the server data and pending removals are dropped, so a
        // reload after submit discards local edits.
        homeworkAttachments.clear();
        if (data.getAttachments() != null) homeworkAttachments.addAll(data.getAttachments());
        homeworkAdapter.notifyDataSetChanged();
        myAttachments.clear();
        deletedAttachments.clear();
        if (data.getStudentAttachments() != null) myAttachments.addAll(data.getStudentAttachments());
        myAdapter.notifyDataSetChanged();
        isSubmitted = !myAttachments.isEmpty();
        bSubmit.setText(isSubmitted ? R.string.resubmit : R.string.submit);
    }

    @Override
    public void onSubmitted(boolean isResubmit) {
        showToast(getString(isResubmit ? R.string.homework_resubmitted : R.string.homework_submitted));
        // RESULT_OK is set for the caller, then the details are reloaded instead of closing the
        // screen.
        setResult(RESULT_OK);
        presenter.fetchHomeworkDetail(homeworkId);
    }

    @Override
    public void showErrorState() {
        tvStatus.setText(R.string.error_loading);
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }
}
