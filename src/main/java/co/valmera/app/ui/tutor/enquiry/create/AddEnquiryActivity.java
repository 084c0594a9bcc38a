/*
 * Builds a new enquiry from a form with name, mobile, subject, notes and a status spinner, and
 * sends it with the tutor id through the presenter. The status list comes from EnquiriesActivity
 * and serves both as the spinner's data and as the lookup when saving. Name and mobile must be
 * non-blank. On success the result is set to OK, and the saved callback closes the screen.
 */
package co.valmera.app.ui.tutor.enquiry.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.Selectable;
import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.enquiry.details.EnquiryStatusAdapter;
import app.ui.addenquiry.AddEnquiryMvpView;
import app.ui.addenquiry.AddEnquiryView;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class AddEnquiryActivity extends BaseActivity implements AddEnquiryView {

    @Inject
    public AddEnquiryMvpView<AddEnquiryView> presenter;

    public EditText et_name;
    public EditText et_mobile;
    public EditText et_subject;
    public EditText et_notes;
    public Spinner spinner_enquiry_status;
    public TextView tv_done;

    public ArrayList<EnquiryStatus> statuses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_enquiry);
        setTitle(R.string.add_enquiry);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        et_subject = findViewById(R.id.et_subject);
        et_notes = findViewById(R.id.et_notes);
        spinner_enquiry_status = findViewById(R.id.spinner_enquiry_status);
        tv_done = findViewById(R.id.tv_done);

        // The same list feeds the adapter and onSaveClicked, so a spinner position maps directly
        // to an index in statuses.
        statuses = EnquiriesActivity.enquiryStatuses(this);
        spinner_enquiry_status.setAdapter(new EnquiryStatusAdapter(this, statuses));
        tv_done.setOnClickListener(v -> onSaveClicked());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void onSaveClicked() {
        // Only emptiness after trimming is checked, name before mobile. The first failure marks
        // that field and stops.
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            et_name.setError(getString(R.string.enter_enquiry_name));
            return;
        }
        if (TextUtils.isEmpty(et_mobile.getText().toString().trim())) {
            et_mobile.setError(getString(R.string.enter_valid_mobile));
            return;
        }
        Enquiry enquiry = new Enquiry();
        enquiry.setName(et_name.getText().toString().trim());
        enquiry.setMobile(et_mobile.getText().toString().trim());
        enquiry.setSubject(et_subject.getText().toString().trim());
        enquiry.setNotes(et_notes.getText().toString().trim());
        // The status value saved is the getValue of the entry at the selected spinner position.
        enquiry.setStatus(statuses.get(spinner_enquiry_status.getSelectedItemPosition()).getValue());
        // The creation time is the device's current time, formatted with valmera_date_format.
        enquiry.setCreatedAt(CommonUtils.formatDateOrNull(Calendar.getInstance().getTime(), getString(R.string.valmera_date_format)));
        // The tutor id is taken from the presenter itself.
        presenter.addEnquiry(enquiry, presenter.getTutorId());
    }

    @Override
    public void onApiSuccess() {
        setResult(RESULT_OK);
    }

    @Override
    public void onEnquirySaved() {
        finish();
    }

    /**
     * AddEnquiryView is shared with AssignLeadActivity, which fills its tutor list. This screen
     * shows no tutors, so the body is empty.
     */
    @Override
    public void showTutors(ArrayList<? extends Selectable> tutors) {
    }
}
