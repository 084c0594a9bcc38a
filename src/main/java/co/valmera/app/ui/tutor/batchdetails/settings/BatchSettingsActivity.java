/*
 * Shows and changes the settings of one batch: co-owner permission switches, the list of other
 * faculties, archive state, deletion and tab order. onCreate reads the batch from the intent,
 * wires the two lists and the action rows, then asks the presenter for the current settings. The
 * presenter replies through view methods such as showBatchSettings, showArchiveResult and
 * showPermissionError. The settings and faculties lists belong to this activity and are shared
 * with their adapters, so each change to them is followed by a notify call. A successful change
 * sets RESULT_OK so the caller can react.
 */
package co.valmera.app.ui.tutor.batchdetails.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.batch.list.BatchCoownerSettingsModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.settings.BatchOwner;
import co.valmera.app.data.model.batch.settings.BatchSettingsModel;
import co.valmera.app.data.model.batchV2.ArchiveBatchesResponse;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity;
import co.shield.lttok.R;

import app.analytics.BatchAnalytics;
import app.batch.settings.BatchSettingsAdapter;
import app.batch.settings.BatchSettingsMvpPresenter;
import app.batch.settings.BatchSettingsMvpView;
import app.batch.settings.FacultyDeleteListener;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.dialog.MessageDialog;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class BatchSettingsActivity extends BaseActivity implements BatchSettingsMvpView, BatchSettingsAdapter.BatchSettingsListener {

    /**
     * Intent key for the BatchList parcel; without it the screen closes at once.
     */
    public static final String PARAM_BATCH = "param_batch_details";

    @Inject
    public BatchSettingsMvpPresenter<BatchSettingsMvpView> presenter;

    public RecyclerView rv_batch_permissions;
    public RecyclerView rv_co_owners;
    public View ll_archive_batch;
    public View ll_unarchive_batch;
    public View ll_delete;
    public View ll_reorder_tabs;

    public BatchList batch;
    /**
     * Rows for the permission switches, in the order of BatchCoownerSettings.PERMISSIONS. Both
     * onSettingChanged and showPermissionError turn list positions into permissions through that
     * order.
     */
    public final ArrayList<BatchCoownerSettingsModel> settings = new ArrayList<>();
    /**
     * Faculties other than the batch owner, shown by FacultiesAdapter.
     */
    public final ArrayList<BatchOwner> faculties = new ArrayList<>();
    /**
     * Faculty picked for removal, kept until showMessage drops it from the list.
     */
    public BatchOwner removedFaculty;
    public BatchSettingsAdapter adapter;
    /**
     * Last archive state applied: 1 shows the unarchive row, and any other value shows the archive
     * row.
     */
    public int archiveStatus;

    public static BatchList getBatch(BatchSettingsActivity activity) {
        return activity.batch;
    }

    /**
     * Sends ACTION with the batch ID, code and name to batch analytics. Any exception, including
     * one from a null batch, is logged and swallowed, so tracking does not interrupt the caller.
     */
    public static void logBatchEvent(BatchSettingsActivity activity, String action, BatchList batch) {
        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("ACTION", action);
            properties.put("batchId", batch.getBatchId());
            properties.put("batchCode", batch.getBatchCode());
            properties.put("batchName", batch.getName());
            BatchAnalytics.INSTANCE.trackBatchEvent(properties, activity);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_settings);
        setTitle(R.string.batch_settings);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // A missing batch finishes the screen before any view is looked up.
        batch = getIntent().getParcelableExtra(PARAM_BATCH);
        if (batch == null) {
            finish();
            return;
        }
        rv_batch_permissions = findViewById(R.id.rv_batch_permissions);
        rv_co_owners = findViewById(R.id.rv_co_owners);
        ll_archive_batch = findViewById(R.id.ll_archive_batch);
        ll_unarchive_batch = findViewById(R.id.ll_unarchive_batch);
        ll_delete = findViewById(R.id.ll_delete);
        ll_reorder_tabs = findViewById(R.id.ll_reorder_tabs);

        adapter = new BatchSettingsAdapter(this, settings, this);
        rv_batch_permissions.setLayoutManager(new LinearLayoutManager(this));
        rv_batch_permissions.setAdapter(adapter);
        rv_co_owners.setLayoutManager(new LinearLayoutManager(this));
        rv_co_owners.setAdapter(new FacultiesAdapter());
        // The owner is left out of the removable list by comparing each faculty ID with the owner
        // ID.
        if (batch.getFaculties() != null)
            for (BatchOwner faculty : batch.getFaculties())
                if (faculty.getId() != batch.getOwnerId()) faculties.add(faculty);

        // Archive and unarchive call the presenter with the two numeric flags swapped; the reply
        // comes back in showArchiveResult.
        ll_archive_batch.setOnClickListener(v -> presenter.archiveBatch(batch.getBatchCode(), 1, 0));
        ll_unarchive_batch.setOnClickListener(v -> presenter.archiveBatch(batch.getBatchCode(), 0, 1));
        // Deletion runs only after the user confirms in the dialog.
        ll_delete.setOnClickListener(v -> confirm(R.string.delete_batch, R.string.delete_batch_confirmation,
                () -> presenter.deleteBatch(batch.getBatchCode())));
        // 436 is the request code onActivityResult checks to learn that the tab order was saved.
        ll_reorder_tabs.setOnClickListener(v -> startActivityForResult(new Intent(this, BatchTabsSettingsActivity.class)
                .putExtra(BatchTabsSettingsActivity.PARAM_BATCH_CODE, batch.getBatchCode()), 436));
        // The intent's archive value sets the rows at once; showBatchSettings later replaces it
        // with the fetched value.
        setArchiveStatus(batch.getIsArchive());
        presenter.fetchBatchSettings(batch.getBatchCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 436 && resultCode == RESULT_OK)
            refreshBatch();
    }

    /**
     * Only the batch owner may change settings; anyone else gets a toast and false.
     */
    public boolean isSettingChangeAllowed() {
        if (presenter.isCurrentUserId(batch.getOwnerId())) return true;
        showToast(R.string.faculty_access_error);
        return false;
    }

    /**
     * Shows a yes dialog that runs action on confirmation; cancel does nothing.
     */
    public void confirm(int title, int message, Runnable action) {
        new MessageDialog(this, 4, R.drawable.ic_delete_dialog, getString(title), getString(message), getString(R.string.yes),
                new MessageDialog.MessageDialogListener() {
                    @Override
                    public void onDone(int dialogId) {
                        action.run();
                    }

                    @Override
                    public void onCancel(int dialogId) {
                    }
                }, true, "", true).show();
    }

    @Override
    public void onSettingChanged(BatchCoownerSettingsModel setting) {
        // A row's index is its permission ordinal, so with rows built by showBatchSettings the row
        // at index 3 maps to PERMISSIONS.values()[3]. A value of 1 is sent as enabled.
        BatchCoownerSettings.PERMISSIONS permission = BatchCoownerSettings.PERMISSIONS.values()[settings.indexOf(setting)];
        presenter.updatePermission(batch.getBatchCode(), permission, setting.getValue() == 1);
    }

    @Override
    public void showPermissionUpdated(BatchCoownerSettings.PERMISSIONS permissionUpdated) {
        setResult(RESULT_OK);
        showToast(R.string.permission_updated);
    }

    @Override
    public void showBatchSettings(BatchSettingsModel.BatchSettings batchSettings) {
        // A null reply leaves the screen unchanged. Null co-owner settings fall back to a fresh
        // BatchCoownerSettings.
        if (batchSettings == null) return;
        setArchiveStatus(batchSettings.getIsArchive());
        BatchCoownerSettings permissions = batchSettings.getCoownerSettings();
        if (permissions == null) permissions = new BatchCoownerSettings();
        // The order of this array must match both PERMISSIONS and the label array. The label array
        // must hold at least seven entries, or labels[i] throws.
        int[] values = {permissions.getBatchEditPermission(), permissions.getStudentManagementPermission(),
                permissions.getAttendancePermission(), permissions.getTestPermission(),
                permissions.getResourceManagementPermission(), permissions.getAnnouncementPermission(),
                permissions.getHomeworkManagementPermission()};
        String[] labels = getResources().getStringArray(R.array.batch_permission_labels);
        // Rows are rebuilt rather than merged, so a repeated fetch does not duplicate them.
        settings.clear();
        for (int i = 0; i < values.length; i++) {
            BatchCoownerSettingsModel setting = new BatchCoownerSettingsModel();
            setting.setName(labels[i]);
            setting.setValue(values[i]);
            settings.add(setting);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showArchiveResult(ArchiveBatchesResponse.ArchiveData archiveData, int mode) {
        // A reply with mode 0 asks the user to confirm, then repeats the archive call with both
        // flags set to 1. Any other mode only sets RESULT_OK.
        if (mode == 0)
            confirm(R.string.archive_batch_title, R.string.archive_batch_confirmation,
                    () -> presenter.archiveBatch(batch.getBatchCode(), 1, 1));
        else
            setResult(RESULT_OK);
    }

    @Override
    public void showPermissionError(BatchCoownerSettings.PERMISSIONS permissionUpdated) {
        // A rejected update flips the stored value back, so a row at 1 returns to 0. The switch's
        // checked-change listener is then cleared before the row is rebound to show the old state.
        int position = permissionUpdated.ordinal();
        BatchCoownerSettingsModel setting = settings.get(position);
        setting.setValue(setting.getValue() == 1 ? 0 : 1);
        RecyclerView.ViewHolder holder = rv_batch_permissions.findViewHolderForAdapterPosition(position);
        if (holder instanceof BatchSettingsAdapter.BatchSettingsViewHolder)
            ((BatchSettingsAdapter.BatchSettingsViewHolder) holder).getSwitchView().setOnCheckedChangeListener(null);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void setArchiveStatus(int status) {
        // Exactly one of the two archive rows is visible at a time.
        archiveStatus = status;
        ll_archive_batch.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        ll_unarchive_batch.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        // Besides showing the message, this treats the event as a finished faculty removal and
        // drops the stored faculty from the list. When none was picked, removedFaculty is null and
        // the list is unchanged, since it holds no null entries.
        super.showMessage(msg);
        setResult(RESULT_OK);
        faculties.remove(removedFaculty);
        rv_co_owners.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void refreshBatch() {
        setResult(RESULT_OK);
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onStop();
        super.onDestroy();
    }

    public class FacultiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding is in pixels; each row is a plain TextView showing the faculty name.
            row.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BatchOwner faculty = faculties.get(position);
            ((TextView) holder.itemView).setText(faculty.getName());
            holder.itemView.setOnClickListener(v -> {
                // Non-owners see the access toast and nothing else.
                if (!isSettingChangeAllowed()) return;
                // Stored before the dialog so the removal result can find it.
                // FacultyDeleteListener carries the faculty ID to the removal.
                removedFaculty = faculty;
                new MessageDialog(BatchSettingsActivity.this, 4, R.drawable.ic_delete_dialog, getString(R.string.remove_faculty),
                        getString(R.string.remove_faculty_confirmation, faculty.getName()), getString(R.string.yes),
                        new FacultyDeleteListener(BatchSettingsActivity.this, faculty.getId()), true, "", true).show();
            });
        }

        @Override
        public int getItemCount() {
            return faculties.size();
        }
    }
}
