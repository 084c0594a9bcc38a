/*
 * Form that adds one student, by name and mobile number, to the batch whose code comes in the
 * intent. Input is checked here, wrapped as a single-element ContactModel list and passed to the
 * injected presenter. The presenter reports rejects through setErrorContacts and then calls
 * refreshView. The screen closes with RESULT_OK only when nothing was rejected, and that result is
 * what makes AddStudentsActivity close as well.
 */
package co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import addcontacts.AddContactsContract;
import addcontacts.AddContactsView;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddContactManuallyActivity extends BaseActivity implements AddContactsView {

    @Inject
    public AddContactsContract<AddContactsView> presenter;

    public EditText et_student_name;
    public EditText et_student_mobile;
    public Button button_add;

    public String batchCode;
    public ArrayList<StudentBaseModel> errorContacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact_manually);
        setTitle(R.string.add_student_manually);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        // Runs after setContentView, so the layout's views exist when binding happens.
        ButterKnife.bind(this);
        presenter.attachView(this);
        batchCode = getIntent().getStringExtra("PARAM_BATCH_CODE");
    }

    /**
     * The name is checked before the mobile number, so only one error shows at a time. The mobile
     * must contain at least ten digits once non-digits are removed. For example, "+91 98765" has 7
     * digits and is refused, while "98765 43210" has 10 and passes. The number is then sent
     * trimmed but otherwise as typed, not as digits only.
     */
    public void onAddStudentClicked() {
        String name = et_student_name.getText().toString().trim();
        String mobile = et_student_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            et_student_name.setError(getString(R.string.enter_student_name));
            return;
        }
        if (mobile.replaceAll("[^0-9]", "").length() < 10) {
            et_student_mobile.setError(getString(R.string.enter_valid_mobile));
            return;
        }
        ContactModel contact = new ContactModel();
        contact.setName(name);
        contact.setMobile(mobile);
        ArrayList<ContactModel> contacts = new ArrayList<>();
        contacts.add(contact);
        presenter.addStudents(contacts);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void refreshView() {
        // When some entry was rejected, the screen stays open with the typed values still in
        // place.
        if (errorContacts == null || errorContacts.isEmpty()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setErrorContacts(ArrayList<StudentBaseModel> errorList) {
        errorContacts = errorList;
    }

    @Override
    public String getBatchId() {
        return batchCode;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getCountryCode() {
        return "91";
    }

    @Override
    public void onParentAdded() {
    }

    @Override
    public void navigateBackToList() {
        finish();
    }
}
