/*
 * Shows one folder of study material, either free or belonging to a batch, and lets admins manage
 * it. onCreate reads the folder id, batch and co-owner settings from the intent, hands them to the
 * presenter, and calls fetchContent. fetchContent picks the batch or free endpoint depending on
 * whether a batch was passed. Results arrive in showFolderDetails or showResourceDetails, and both
 * rebuild the two adapters through showContent. Most presenter callbacks after a change, and a
 * successful new-folder or edit screen, call fetchContent again, so changes appear by reloading
 * rather than by patching the lists. Sub-folders open another instance of this activity.
 */
package co.valmera.app.ui.common.freeresources.multilevelFolderDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.freeresources.FolderModel;
import co.valmera.app.data.model.freeresources.MultilevelFolderResponse;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.ResourceItem;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialAdapter;
import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.VideoResourceAdapter;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.di.freeresources.multilevel.MultilevelFolderDetailsPresenter;
import app.di.freeresources.multilevel.MultilevelFolderDetailsView;
import app.util.AnalyticsUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import droidninja.filepicker.FilePickerBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

public class MultilevelFolderDetailsActivity extends BaseActivity implements MultilevelFolderDetailsView, StudyMaterialAdapter.ActionListener {

    private static final int RC_NEW_FOLDER = 123;

    @Inject
    public MultilevelFolderDetailsPresenter<MultilevelFolderDetailsView> presenter;

    public Toolbar toolbar;
    public RecyclerView rv_folders_list;
    public RecyclerView rv_attachments_list;
    public LinearLayout ll_no_resources;
    public TextView tv_empty_title;
    public TextView tv_empty_sub_msg;
    public Button btn_make_resource;
    public SearchView search_view;
    public TextView tv_search;
    public LinearLayout ll_sort_type;
    public TextView tv_sort_type;
    public TextView tv_heading;
    public View layout_search;
    public View layout_section;
    public TextView tv_no_results;

    public StudyMaterialAdapter studyMaterialAdapter;
    public VideoResourceAdapter videoResourceAdapter;
    public BatchBaseModel batch;
    public BatchCoownerSettings coownerSettings;
    public int folderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multilevel_folder_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        // Binding happens before any view field below is used. Toolbar, the two lists and
        // btn_make_resource are not looked up anywhere else in this class.
        ButterKnife.bind(this);
        presenter.attachView(this);
        // -1 when the intent has no folder id; it is still sent to the presenter, as the string
        // "-1".
        folderId = getIntent().getIntExtra("PARAM_ID", -1);
        batch = getIntent().getParcelableExtra("param_batch_details");
        coownerSettings = getIntent().getParcelableExtra("param_coowner_settings");
        presenter.setBatch(batch);
        presenter.setBatchCoownerSettings(coownerSettings);
        setSupportActionBar(toolbar);
        setTitle(getIntent().getStringExtra("PARAM_FOLDER_NAME"));
        rv_folders_list.setLayoutManager(new LinearLayoutManager(this));
        rv_attachments_list.setLayoutManager(new LinearLayoutManager(this));
        btn_make_resource.setOnClickListener(v -> openNewFolderScreen());
        // Visibility is set once here from the admin check, so only admins at creation time see
        // the add-file button.
        findViewById(R.id.b_add_file).setVisibility(presenter.isAdmin() ? View.VISIBLE : View.GONE);
        findViewById(R.id.b_add_file).setOnClickListener(v -> FilePickerBuilder.Companion.getInstance().enableDocSupport(true).pickFile(this));
        fetchContent();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * Uses the batch endpoint when a batch came in the intent and the free-resources endpoint
     * otherwise. Both are keyed by folderId as a string.
     */
    public final void fetchContent() {
        if (batch != null) presenter.fetchFreeResourcesByBatch(String.valueOf(folderId), batch);
        else presenter.fetchFreeResources(String.valueOf(folderId));
    }

