/*
 * Lists study-material folders, for free resources or for a batch, inside a host screen.
 * newInstance stores the batch, co-owner settings, free flag and folder id as arguments. initView
 * copies these into the presenter, builds an empty StudyMaterialAdapter and calls refresh, which
 * resets the presenter's offset, clears the adapter and loads folders again. The presenter pushes
 * folders in through showFolders, which appends them, and both delete callbacks refresh from
 * scratch. onActionCompleted asks a host activity that implements StudyMaterialListener to
 * refresh.
 */
package co.valmera.app.ui.common.freeresources.studymaterial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.freeresources.FolderModel;
import co.valmera.app.data.model.freeresources.MultilevelFolderResponse;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;
import app.ui.dialog.MessageDialog;
import app.ui.freeresources.studymaterial.StudyMaterialFragmentListener;
import app.ui.freeresources.studymaterial.StudyMaterialPresenterView;
import app.ui.freeresources.studymaterial.StudyMaterialView;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudyMaterialFragment extends BaseFragment implements StudyMaterialView, StudyMaterialAdapter.ActionListener {

    @Inject
    public StudyMaterialPresenterView<StudyMaterialView> presenter;

    public RecyclerView rv_folders_list;
    public TextView tv_heading;
    public View ll_no_resources;
    public StudyMaterialAdapter adapter;
    public BatchBaseModel batch;
    public BatchCoownerSettings coownerSettings;
    public ArrayList<NameId> tags = new ArrayList<>();
    public StudyMaterialListener listener;

    public static StudyMaterialFragment newInstance(BatchBaseModel batch, BatchCoownerSettings coownerSettings, boolean isFree, int folderId) {
        Bundle args = new Bundle();
        args.putParcelable("param_batch_details", batch);
        args.putParcelable("param_coowner_settings", coownerSettings);
        args.putBoolean("PARAM_IS_FREE_RESOURCE", isFree);
        args.putInt("PARAM_ID", folderId);
        StudyMaterialFragment fragment = new StudyMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BatchBaseModel getBatch(StudyMaterialFragment fragment) {
        return fragment.batch;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is used as a listener only if it implements StudyMaterialListener. Otherwise
        // listener stays null and onActionCompleted does nothing.
        if (context instanceof StudyMaterialListener)
            listener = (StudyMaterialListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_material, container, false);
        rv_folders_list = view.findViewById(R.id.rv_folders_list);
        tv_heading = view.findViewById(R.id.tv_heading);
        ll_no_resources = view.findViewById(R.id.ll_no_resources);
        // The injected presenter field is filled here, so nothing may use it before onCreateView
        // has run.
        getPresenter().inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void initView(View view) {
        batch = getArguments().getParcelable("param_batch_details");
        coownerSettings = getArguments().getParcelable("param_coowner_settings");
        // Resource type 0 is sent for free resources and 1 otherwise; a missing argument defaults
        // to free.
        presenter.setResourceType(getArguments().getBoolean("PARAM_IS_FREE_RESOURCE", true) ? 0 : 1);
        // -1 when no folder id was given.
        presenter.setFolderId(getArguments().getInt("PARAM_ID", -1));
        // Without a batch, no batch id is set on the presenter.
        if (batch != null) presenter.setBatchId(batch.getBatchId());
        adapter = new StudyMaterialAdapter(getActivity(), new ArrayList<>(), new ArrayList<>(), this);
        adapter.setOptionsEnabled(presenter.isAdmin());
        rv_folders_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_folders_list.setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        // Resets the offset and empties the adapter before loading, so the next result starts a
        // fresh list instead of being appended to the old rows.
        presenter.resetOffset();
        adapter.clearAll();
        presenter.loadFolders(null, null, null);
    }

    public void addDocuments(ArrayList<Attachment> attachments) {
        presenter.addAttachments(attachments);
    }

    public void saveLink(String url, boolean edit) {
        // Posts the link under the batch's code, so it needs a batch to have been passed to
        // newInstance.
        presenter.postStudyMaterialUrl(batch.getBatchCode(), url, edit);
    }

    public void deleteLink() {
        // Asks for confirmation first. The StudyMaterialFragmentListener built around this
        // fragment receives the dialog's answer.
        new MessageDialog(requireContext(), 4, R.drawable.ic_delete_dialog, "Delete link ?", "Are you sure want to delete the link ?", "YES, DELETE", new StudyMaterialFragmentListener(this), true, "CANCEL", true).show();
    }

    @Override
    public void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showListLoading() {
        showLoading();
    }

    @Override
    public void hideListLoading() {
        hideLoading();
    }

    @Override
    public void showFolders(MultilevelFolderResponse.MultilevelFolder multilevelFolder) {
        ArrayList<FolderModel> folders = multilevelFolder != null && multilevelFolder.getFolders() != null ? multilevelFolder.getFolders() : new ArrayList<>();
        // Folders are appended rather than replacing the list, so a fresh list has to come through
        // refresh first. The empty view depends on the adapter's total after the append.
        adapter.appendFolders(folders, null);
        ll_no_resources.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFolderDeleted() {
        refresh();
    }

    @Override
    public void refreshContent(boolean deletePrevious) {
        // deletePrevious chooses between a full reload from the start and loading onto the current
        // list without resetting the offset.
        if (deletePrevious) refresh();
        else presenter.loadFolders(null, null, null);
    }

    @Override
    public void showTags(ArrayList<NameId> tagsArray) {
        tags = tagsArray;
    }

    @Override
    public void onAttachmentDeleted() {
        refresh();
    }

    @Override
    public void hideAttachmentProgress() {
        hideLoading();
    }

    @Override
    public void onActionCompleted() {
        if (listener != null) listener.onRefreshRequested();
    }

    @Override
    public void onFolderDelete(FolderModel folderModel) {
        presenter.deleteFolder(folderModel.getId());
    }

    @Override
    public void onFolderEdit(FolderModel folderModel) {
    }

    @Override
    public void onFolderClicked(FolderModel folderModel) {
        // Folders open in FolderDetailActivity with only their id and name, so no batch or
        // co-owner settings are passed on.
        startActivity(new Intent(getActivity(), FolderDetailActivity.class).putExtra("PARAM_ID", folderModel.getId()).putExtra("PARAM_FOLDER_NAME", folderModel.getName()));
    }

    @Override
    public void onDataChanged() {
        // Counts whatever the adapter now holds, whereas onItemCountChanged shows the count it is
        // given.
        tv_heading.setText("Total (" + adapter.getItemCount() + ")");
    }

    @Override
    public void onItemCountChanged(int total) {
        tv_heading.setText("Total (" + total + ")");
    }

    @Override
    public void onDeleteAttachment(Attachment attachment) {
        presenter.deleteAttachment(attachment);
    }

    @Override
    public void onSelectionDisabled() {
    }

    @Override
    public String getBatchCode2() {
        // Free-resource lists report the fixed code "freeResources" in place of a batch code.
        return batch == null ? "freeResources" : batch.getBatchCode();
    }

    public interface StudyMaterialListener {
        void onRefreshRequested();
    }
}
