package co.valmera.app.ui.common.freeresources.studymaterial.folderdetail;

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
import app.di.component.ActivityComponent;
import app.freeresources.folderdetail.FolderDetailMvpPresenter;
import app.freeresources.folderdetail.FolderDetailMvpView;

import java.util.ArrayList;

import javax.inject.Inject;

public class FolderDetailActivity extends BaseActivity implements FolderDetailMvpView, AttachmentDetailsAdapter.OnAttachmentActionListener {

    @Inject
    public FolderDetailMvpPresenter<FolderDetailMvpView> presenter;

    public RecyclerView rv_attachments_list;
    public View ll_no_resources;
    public AttachmentDetailsAdapter adapter;
    public ArrayList<Attachment> attachments = new ArrayList<>();
    public int folderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_detail);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        folderId = getIntent().getIntExtra("PARAM_ID", -1);
        setTitle(getIntent().getStringExtra("PARAM_FOLDER_NAME"));
        rv_attachments_list = findViewById(R.id.rv_attachments_list);
        ll_no_resources = findViewById(R.id.ll_no_resources);
        adapter = new AttachmentDetailsAdapter(this, attachments, this, "Folder");
        rv_attachments_list.setLayoutManager(new LinearLayoutManager(this));
        rv_attachments_list.setAdapter(adapter);
        presenter.setFolderId(folderId);
        presenter.loadFolderDetail(folderId);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void addAttachment(Attachment attachment) {
        attachments.add(attachment);
        adapter.notifyDataSetChanged();
        presenter.addAttachment(folderId, attachment);
    }

    @Override
    public void showFolderDetail(FolderDetailModel.FolderDetail folderDetail) {
        attachments.clear();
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
        presenter.loadFolderDetail(folderId);
    }

    @Override
    public void onAttachmentAdded() {
        ll_no_resources.setVisibility(View.GONE);
        setResult(RESULT_OK);
    }

    @Override
    public void onDeleteAttachment(Attachment attachment) {
        attachments.remove(attachment);
        adapter.notifyDataSetChanged();
        presenter.deleteAttachment(folderId, attachment);
    }

    @Override
    public void onSelectionDisabled() {
    }

    @Override
    public void onDataChanged() {
        ll_no_resources.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
