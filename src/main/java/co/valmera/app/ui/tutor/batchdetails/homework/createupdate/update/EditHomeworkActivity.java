/*
 * Loads one homework into the shared create/update form and sends the edited version back.
 * onCreate injects the presenter, attaches this view, stores the homework id and asks the
 * presenter for details. showDetails then puts the form fragment in place. On submit, the update
 * goes straight to the presenter when no attachment is pending. Otherwise the work is handed to
 * the upload service, which reports back through a local broadcast. Both paths end in
 * onHomeworkUpdated, which closes the screen with RESULT_OK.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.homework.AssignmentDetail;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;

import app.chat.di.ChatComponent;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import com.google.gson.JsonObject;

import homework.create.edit.EditHomeworkPresenterContract;
import homework.create.edit.EditHomeworkView;

import javax.inject.Inject;

public class EditHomeworkActivity extends BaseActivity implements EditHomeworkView, HomeworkCreateUpdateFragment.AssignmentSubmitListener {

    /**
     * Filled by the inject call in onCreate, so it is null before that call and must not be used
     * earlier.
     */
    @Inject
    public EditHomeworkPresenterContract<EditHomeworkView> presenter;
    @Inject
    public ChatComponent dataManager;

    /**
     * Assigned only in showDetails; onSubmit reads its attachments, so submission relies on the
     * details having been shown.
     */
    public HomeworkCreateUpdateFragment fragment;
    /**
     * Holds -1 when the launching intent carries no PARAM_HOMEWORK_ID extra.
     */
    public int homeworkId;

    /**
     * Fires on the upload service's homework-updated action, so the service path ends in the same
     * place as a direct presenter update.
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onHomeworkUpdated();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_form);
        setTitle(R.string.edit_homework);
        // Injection has to come before attachView and loadDetails because the presenter field is
        // only set here.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this process
        // reach it; it stays registered until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, new IntentFilter(AttachmentUploadService.ACTION_HOMEWORK_UPDATED));

        // The id is set on the presenter before loadDetails so the load knows which homework to
        // fetch.
        homeworkId = getIntent().getIntExtra("PARAM_HOMEWORK_ID", -1);
        presenter.setHomeworkId(homeworkId);
        presenter.loadDetails();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver so a late upload broadcast cannot call onHomeworkUpdated on a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to each attached fragment, so the form fragment sees results for
        // requests started through this activity.
        for (Fragment child : getSupportFragmentManager().getFragments())
            child.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDetails(AssignmentDetail assignmentDetail) {
        // A null detail leaves the screen without a form.
        if (assignmentDetail == null) return;
        presenter.setTitle(assignmentDetail.getTopic());
        // Batch code and batch id come from the launching intent; the id falls back to -1 when
        // missing.
        fragment = HomeworkCreateUpdateFragment.newInstance(assignmentDetail, getIntent().getStringExtra("PARAM_BATCH_CODE"), true,
                assignmentDetail.getTotalStudentsInBatch(), getIntent().getIntExtra("PARAM_BATCH_ID", -1));
        // commitNowAllowingStateLoss attaches the fragment synchronously and does not throw if the
        // state was already saved, so the fragment is usable as soon as this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNowAllowingStateLoss();
    }

    @Override
    public void onSubmit(AssignmentDetail item) {
        JsonObject body = AddHomeworkActivity.homeworkBody(item, fragment.getAllAttachments());
        // With no pending attachments, the body goes straight to the presenter and the upload
        // service is skipped.
        if (AddHomeworkActivity.pending(fragment.getAllAttachments()).isEmpty()) {
            presenter.updateHomework(body);
            return;
        }
        // The id is added only on the service path, where the body travels inside the upload
        // intent.
        body.addProperty("homeworkId", homeworkId);
        startService(AddHomeworkActivity.uploadIntent(this, "API_UPDATE_HW", item.getTopic(), body, fragment));
        // The loading state stays up until the service broadcast reaches onHomeworkUpdated.
        showLoading();
    }

    @Override
    public void onHomeworkUpdated() {
        // Clears the loading indicator started on the upload path before closing.
        hideLoading();
        showToast(getString(R.string.homework_updated));
        setResult(RESULT_OK);
        finish();
    }
}
