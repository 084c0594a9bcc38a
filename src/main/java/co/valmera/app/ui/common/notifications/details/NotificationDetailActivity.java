/*
 * Displays one notification's title and detail text, both taken from the launching intent, and
 * lets the user delete it. A tap on delete sends the stored ID to the injected presenter. The
 * presenter then calls back onNotificationDeleted, which returns RESULT_OK and closes the screen,
 * or showDeleteError, which keeps the screen open and shows a message.
 */
package co.valmera.app.ui.common.notifications.details;

import android.os.Bundle;
import android.widget.TextView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.notifications.delete.DeleteNotificationPresenter;
import app.notifications.delete.DeleteNotificationView;

import javax.inject.Inject;

public class NotificationDetailActivity extends BaseActivity implements DeleteNotificationView {

    @Inject
    public DeleteNotificationPresenter<DeleteNotificationView> presenter;

    public int notificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // Defaults to -1 when the caller supplied no ID; that value is passed to the presenter
        // unchanged.
        notificationId = getIntent().getIntExtra("PARAM_NOTIFICATION_ID", -1);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("PARAM_NOTIFICATION_TITLE_TEXT"));
        ((TextView) findViewById(R.id.tv_detail)).setText(getIntent().getStringExtra("PARAM_NOTIFICATION_DETAIL_TEXT"));
        findViewById(R.id.tv_delete).setOnClickListener(v -> presenter.deleteNotification(notificationId));
    }

    @Override
    public void onNotificationDeleted() {
        // RESULT_OK tells the caller that the deletion succeeded before the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showDeleteError() {
        // The screen stays open after a failure, so the user can tap delete again.
        showMessage(R.string.notification_delete_error);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
