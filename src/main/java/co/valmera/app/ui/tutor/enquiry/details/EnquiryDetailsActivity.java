/*
 * Shows one enquiry from the launching intent and lets the user change its status, log a
 * follow-up, edit or delete it, open its history, schedule a follow-up event and enrol the
 * enquirer into a batch. onCreate injects the presenter, binds views, reads the enquiry and tutor
 * id, builds the status and follow-up lists from resources, then requests the activity list; the
 * presenter answers through the show and on callbacks. Every click handler reads the shared
 * enquiry and caretakerTutorId fields, so after an edit later calls use the replaced enquiry.
 * Changes the list screen should pick up set RESULT_OK.
 */
package co.valmera.app.ui.tutor.enquiry.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.data.model.enquiry.EnquiryActivity;
import co.valmera.app.data.model.enquiry.EnquiryFollowup;
import co.valmera.app.data.model.enquiry.EnquiryListActivityModel;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.enquiry.details.history.EnquiryHistoryActivity;
import co.valmera.app.ui.tutor.enquiry.edit.EditEnquiryActivity;
import co.valmera.app.ui.tutor.enquiry.enterdetails.EnquiryDetailsFragment;
import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.enquiry.details.EnquiryFollowupAdapter;
import app.enquiry.details.EnquiryStatusAdapter;

