/*
 * Creates a timetable event, or edits an existing one, depending on whether the launching intent
 * carries an event id. In create mode the presenter loads batches, which appear as checkboxes
 * whose state is written back into the shared batches list. In edit mode the batch list is hidden,
 * and the name and start time come from the intent. The start time lives in a single Calendar,
 * changed by a date picker followed by a time picker. The done button sends the name, the
 * formatted time and the SMS flag to the presenter's create or update call.
 */
package co.valmera.app.ui.tutor.home.timetable.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.home.timetable.create.di.CreateEventPresenter;
import co.valmera.app.ui.tutor.home.timetable.create.di.CreateEventView;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.dialog.DatePickerDialogFragment;
import app.ui.dialog.TimePickerDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class CreateEventActivity extends BaseActivity implements CreateEventView {

    /**
     * Intent extra keys. The time extra must match timeFormat's pattern, or the start time falls
     * back to now.
     */
    public static final String PARAM_EVENT_ID = "PARAM_EVENT_ID";
    public static final String PARAM_EVENT_NAME = "PARAM_EVENT_NAME";
    public static final String PARAM_EVENT_TIME = "PARAM_EVENT_TIME";

    @Inject
    public CreateEventPresenter<CreateEventView> presenter;

    /**
     * One shared format for showing the time, parsing the incoming time and sending it to the
     * presenter: four-digit year, month, day and 24-hour time with seconds. Locale.US keeps the
     * digits and separators the same on every device locale.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Replaced as a whole by showBatches. BatchAdapter reads it live, and the selected flags its
     * checkboxes set are exactly what createEvent receives.
     */
    public ArrayList<BatchBaseModel> batches = new ArrayList<>();
    public Calendar startTime = Calendar.getInstance();
    /**
     * -1 means create mode; any other value is the id of the event to update.
     */
    public int eventId = -1;
    public EditText etEventName;
    public TextView tvBatchNames;
    public TextView tvDateTime;
    public CheckBox cbSendSms;
    public RecyclerView rvBatches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_event);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etEventName = findViewById(R.id.et_event_name);
        tvBatchNames = findViewById(R.id.tv_batch_names);
        tvDateTime = findViewById(R.id.tv_date_time);
        cbSendSms = findViewById(R.id.cb_send_sms);
        rvBatches = findViewById(R.id.rv_batches);
        rvBatches.setLayoutManager(new LinearLayoutManager(this));

        // The default start is one hour after the screen opens: opening at 09:15 proposes 10:15.
        startTime.add(Calendar.HOUR_OF_DAY, 1);
        eventId = getIntent().getIntExtra(PARAM_EVENT_ID, -1);
        if (eventId != -1) {
            setTitle(R.string.event_update);
            etEventName.setText(getIntent().getStringExtra(PARAM_EVENT_NAME));
            // A missing or malformed time string makes parse throw; a null string also ends up
            // here. Either way the start falls back to the current moment.
            try {
                startTime.setTime(timeFormat.parse(getIntent().getStringExtra(PARAM_EVENT_TIME)));
            } catch (Exception e) {
                startTime = Calendar.getInstance();
            }
            // Batches cannot be changed while editing, so the list is hidden and no batch load is
            // requested.
            rvBatches.setVisibility(View.GONE);
        } else {
            setTitle(R.string.event_create);
            presenter.loadBatches();
        }
        tvDateTime.setText(timeFormat.format(startTime.getTime()));
        tvDateTime.setOnClickListener(v -> onDateTimeClicked());
        findViewById(R.id.btn_done).setOnClickListener(v -> onDoneClicked());
    }

    /**
     * Opens the date picker preset to startTime, with the current moment as the earliest
     * selectable date. Choosing a date opens the time picker. The chosen date is held in a local
     * Calendar until a time is picked, so cancelling the time picker leaves startTime unchanged.
     */
    public void onDateTimeClicked() {
        DatePickerDialogFragment datePicker = new DatePickerDialogFragment();
        datePicker.setDate(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), startTime.get(Calendar.DAY_OF_MONTH));
        datePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
        datePicker.setListener((year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            selected.set(year, month, dayOfMonth);
            TimePickerDialogFragment timePicker = new TimePickerDialogFragment();
            timePicker.setListener((hourOfDay, minute) -> {
                // The presenter checks the chosen date and time together. A past moment, such as
                // today at an hour already gone, shows an error and keeps the previous startTime.
                if (presenter.isEventInPast(selected, hourOfDay, minute)) {
                    showErrorMessage(getString(R.string.event_in_past));
                    return;
                }
                // Seconds are set to zero, so the formatted value always ends in :00.
                startTime.set(year, month, dayOfMonth, hourOfDay, minute, 0);
                tvDateTime.setText(timeFormat.format(startTime.getTime()));
            });
            timePicker.show(getSupportFragmentManager(), TimePickerDialogFragment.TAG);
        });
        datePicker.show(getSupportFragmentManager(), DatePickerDialogFragment.TAG);
    }

    /**
     * A name that is empty or only whitespace stops here. In create mode the whole batches list is
     * passed with its selected flags, and the presenter decides whether the input is valid.
     */
    public void onDoneClicked() {
        String name = etEventName.getText().toString().trim();
        if (name.isEmpty()) {
            showErrorMessage(getString(R.string.event_name_empty));
            return;
        }
        if (eventId != -1)
            presenter.updateEvent(eventId, timeFormat.format(startTime.getTime()), name, cbSendSms.isChecked());
        else
            presenter.createEvent(name, batches, timeFormat.format(startTime.getTime()), cbSendSms.isChecked());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showBatches(ArrayList<BatchBaseModel> batches) {
        // A null list becomes an empty one, so getItemCount and getBatchNames never see null. Each
        // call installs a new adapter instead of notifying the old one.
        this.batches = batches == null ? new ArrayList<>() : batches;
        rvBatches.setAdapter(new BatchAdapter());
        tvBatchNames.setText(presenter.getBatchNames(this.batches));
    }

    /**
     * Sets RESULT_OK so the caller can reload, but stays on this screen, unlike onEventUpdated.
     */
    @Override
    public void onEventCreated(boolean smsSent, boolean batchSelected) {
        showToast(getString(R.string.event_created));
        setResult(RESULT_OK);
    }

    @Override
    public void showInvalidInputError() {
        showErrorMessage(getString(R.string.event_select_batch));
    }

    /**
     * finish hands RESULT_OK back to the caller, which reloads its list on that result.
     */
    @Override
    public void onEventUpdated() {
        showToast(getString(R.string.event_updated));
        setResult(RESULT_OK);
        finish();
    }

    public class BatchAdapter extends RecyclerView.Adapter<BatchAdapter.BatchViewHolder> {

        @Override
        public BatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_batch, parent, false));
        }

        /**
         * The old listener is removed before setChecked, so a recycled holder does not write this
         * row's state into the batch it showed before. The new listener updates the model and
         * refreshes the summary text.
         */
        @Override
        public void onBindViewHolder(BatchViewHolder holder, int position) {
            BatchBaseModel batch = batches.get(position);
            holder.cbBatch.setOnCheckedChangeListener(null);
            holder.cbBatch.setText(batch.getName());
            holder.cbBatch.setChecked(batch.isSelected());
            holder.cbBatch.setOnCheckedChangeListener((button, checked) -> {
                batch.setIsSelected(checked);
                tvBatchNames.setText(presenter.getBatchNames(batches));
            });
        }

        @Override
        public int getItemCount() {
            return batches.size();
        }

        public class BatchViewHolder extends RecyclerView.ViewHolder {
            public final CheckBox cbBatch;

            public BatchViewHolder(View itemView) {
                super(itemView);
                cbBatch = itemView.findViewById(R.id.cb_batch);
            }
        }
    }
}
