/*
 * Edits or schedules a live session's title, duration and start time, and lists the live classes
 * of the same entity with delete buttons. With a session id in the intent, onCreate asks the
 * presenter for that session's details. onSessionDetailsLoaded fills the form and then requests
 * the entity's live classes. Save and delete results both fetch that list again, so the rows match
 * the server after each change. entityId, entityType, expectedStudents and scheduleTime hold what
 * saveSession sends.
 */
package co.valmera.app.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel;
import co.valmera.app.data.model.liveClasses.LiveDataResponseModel;
import co.valmera.app.data.model.liveClasses.LiveSessionResponse;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.dialog.TimePickerDialogFragment;
import app.ui.liveclass.LiveSessionPresenter;
import app.ui.liveclass.LiveSessionView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class GoLiveActivity extends BaseActivity implements LiveSessionView {

    @Inject
    public LiveSessionPresenter<LiveSessionView> presenter;

    public TextView tv_title;
    public EditText et_title;
    public EditText et_value;
    public TextView tv_data_time_schedule;
    public LinearLayout llLiveClasses;

    public int liveSessionId;
    /**
     * Stays -1 until session details arrive; saves and list fetches before then use -1.
     */
    public int entityId = -1;
    public int entityType;
    public int expectedStudents;
    /**
     * Start time in epoch milliseconds; defaults to the moment the activity was created.
     */
    public long scheduleTime = System.currentTimeMillis();

    /**
     * Only the four extras below are set here; onCreate also reads other extras with defaults,
     * e.g. a duration of 60 and an entity type of 0.
     */
    public static Intent returnIntent(Context context, Integer liveSessionId, boolean fromDeeplink, String deeplinkData, boolean isTutor) {
        return new Intent(context, GoLiveActivity.class)
                .putExtra("EXTRA_LIVE_SESSION_ID", liveSessionId)
                .putExtra("EXTRA_FROM_DEEPLINK", fromDeeplink)
                .putExtra("EXTRA_DEEPLINK_DATA", deeplinkData)
                .putExtra("EXTRA_IS_TUTOR", isTutor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_live);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_title = findViewById(R.id.tv_title);
        et_title = findViewById(R.id.et_title);
        et_value = findViewById(R.id.et_value);
        tv_data_time_schedule = findViewById(R.id.tv_data_time_schedule);
        llLiveClasses = findViewById(R.id.llLiveClasses);

        // -1 when the extra is absent; that value means new session and skips the details fetch
        // below.
        liveSessionId = getIntent().getIntExtra("EXTRA_LIVE_SESSION_ID", -1);
        entityType = getIntent().getIntExtra("EXTRA_ENTITY_TYPE", 0);
        String title = getIntent().getStringExtra("EXTRA_TITLE");
        String channelName = getIntent().getStringExtra("EXTRA_CHANNEL_NAME");
        // The channel name is appended after a middle dot only when present, e.g. Physics · Room
        // A.
        tv_title.setText(TextUtils.isEmpty(channelName) ? title : title + " · " + channelName);
        et_title.setText(title);
        et_value.setText(String.valueOf(getIntent().getIntExtra("EXTRA_DURATION", 60)));
        showScheduleTime();

        tv_data_time_schedule.setOnClickListener(v -> {
            TimePickerDialogFragment picker = new TimePickerDialogFragment();
            picker.setListener((hour, minute) -> {
                // Calendar.getInstance starts from now, so a pick keeps today's date and the
                // current seconds and changes only the hour and minute; picking 14:30 gives today
                // at 14:30, even if that time has passed.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                scheduleTime = calendar.getTimeInMillis();
                showScheduleTime();
            });
            picker.show(getSupportFragmentManager(), TimePickerDialogFragment.TAG);
        });
        // Both buttons save the same form; they differ only in the isEdit flag passed on.
        findViewById(R.id.btn_done).setOnClickListener(v -> saveSession(false));
        findViewById(R.id.btn_bottom_sheet_save).setOnClickListener(v -> saveSession(true));

        // Without a session id nothing is fetched, and the form keeps the values from the intent.
        if (liveSessionId != -1) presenter.fetchSessionDetails(liveSessionId);
    }

    public void saveSession(boolean isEdit) {
        // An empty field sends 0; otherwise the text has to parse as a whole number.
        long duration = TextUtils.isEmpty(et_value.getText()) ? 0 : Long.parseLong(et_value.getText().toString());
        presenter.saveLiveSession(entityId, entityType, et_title.getText().toString(), expectedStudents, duration,
                scheduleTime, 1, 0, isEdit, liveSessionId, false, false);
    }

    public void showScheduleTime() {
        // Locale.ENGLISH fixes the month names and AM/PM whatever the device language is.
        tv_data_time_schedule.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(scheduleTime)));
    }

    @Override
    public void onSessionDetailsLoaded(LiveSessionResponse liveSessionData) {
        entityId = liveSessionData.getEntityId();
        entityType = liveSessionData.getType();
        expectedStudents = liveSessionData.getExpectedStudents();
        // A server schedule time of 0 or less keeps the current value.
        if (liveSessionData.getScheduleTime() > 0) scheduleTime = liveSessionData.getScheduleTime();
        et_title.setText(liveSessionData.getTitle());
        et_value.setText(String.valueOf(liveSessionData.getExpectedDuration()));
        showScheduleTime();
        // The live-class list is requested only once the entity is known.
        presenter.fetchLiveData(entityId, entityType);
    }

    @Override
    public void onLiveDataLoaded(LiveDataResponseModel liveDataResponseModel) {
        // Rows are rebuilt from scratch; a null data list leaves the section empty.
        llLiveClasses.removeAllViews();
        if (liveDataResponseModel.getData() == null) return;
        for (LiveSessionResponse liveClass : liveDataResponseModel.getData()) {
            LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.item_live_class, llLiveClasses, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(liveClass.getTitle());
            // Each delete button captures the session id of its own class.
            row.findViewById(R.id.tv_delete).setOnClickListener(v -> presenter.deleteLiveSession(liveClass.getLiveSessionId()));
            llLiveClasses.addView(row);
        }
    }

    @Override
    public void onLiveSessionSaved(CreateLiveSessionResponseModel liveSessionResponse) {
        showToast(getString(R.string.live_class_saved));
        presenter.fetchLiveData(entityId, entityType);
    }

    @Override
    public void onLiveSessionDeleted() {
        showToast(getString(R.string.live_class_deleted));
        presenter.fetchLiveData(entityId, entityType);
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity is torn down.
        presenter.onStop();
        super.onDestroy();
    }
}