    public final void openNewFolderScreen() {
        Intent intent = new Intent(this, NewFolderActivity.class);
        // The type code is 2 without a batch and 3 with one. The new folder is placed under
        // folderId, batch folders also send the batch code, and the result returns under
        // RC_NEW_FOLDER so a success reloads the list.
        intent.putExtra("PARAM_TYPE", batch == null ? 2 : 3);
        intent.putExtra("PARAM_PARENT_FOLDER", folderId);
        if (batch != null) intent.putExtra("PARAM_BATCH_RESOURCE", batch.getBatchCode());
        startActivityForResult(intent, RC_NEW_FOLDER);
    }

    /**
     * Opens the search view only if it is still collapsed, hiding the placeholder text first. When
     * it is already open, nothing happens.
     */
    public void onSearchClicked() {
        if (search_view.isIconified()) {
            tv_search.setVisibility(View.GONE);
            search_view.setIconified(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks run independently. A finished new-folder or edit screen triggers a
        // reload; the method then returns unless this is a successful document pick with data.
        if (requestCode == RC_NEW_FOLDER && resultCode == RESULT_OK) fetchContent();
        if (requestCode != FolderDetailActivity.REQUEST_DOC_PICKER || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> docs = data.getStringArrayListExtra("SELECTED_DOCS");
        showLoading();
        // Uploads the picked documents, passing the activity title along, and registers each
        // returned attachment with the presenter for this folder. The loader is hidden here only
        // when nothing was uploaded or the upload failed.
        FolderDetailActivity.uploadDocuments(presenter.getDataManager(), docs, String.valueOf(getTitle())).subscribe(uploaded -> {
            for (JsonElement attachment : uploaded) presenter.addAttachment(folderId, new Gson().fromJson(attachment, Attachment.class));
            if (uploaded.size() == 0) hideLoading();
        }, error -> hideLoading());
    }

    @Override
    public void showFolderDetails(MultilevelFolderResponse multilevelFolderResponse) {
        // A missing folder wrapper or list becomes an empty list. This response carries only
        // folders, so videos and attachments are shown empty.
        ArrayList<FolderModel> folders = multilevelFolderResponse.getMultilevelFolder() != null && multilevelFolderResponse.getMultilevelFolder().getFolders() != null
                ? multilevelFolderResponse.getMultilevelFolder().getFolders() : new ArrayList<>();
        showContent(folders, new ArrayList<>(), new ArrayList<>());
    }

    @Override
    public void showResourceDetails(FreeResourceV2ApiModel model) {
        ArrayList<FolderModel> folders = new ArrayList<>();
        ArrayList<ResourceItem> videos = new ArrayList<>();
        ArrayList<Attachment> attachments = new ArrayList<>();
        // Each part of the response falls back to an empty list on its own, so a response with
        // folders but no videos still shows the folders.
        if (model != null && model.getData() != null) {
            if (model.getData().getFolders() != null) folders = model.getData().getFolders();
            if (model.getData().getVideos() != null) videos = model.getData().getVideos();
            if (model.getData().getAttachments() != null) attachments = model.getData().getAttachments();
        }
        showContent(folders, videos, attachments);
    }

    /**
     * Builds fresh adapters on every call, replacing the previous ones and their lists. The
     * presenter's admin check decides whether item options are enabled in both.
     */
    public final void showContent(ArrayList<FolderModel> folders, ArrayList<ResourceItem> videos, ArrayList<Attachment> attachments) {
        studyMaterialAdapter = new StudyMaterialAdapter(this, folders, attachments, this);
        studyMaterialAdapter.setOptionsEnabled(presenter.isAdmin());
        rv_folders_list.setAdapter(studyMaterialAdapter);
        videoResourceAdapter = new VideoResourceAdapter(this, videos);
        videoResourceAdapter.setFolderPresenter(presenter);
        // Free-resource mode applies exactly when no batch was passed in.
        videoResourceAdapter.setFreeResourceMode(batch == null);
        videoResourceAdapter.setOptionsEnabled(presenter.isAdmin());
        videoResourceAdapter.setCallback(new VideoResourceAdapter.ResourceCallback() {
            @Override
            public void onVideoClicked(ResourceItem resource) {
                Intent intent = new Intent(MultilevelFolderDetailsActivity.this, PlayVideoActivity.class);
                intent.putExtra("PARAM_VIDEO_ID", resource.getKey());
                startActivity(intent);
            }

            @Override
            public void onVideoDeleteRequested(ResourceItem resourceItem) {
                presenter.deleteVideo(resourceItem.getId(), batch, folderId);
            }

            @Override
            public void onVideoToggleRequested(ResourceItem resourceItem) {
                // The flag passed is true whenever the item's hidden value differs from
                // TriState.NO's value.
                presenter.updateVideoStatus(folderId, resourceItem.getIsHidden() != AnalyticsUtils.TriState.NO.getValue(), batch, resourceItem.getId());
            }

            @Override
            public void onEmptyStateChanged(boolean isEmpty) {
            }

            @Override
            public void onItemCountChanged(int itemCount) {
            }

            @Override
            public void onDataChanged() {
            }
        });
        rv_attachments_list.setAdapter(videoResourceAdapter);
        // The heading and the empty state count all three lists. For example, 2 folders, 3
        // attachments and 0 videos give "Total (5)" and hide the empty view.
        int total = folders.size() + attachments.size() + videos.size();
        tv_heading.setText("Total (" + total + ")");
        ll_no_resources.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStatusChanged(boolean isActive) {
        showToast(isActive ? "Successfully made Active" : "Successfully made Inactive");
        // Reloads after a status change so the list reflects the new state.
        fetchContent();
    }

    @Override
    public void refreshVideoList() {
        fetchContent();
    }

    @Override
    public void dismissProgress() {
        hideLoading();
    }

    @Override
    public void onFolderDeleted() {
        fetchContent();
    }

    @Override
    public void onAttachmentDeleted() {
        fetchContent();
    }

    @Override
    public void onAttachmentAdded() {
        fetchContent();
    }

    @Override
    public void onActionSuccess() {
        // Only marks the result as OK for the caller; the screen stays open.
        setResult(RESULT_OK);
    }

    @Override
    public void onFolderDelete(FolderModel folderModel) {
        presenter.deleteFolder(folderModel.getId(), presenter.isAdmin());
    }

    @Override
    public void onFolderEdit(FolderModel folderModel) {
        Intent intent = new Intent(this, NewFolderActivity.class);
        // The type code is 5 without a batch and 6 with one. The folder's id, name, tags and
        // parent folder are sent, and the result returns under RC_NEW_FOLDER, so a successful edit
        // reloads this folder.
        intent.putExtra("PARAM_TYPE", batch == null ? 5 : 6);
        intent.putExtra("PARAM_ID", folderModel.getId());
        intent.putExtra("PARAM_NAME", folderModel.getName());
        intent.putExtra("PARAM_PARENT_FOLDER", folderId);
        if (batch != null) intent.putExtra("PARAM_BATCH_RESOURCE", batch.getBatchCode());
        intent.putParcelableArrayListExtra("PARAM_TAGS", folderModel.getTags());
        startActivityForResult(intent, RC_NEW_FOLDER);
    }

    @Override
    public void onFolderClicked(FolderModel folderModel) {
        // Opens a nested folder as a new instance of this activity. It carries the same batch and
        // co-owner settings, so the child makes the same endpoint choice in fetchContent.
        startActivity(new Intent(this, MultilevelFolderDetailsActivity.class)
                .putExtra("PARAM_FOLDER_NAME", folderModel.getName())
                .putExtra("PARAM_ID", folderModel.getId())
                .putExtra("param_batch_details", batch)
                .putExtra("param_coowner_settings", coownerSettings));
    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void onItemCountChanged(int total) {
    }

    @Override
    public void onDeleteAttachment(Attachment attachment) {
        presenter.deleteAttachment(folderId, attachment);
    }

    @Override
    public void onSelectionDisabled() {
    }

    @Override
    public String getBatchCode2() {
        // Free folders report the fixed code "freeResources" in place of a batch code.
        return batch == null ? "freeResources" : batch.getBatchCode();
    }
}
