/*
 * Edits the name, mobile, subject and notes of the enquiry passed in "param_enquiry". The fields
 * are prefilled from it. Tapping done writes the trimmed text back into that same Enquiry object
 * and asks the presenter to save it under the intent's tutor id, or the presenter's own tutor id
 * if the extra is absent. When the presenter calls showEnquiry, the saved enquiry goes back to
 * EnquiryDetailsActivity as a RESULT_OK and this screen closes.
 */
package co.valmera.app.ui.tutor.enquiry.edit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.enquiry.edit.EditEnquiryMvpPresenter;
import app.enquiry.edit.EditEnquiryMvpView;

import javax.inject.Inject;

public class EditEnquiryActivity extends BaseActivity implements EditEnquiryMvpView {

    @Inject
    public EditEnquiryMvpPresenter<EditEnquiryMvpView> presenter;

    public EditText et_name;
    public EditText et_mobile;
    public EditText et_subject;
    public EditText et_notes;
    public TextView tv_done;

    public Enquiry enquiry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_enquiry);
        setTitle(R.string.edit_enquiry);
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
        tv_done = findViewById(R.id.tv_done);

        enquiry = getIntent().getParcelableExtra("param_enquiry");
        et_name.setText(enquiry.getName());
        et_mobile.setText(enquiry.getMobile());
        et_subject.setText(enquiry.getSubject());
        et_notes.setText(enquiry.getNotes());
        // The enquiry object takes the trimmed values before the save call, so it holds the edits
        // whatever the save's outcome.
        tv_done.setOnClickListener(v -> {
            enquiry.setName(et_name.getText().toString().trim());
            enquiry.setMobile(et_mobile.getText().toString().trim());
            enquiry.setSubject(et_subject.getText().toString().trim());
            enquiry.setNotes(et_notes.getText().toString().trim());
            presenter.saveEnquiry(enquiry, getIntent().getIntExtra("ENQUIRY_CARETAKER_TUTOR_ID", presenter.getTutorId()));
        });
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showEnquiry(Enquiry enquiry) {
        setResult(RESULT_OK, new Intent().putExtra("param_enquiry", enquiry));
        finish();
    }
}
