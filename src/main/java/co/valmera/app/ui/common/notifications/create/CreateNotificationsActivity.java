/*
 * Composes a push notification with a title, a message, optional recipients and an optional
 * schedule, and hands it to the presenter as a JSON string. Both the date picker and the time
 * picker write into one Calendar, which schedule() creates on first use. The recipient list comes
 * back from NotificationRecipientsActivity. sendNotification refuses a schedule the presenter
 * finds to be in the past, then builds the JSON, adding receivers and scheduledAt only when they
 * were set.
 */
package co.valmera.app.ui.common.notifications.create;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.notifications.create.notificationRecipients.NotificationRecipientsActivity;
import co.valmera.app.ui.common.notifications.landing.LandingActivity;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.notification.view.NotificationPresenter;
import app.notification.view.NotificationView;
import app.ui.dialog.DatePickerDialogFragment;
import app.ui.dialog.TimePickerDialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class CreateNotificationsActivity extends BaseActivity implements NotificationView {

    @Inject
    public NotificationPresenter<NotificationView> presenter;

    public EditText etNotificationTitle;
    public EditText etNotificationText;
    public TextView tvSelectDate;
    public TextView tvSelectTime;

    /**
     * Null until a date or time is picked; while it is null the notification carries no schedule.
     */
    public Calendar scheduledAt;
    /**
     * Null until the recipients screen returns a list.
     */
    public ArrayList<Integer> recipients;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_notifications);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        etNotificationTitle = findViewById(R.id.et_notification_title);
        etNotificationText = findViewById(R.id.et_notification_text);
        tvSelectDate = findViewById(R.id.tv_select_date);
        tvSelectTime = findViewById(R.id.tv_select_time);
        // Prefilled from the intent; a missing extra leaves the field empty.
        etNotificationTitle.setText(getIntent().getStringExtra("PARAM_NOTIFICATION_TITLE_TEXT"));
        etNotificationText.setText(getIntent().getStringExtra("PARAM_NOTIFICATION_DETAIL_TEXT"));

        tvSelectDate.setOnClickListener(v -> {
            DatePickerDialogFragment dialog = new DatePickerDialogFragment();
            dialog.setListener((year, month, day) -> {
                // Sets only the date fields and keeps the time of day already in the calendar.
                schedule().set(year, month, day);
                tvSelectDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(scheduledAt.getTime()));
            });
            dialog.show(getSupportFragmentManager(), DatePickerDialogFragment.TAG);
        });
        tvSelectTime.setOnClickListener(v -> {
            TimePickerDialogFragment dialog = new TimePickerDialogFragment();
            dialog.setListener((hour, minute) -> {
                // Picking only a time keeps the current date from schedule(), and the seconds stay
                // as they were when the calendar was created.
                schedule().set(Calendar.HOUR_OF_DAY, hour);
                schedule().set(Calendar.MINUTE, minute);
                // US locale with a 12-hour clock, so 18:30 shows as "06:30 PM".
                tvSelectTime.setText(new SimpleDateFormat("hh:mm a", Locale.US).format(scheduledAt.getTime()));
            });
            dialog.show(getSupportFragmentManager(), TimePickerDialogFragment.TAG);
        });
        findViewById(R.id.tv_recipients).setOnClickListener(v ->
                startActivityForResult(new Intent(this, NotificationRecipientsActivity.class), 557));
        // Started without a result, so nothing chosen there is read back here.
        findViewById(R.id.tvChangeLanding).setOnClickListener(v -> startActivity(new Intent(this, LandingActivity.class)));
        findViewById(R.id.btn_done).setOnClickListener(v -> sendNotification());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result replaces the list; if that result lacks PARAM_RECIPIENTS, the list becomes
        // null again and no receivers are sent.
        if (requestCode == 557 && resultCode == RESULT_OK && data != null)
            recipients = data.getIntegerArrayListExtra("PARAM_RECIPIENTS");
    }

    /**
     * Creates the schedule lazily at the current time, so both pickers share one calendar.
     */
    public final Calendar schedule() {
        if (scheduledAt == null) scheduledAt = Calendar.getInstance();
        return scheduledAt;
    }

    public final void sendNotification() {
        // Unscheduled notifications skip the past check.
        if (scheduledAt != null && presenter.isBeforeNow(scheduledAt)) {
            showMessage(R.string.notification_schedule_in_past);
            return;
        }
        JsonObject notification = new JsonObject();
        notification.addProperty("title", etNotificationTitle.getText().toString().trim());
        notification.addProperty("message", etNotificationText.getText().toString().trim());
        // Receivers are added as a JSON array of ids only when a list came back.
        if (recipients != null) {
            JsonArray receivers = new JsonArray();
            for (Integer id : recipients) receivers.add(id);
            notification.add("receivers", receivers);
        }
        if (scheduledAt != null) {
            SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_Z_gmt), Locale.US);
            // The local time that was picked is written in UTC, using the pattern from the string
            // resource.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            notification.addProperty("scheduledAt", format.format(scheduledAt.getTime()));
        }
        presenter.createNotification(notification.toString());
    }

    @Override
    public void onNotificationSent() {
        setResult(RESULT_OK);
        // The caller receives RESULT_OK only after the presenter reports the notification as sent.
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
