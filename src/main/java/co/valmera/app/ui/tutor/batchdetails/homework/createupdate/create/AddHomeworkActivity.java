/*
 * Hosts the homework form fragment and creates a homework for one batch once the form is
 * submitted. On submit, the form's item becomes a JSON body that lists only attachments that
 * already have a URL. If no local files are waiting, the presenter is called at once; otherwise
 * AttachmentUploadService is started with the waiting paths and a loading indicator is shown. A
 * local broadcast with the API_CREATE_TUTOR_HW action carries a JSON body back, which is then sent
 * through the presenter. onAddSuccess closes the screen with RESULT_OK.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.homework.AssignmentDetail;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment;

import app.chat.di.ChatComponent;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import homework.create.add.AddHomeworkPresenterContract;
import homework.create.add.AddHomeworkView;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddHomeworkActivity extends BaseActivity implements AddHomeworkView, HomeworkCreateUpdateFragment.AssignmentSubmitListener {

    /**
     * Used both as the upload service's API tag and as the broadcast action the receiver listens
     * for.
     */
    public static final String API_CREATE_TUTOR_HW = "API_CREATE_TUTOR_HW";

    @Inject
    public AddHomeworkPresenterContract<AddHomeworkView> presenter;
    @Inject
    public ChatComponent dataManager;

    public HomeworkCreateUpdateFragment fragment;
    public int batchId;

    public final BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra holds a JSON string, which is parsed back into an object before the add
            // call.
            presenter.addHomework(batchId, new Gson().fromJson(intent.getStringExtra("PARAM_JSON_OBJECT"), JsonObject.class));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_form);
        setTitle(R.string.add_homework);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        // Registered before any submit can start an upload, and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver, new IntentFilter(API_CREATE_TUTOR_HW));

        // Defaults to -1 when the extra is missing.
        batchId = getIntent().getIntExtra("PARAM_BATCH_ID", -1);
        fragment = HomeworkCreateUpdateFragment.newInstance(null, getIntent().getStringExtra("PARAM_BATCH_CODE"), false,
                getIntent().getIntExtra("PARAM_TOTAL_STU", 0), batchId);
        // commitNow attaches the fragment before onCreate returns, so it is ready for onSubmit.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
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
        // Each result is passed on to every attached fragment, including the form.
        for (Fragment child : getSupportFragmentManager().getFragments())
            child.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSubmit(AssignmentDetail item) {
        JsonObject body = homeworkBody(item, fragment.getAllAttachments());
        // Example: one attachment with a URL and one with only a local path. The body lists the
        // first, pending finds the second, so the upload path is taken.
        if (pending(fragment.getAllAttachments()).isEmpty()) {
            presenter.addHomework(batchId, body);
            return;
        }
        // The loading indicator stays up until onAddSuccess hides it.
        startService(uploadIntent(this, API_CREATE_TUTOR_HW, item.getTopic(), body, fragment));
        showLoading();
    }

    public static JsonObject homeworkBody(AssignmentDetail item, ArrayList<Attachment> attachments) {
        JsonObject body = new Gson().toJsonTree(item).getAsJsonObject();
        // Removes id and totalStudentsInBatch from the serialized item, so neither is sent with
        // the new homework.
        body.remove("id");
        body.remove("totalStudentsInBatch");
        JsonArray uploaded = new JsonArray();
        for (Attachment attachment : attachments) {
            // Attachments without a URL are left out here; these are the ones pending collects for
            // upload.
            if (!TextUtils.isEmpty(attachment.getUrl()))
                uploaded.add(new Gson().toJsonTree(attachment, Attachment.class));
        }
        body.add("attachments", uploaded);
        return body;
    }

    /**
     * Pending paths are split by kind, with pending filtering each of the form's photo, document
     * and audio lists.
     */
    public static Intent uploadIntent(Context context, String apiTag, String title, JsonObject body, HomeworkCreateUpdateFragment form) {
        return new Intent(context, AttachmentUploadService.class)
                .putExtra("PARAM_API_TAG", apiTag)
                .putExtra("PARAM_NOTIF_TITLE", title)
                .putExtra("PARAM_JSON_OBJECT", body.toString())
                .putExtra("PARAM_ID", -1)
                .putStringArrayListExtra("PARAM_PHOTOS", pending(form.photoAttachments))
                .putStringArrayListExtra("PARAM_DOCS", pending(form.docAttachments))
                .putStringArrayListExtra("PARAM_AUDIOS", pending(form.audioAttachments));
    }

    /**
     * An attachment is waiting when it has a local path but no URL yet. An item with neither is
     * skipped both here and in the body, so it is never sent.
     */
    public static ArrayList<String> pending(ArrayList<Attachment> attachments) {
        ArrayList<String> paths = new ArrayList<>();
        for (Attachment attachment : attachments) {
            if (TextUtils.isEmpty(attachment.getUrl()) && !TextUtils.isEmpty(attachment.getLocalPath()))
                paths.add(attachment.getLocalPath());
        }
        return paths;
    }

    @Override
    public void onAddSuccess() {
        // Ends the loading indicator started in onSubmit when an upload was needed.
        hideLoading();
        showToast(getString(R.string.homework_added));
        setResult(RESULT_OK);
        finish();
    }
}