import enquiry.details.mvp.EnquiryDetailsMvpPresenter;
import enquiry.details.mvp.EnquiryDetailsMvpView;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class EnquiryDetailsActivity extends BaseActivity implements EnquiryDetailsMvpView {

    /**
     * Request code that onActivityResult checks to take back the edited enquiry.
     */
    public static final int REQUEST_EDIT = 201;

    @Inject
    public EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView> presenter;

    public TextView tv_name;
    public TextView tv_mobile;
    public TextView tv_subject;
    public TextView tv_notes;
    public Spinner spinner_enquiry_status;
    public Spinner spinner_followup_type;
    public TextView tv_followup_status_update;
    public LinearLayout rv_activities;
    public TextView tv_edit;
    public TextView tv_delete;
    public TextView tv_enquiry_history;
    public TextView tv_enquiry_batchdata;
    public EditText et_mobile;
    public LinearLayout ll_batches;
    public TextView tv_select_followup_date;

    /**
     * Enquiry on screen; it is replaced after an edit, and its status is changed in place after a
     * status update or an enrolment.
     */
    public Enquiry enquiry;
    /**
     * Sent with every presenter call and child screen; if the intent lacks the extra, the
     * presenter's own tutor id is used.
     */
    public int caretakerTutorId;
    /**
     * Built by EnquiriesActivity.enquiryStatuses, where index i has value i + 1, which is why
     * spinner positions are status minus one.
     */
    public ArrayList<EnquiryStatus> statuses;
    /**
     * Built by EnquiriesActivity.enquiryFollowups, where each value equals its index and index 0
     * is treated as no choice.
     */
    public ArrayList<EnquiryFollowup> followups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_details);
        setTitle(R.string.enquiry_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        // The view is attached before the presenter is first used by the tutor id lookup and the
        // load calls below.
        presenter.attachView(this);

        tv_name = findViewById(R.id.tv_name);
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_subject = findViewById(R.id.tv_subject);
        tv_notes = findViewById(R.id.tv_notes);
        spinner_enquiry_status = findViewById(R.id.spinner_enquiry_status);
        spinner_followup_type = findViewById(R.id.spinner_followup_type);
        tv_followup_status_update = findViewById(R.id.tv_followup_status_update);
        rv_activities = findViewById(R.id.rv_activities);
        tv_edit = findViewById(R.id.tv_edit);
        tv_delete = findViewById(R.id.tv_delete);
        tv_enquiry_history = findViewById(R.id.tv_enquiry_history);
        tv_enquiry_batchdata = findViewById(R.id.tv_enquiry_batchdata);
        et_mobile = findViewById(R.id.et_mobile);
        ll_batches = findViewById(R.id.ll_batches);
        tv_select_followup_date = findViewById(R.id.tv_select_followup_date);

        // showEnquiry and the spinner setup use this without a null check, so the launcher has to
        // supply the extra.
        enquiry = getIntent().getParcelableExtra("param_enquiry");
        caretakerTutorId = getIntent().getIntExtra("ENQUIRY_CARETAKER_TUTOR_ID", presenter.getTutorId());
        statuses = EnquiriesActivity.enquiryStatuses(this);
        followups = EnquiriesActivity.enquiryFollowups(this);
        showEnquiry();

        spinner_enquiry_status.setAdapter(new EnquiryStatusAdapter(this, statuses));
        // Status values start at 1, so status 3 selects position 2; Math.max keeps a status of 0
        // on the first item. The listener is set only after this selection is in place.
        spinner_enquiry_status.setSelection(Math.max(0, enquiry.getStatus() - 1), false);
        spinner_enquiry_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinners report the current selection after layout, and a user can pick the same
                // item again; comparing values keeps both cases from sending an update.
                if (statuses.get(position).getValue() != enquiry.getStatus())
                    presenter.updateEnquiryStatus(enquiry.getId(), statuses.get(position), caretakerTutorId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_followup_type.setAdapter(new EnquiryFollowupAdapter(this, followups));
        tv_followup_status_update.setOnClickListener(v -> onAddActivityClicked());
        // Started for a result with the same extras so the edited enquiry comes back through
        // onActivityResult.
        tv_edit.setOnClickListener(v -> startActivityForResult(new Intent(this, EditEnquiryActivity.class)
                .putExtra("param_enquiry", enquiry)
                .putExtra("ENQUIRY_CARETAKER_TUTOR_ID", caretakerTutorId), REQUEST_EDIT));
        tv_delete.setOnClickListener(v -> presenter.deleteEnquiry(enquiry.getId(), caretakerTutorId));
        tv_enquiry_history.setOnClickListener(v -> startActivity(new Intent(this, EnquiryHistoryActivity.class)
                .putExtra("PARAM_ENQUIRY_ID", enquiry.getId())
                .putExtra("ENQUIRY_CARETAKER_TUTOR_ID", caretakerTutorId)));
        tv_enquiry_batchdata.setOnClickListener(v -> presenter.loadBatches());
        tv_select_followup_date.setOnClickListener(v -> onScheduleEventClicked());

        // Loaded once at creation; rows are built when showEnquiryActivities is called.
        presenter.loadEnquiryActivities(enquiry.getId(), caretakerTutorId);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit that returned data replaces the enquiry. RESULT_OK is passed up
        // so EnquiriesActivity reloads its list.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && data != null) {
            enquiry = data.getParcelableExtra("param_enquiry");
            showEnquiry();
            setResult(RESULT_OK);
        }
    }

    /**
     * et_mobile is prefilled with the stored number, so addStudent sends it unless the user
     * changes it first.
     */
    public final void showEnquiry() {
        tv_name.setText(enquiry.getName());
        tv_mobile.setText(enquiry.getMobile());
        tv_subject.setText(enquiry.getSubject());
        tv_notes.setText(enquiry.getNotes());
        et_mobile.setText(enquiry.getMobile());
    }

    /**
     * Position 0 is the no-choice entry and is rejected with a message. Otherwise an activity is
     * created whose type is the follow-up value and whose due time is this time tomorrow; for
     * example, picking position 2 on the 10th sends type 2 due on the 11th, as formatted by
     * presenter.formatDate.
     */
    public void onAddActivityClicked() {
        int position = spinner_followup_type.getSelectedItemPosition();
        if (position == 0) {
            showMessage(R.string.select_followup_type);
            return;
        }
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, 1);
        EnquiryActivity activity = new EnquiryActivity();
        activity.setType(followups.get(position).getValue());
        activity.setEndTime(presenter.formatDate(time));
        presenter.addActivity(enquiry.getId(), activity, caretakerTutorId);
    }

    /**
     * Puts the event form in fragment_container, prefilled with a name built from the enquiry name
     * and with tomorrow's date. replace keeps a single form when the user taps again, and
     * commitNow runs the transaction at once.
     */
    public void onScheduleEventClicked() {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, 1);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, EnquiryDetailsFragment.newInstance(
                        getString(R.string.enquiry_followup_event, enquiry.getName()), presenter.formatDate(time)))
                .commitNow();
    }

    /**
     * Rows are cleared and rebuilt on each response, and a null list leaves the section empty. The
     * type name is found by index because follow-up values equal their index; a type past the end
     * of the list shows an empty name. Tapping a row sends a "done" update for that activity.
     */
    @Override
    public void showEnquiryActivities(EnquiryListActivityModel response) {
        rv_activities.removeAllViews();
        if (response.getActivities() == null)
            return;
        for (EnquiryActivity activity : response.getActivities()) {
            TextView row = new TextView(this);
            String type = activity.getType() < followups.size() ? followups.get(activity.getType()).getName() : "";
            row.setText(getString(R.string.enquiry_activity_row, type, activity.getEndTime()));
            row.setOnClickListener(v -> presenter.updateActivity(enquiry.getId(), activity.getId(), "done", caretakerTutorId));
            rv_activities.addView(row);
        }
    }

    /**
     * One row per batch. Tapping a row enrols the enquirer into that batch alone, using the
     * enquiry name and the current text of et_mobile.
     */
    @Override
    public void showBatches(ArrayList<BatchBaseModel> data) {
        ll_batches.removeAllViews();
        if (data == null)
            return;
        for (BatchBaseModel batch : data) {
            TextView row = new TextView(this);
            row.setText(batch.getName());
            row.setOnClickListener(v -> {
                ArrayList<BatchBaseModel> selected = new ArrayList<>();
                selected.add(batch);
                presenter.addStudent(enquiry.getName(), et_mobile.getText().toString(), selected, enquiry.getId());
            });
            ll_batches.addView(row);
        }
    }

    @Override
    public void showEnquiryStatus(EnquiryStatus status) {
        // Storing the new value keeps the spinner listener's comparison in step, so the same
        // status is not sent again.
        enquiry.setStatus(status.getValue());
        showMessage(getString(R.string.enquiry_status_updated, status.getName()));
        setResult(RESULT_OK);
    }

    /**
     * Clears the batch rows, sets the status to the second entry (value 2) and moves the spinner
     * to position 1. Because the stored status now matches, the listener sends no second update.
     */
    @Override
    public void showStudentAdded() {
        showMessage(R.string.enquiry_student_added);
        ll_batches.removeAllViews();
        enquiry.setStatus(statuses.get(1).getValue());
        spinner_enquiry_status.setSelection(1, false);
        setResult(RESULT_OK);
    }

    @Override
    public void showInvalidMobile() {
        et_mobile.setError(getString(R.string.enter_valid_mobile));
    }

    @Override
    public void onActivityAdded() {
        showMessage(R.string.enquiry_activity_added);
        // Returns the follow-up spinner to the no-choice position, so the next add needs a fresh
        // choice.
        spinner_followup_type.setSelection(0);
    }

    @Override
    public void navigateBack() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void refreshEnquiryList() {
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
