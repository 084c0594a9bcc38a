/*
 * Shows one announcement passed in through the intent and lets the user edit, delete or publish it
 * through the injected presenter, which answers through the view methods. The presenter is
 * attached in onCreate before any button can be tapped, and stopped in onDestroy. Edits and
 * successful actions set RESULT_OK with the updated announcement so the calling screen can refresh
 * its row, and refreshList closes this screen.
 */
package co.valmera.app.ui.tutor.batchdetails.announcements.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.ui.base.BaseActivity;

import app.announcement.preview.mvp.AnnouncementMvpPresenter;
import app.announcement.preview.mvp.AnnouncementMvpView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import javax.inject.Inject;

public class AnnouncementPreviewActivity extends BaseActivity implements AnnouncementMvpView {

    @Inject
    public AnnouncementMvpPresenter<AnnouncementMvpView> presenter;

    public TextView tvAnnouncementText;
    public TextView tvName;
    public EditText etMessage;
    public View tvEdit;
    public View tvDelete;
    public View btnDone;
    public View btnPublish;

    public NoticeHistoryItem announcement;
    public String batchCode;
    public int courseId;
    public boolean isOnlineCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_preview);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // Must be present, because the lines below call methods on it without a null check.
        announcement = getIntent().getParcelableExtra("param_announcement");
        batchCode = getIntent().getStringExtra("PARAM_BATCH_CODE");
        // Defaults to -1 when absent; it is only read on the online-course paths.
        courseId = getIntent().getIntExtra("PARAM_COURSE_ID", -1);
        isOnlineCourse = getIntent().getBooleanExtra("PARAM_IS_ONLINE_COURSE", false);

        tvAnnouncementText = findViewById(R.id.tv_announcement_text);
        tvName = findViewById(R.id.tv_name);
        etMessage = findViewById(R.id.et_message);
        tvEdit = findViewById(R.id.tv_edit);
        tvDelete = findViewById(R.id.tv_delete);
        btnDone = findViewById(R.id.btn_done);
        btnPublish = findViewById(R.id.btn_save_status);

        tvAnnouncementText.setText(announcement.getDescription());
        tvName.setText(presenter.formatAuthorLine(announcement.getTime(), announcement.getTutorName()));
        // Edit is shown to admins; delete only to admins outside online courses; publish only on
        // online courses. For example, an admin on an online course sees edit and publish but not
        // delete.
        tvEdit.setVisibility(presenter.isAdmin() ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(isOnlineCourse || !presenter.isAdmin() ? View.GONE : View.VISIBLE);
        btnPublish.setVisibility(isOnlineCourse ? View.VISIBLE : View.GONE);

        // Swaps the static text for an editable copy and reveals Done; nothing is sent until Done
        // is tapped.
        tvEdit.setOnClickListener(v -> {
            etMessage.setText(announcement.getDescription());
            etMessage.setVisibility(View.VISIBLE);
            btnDone.setVisibility(View.VISIBLE);
            tvAnnouncementText.setVisibility(View.GONE);
        });
        btnDone.setOnClickListener(v -> {
            // Leading and trailing spaces are trimmed before the presenter sees the text; an empty
            // result is still passed on.
            String description = etMessage.getText().toString().trim();
            // Online courses are updated by course id; every other case goes by batch code.
            if (isOnlineCourse)
                presenter.updateCourseAnnouncement(courseId, announcement.getId(), description);
            else presenter.editAnnouncement(batchCode, announcement.getId(), description);
        });
        tvDelete.setOnClickListener(v -> presenter.deleteAnnouncement(batchCode, announcement.getId()));
        btnPublish.setOnClickListener(v -> presenter.publishAnnouncement(courseId, announcement.getId()));
    }

    @Override
    public void setDescription(String description) {
        // The in-memory item is updated as well, so the result intent carries the new text.
        announcement.setDescription(description);
        tvAnnouncementText.setText(description);
        setResult(RESULT_OK, new Intent().putExtra("param_announcement", announcement));
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Read from the intent on each call rather than stored in a field.
     */
    @Override
    public String getBatchName() {
        return getIntent().getStringExtra("param_batch_name");
    }

    @Override
    public void showSuccess() {
        setResult(RESULT_OK, new Intent().putExtra("param_announcement", announcement));
    }

    @Override
    public void refreshList() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
