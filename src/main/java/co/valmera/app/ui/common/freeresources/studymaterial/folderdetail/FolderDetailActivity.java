/*
 * Shows the attachments of one study-material folder and lets admins add files to it. onCreate
 * injects the presenter, reads the folder id and name from the intent and asks the presenter to
 * load the folder. The presenter answers through showFolderDetail, which refills the attachments
 * list that the adapter displays. Picked documents are uploaded by uploadDocuments on an IO
 * thread, and each uploaded entry is added to the list and then reported to the presenter. A
 * deletion removes the row at once, and when the presenter confirms it the whole folder is
 * reloaded, so the list ends up matching what the presenter returns.
 */
package co.valmera.app.ui.common.freeresources.studymaterial.folderdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.freeresources.FolderDetailModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.AttachmentDetailsAdapter;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.chat.di.ChatComponent;
import app.homework.upload.AttachmentUploadTask;
import app.di.component.ActivityComponent;
import app.freeresources.folderdetail.FolderDetailMvpPresenter;
import app.freeresources.folderdetail.FolderDetailMvpView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import droidninja.filepicker.FilePickerBuilder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class FolderDetailActivity extends BaseActivity implements FolderDetailMvpView, AttachmentDetailsAdapter.OnAttachmentActionListener {

    /**
     * Request code checked in onActivityResult; only results carrying this code are treated as
     * document picks.
     */
    public static final int REQUEST_DOC_PICKER = 234;

    @Inject
    public FolderDetailMvpPresenter<FolderDetailMvpView> presenter;

    public RecyclerView rv_attachments_list;
    public View ll_no_resources;
    public AttachmentDetailsAdapter adapter;
    /**
     * Handed to the adapter by reference, so each change to this list must be followed by a notify
     * call before the rows update.
     */
    public ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * -1 when the intent has no PARAM_ID.
     */
    public int folderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_detail);
        // Injection has to run before attachView, because presenter is null until then.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        folderId = getIntent().getIntExtra("PARAM_ID", -1);
        // getTitle() reads this title back later as the upload title, so uploads are named after
        // the folder unless the title changes.
        setTitle(getIntent().getStringExtra("PARAM_FOLDER_NAME"));
        rv_attachments_list = findViewById(R.id.rv_attachments_list);
        ll_no_resources = findViewById(R.id.ll_no_resources);
        adapter = new AttachmentDetailsAdapter(this, attachments, this, "Folder");
        adapter.setSelectionMode(true);
        rv_attachments_list.setLayoutManager(new LinearLayoutManager(this));
        rv_attachments_list.setAdapter(adapter);
        // The presenter gets the folder id before the first load request.
        presenter.setFolderId(folderId);
        presenter.loadFolderDetail(folderId);
        // The add button is shown only when presenter.isAdmin() is true; other users can browse
        // but not add.
        findViewById(R.id.b_add_file).setVisibility(presenter.isAdmin() ? View.VISIBLE : View.GONE);
        findViewById(R.id.b_add_file).setOnClickListener(v -> FilePickerBuilder.Companion.getInstance().enableDocSupport(true).pickFile(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a missing result intent are ignored, and no
        // loader is shown.
        if (requestCode != REQUEST_DOC_PICKER || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> docs = data.getStringArrayListExtra("SELECTED_DOCS");
        showLoading();
        // The error callback only hides the loader, so a failed upload adds no rows.
        uploadDocuments(presenter.getDataManager(), docs, String.valueOf(getTitle())).subscribe(uploaded -> {
            hideLoading();
            // Each JSON element is turned into an Attachment with Gson and passed to
            // addAttachment, so two uploaded files give two new rows and two presenter calls.
            for (JsonElement attachment : uploaded) addAttachment(new Gson().fromJson(attachment, Attachment.class));
        }, error -> hideLoading());
    }

    /** Uploads the picked documents as a notice's attachments are, answering on the main thread with the files uploaded. */
    public static Observable<JsonArray> uploadDocuments(ChatComponent dataManager, ArrayList<String> docs, String title) {
        // fromCallable delays the upload until something subscribes. The JsonArray passed to the
        // task is the one that is emitted, so it holds whatever the task appended to it.
        return Observable.fromCallable(() -> {
            JsonArray uploaded = new JsonArray();
            new AttachmentUploadTask(dataManager).uploadDocuments(0, new ArrayList<>(), docs, new ArrayList<>(), title, uploaded);
            return uploaded;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * Appends to the visible list first and then asks the presenter to save the attachment; the
     * empty placeholder is hidden in onAttachmentAdded, not here.
     */
    public void addAttachment(Attachment attachment) {
        attachments.add(attachment);
        adapter.notifyDataSetChanged();
        presenter.addAttachment(folderId, attachment);
    }

    @Override
    public void showFolderDetail(FolderDetailModel.FolderDetail folderDetail) {
        attachments.clear();
        // A null detail or a null attachment list leaves an empty screen with the placeholder
        // instead of throwing.
        if (folderDetail != null && folderDetail.attachments != null) attachments.addAll(folderDetail.attachments);
        adapter.notifyDataSetChanged();
        ll_no_resources.setVisibility(attachments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideAttachmentProgress() {
        hideLoading();
    }

    @Override
    public void onFolderDeleted() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAttachmentDeleted() {
        // Refetches the folder instead of relying on the local removal made in onDeleteAttachment.
        presenter.loadFolderDetail(folderId);
    }

    @Override
    public void onAttachmentAdded() {
        ll_no_resources.setVisibility(View.GONE);
        // RESULT_OK tells the calling screen that the folder changed, even if the user then leaves
        // with back.
        setResult(RESULT_OK);
    }

    @Override
    public void onDeleteAttachment(Attachment attachment) {
        // ArrayList.remove drops the first element that is equal by equals, and this happens
        // before the presenter is asked to delete it.
        attachments.remove(attachment);
        adapter.notifyDataSetChanged();
        presenter.deleteAttachment(folderId, attachment);
    }

    @Override
    public void onSelectionDisabled() {
    }

    @Override
    public void onDataChanged() {
        // Uses the adapter's own count, so the placeholder follows whatever the adapter is
        // currently showing.
        ll_no_resources.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
