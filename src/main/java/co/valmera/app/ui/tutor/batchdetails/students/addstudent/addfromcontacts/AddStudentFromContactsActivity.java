/*
 * Shows the contact list provided by ContactsListActivity as rows of checkboxes and sends the
 * ticked contacts to the presenter. They go in as students, or as faculty when PARAM_ADD_FACULTY
 * is true, for the batch code in the intent. Each row's listener keeps selectedContacts in step
 * with its checkbox. After a request, the presenter stores the rejected entries through
 * setErrorContacts and then calls refreshView. That call either closes with RESULT_OK when nothing
 * failed, or redraws the list so that failed numbers appear in red with a separate label.
 */
package co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.ui.common.selectcontacts.ContactsListActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

public class AddStudentFromContactsActivity extends ContactsListActivity {

    public Button button_add;

    public String batchCode;
    public boolean addFaculty;
    public final ArrayList<ContactModel> selectedContacts = new ArrayList<>();
    public ArrayList<StudentBaseModel> errorContacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_from_contacts);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        batchCode = getIntent().getStringExtra("PARAM_BATCH_CODE");
        addFaculty = getIntent().getBooleanExtra("PARAM_ADD_FACULTY", false);
        setTitle(addFaculty ? R.string.add_faculty_from_contacts : R.string.add_students_from_contacts);

        button_add = findViewById(R.id.button_add);
        button_add.setOnClickListener(v -> onAddClicked());
        setUpContacts();
    }

    public void onAddClicked() {
        // With nothing ticked, the user only sees a prompt and the presenter is not called.
        if (selectedContacts.isEmpty()) {
            showMessage(getString(R.string.select_contacts));
            return;
        }
        // The presenter receives a new list, so ticking or unticking rows while the request runs
        // does not change what it was given.
        if (addFaculty)
            presenter.addFaculty(new ArrayList<>(selectedContacts), 0);
        else
            presenter.addStudents(new ArrayList<>(selectedContacts));
    }

    /**
     * Matches on digits only: the last ten digits of a rejected number must end the contact's
     * digits. For example, contact "+91 98765-43210" becomes "919876543210" and rejected
     * "9876543210" ends it, so the contact is flagged. A rejected number with fewer than ten
     * digits, or null (treated as ""), never matches. Before any report, errorContacts is null and
     * nothing is flagged.
     */
    public boolean isErrorContact(ContactModel contact) {
        if (errorContacts == null)
            return false;
        String number = contact.getMobile().replaceAll("[^0-9]", "");
        for (StudentBaseModel error : errorContacts) {
            String errorNumber = error.getMobile() == null ? "" : error.getMobile().replaceAll("[^0-9]", "");
            if (errorNumber.length() >= 10 && number.endsWith(errorNumber.substring(errorNumber.length() - 10)))
                return true;
        }
        return false;
    }

    @Override
    protected TextView newRow(Context context) {
        return new CheckBox(context);
    }

    @Override
    protected void bindRow(TextView view, ContactModel contact) {
        CheckBox row = (CheckBox) view;
        // The old listener is removed before setChecked. Otherwise, restoring a reused row's state
        // would add or remove a contact from selectedContacts.
        row.setOnCheckedChangeListener(null);
        boolean failed = isErrorContact(contact);
        row.setText(getString(failed ? R.string.contact_row_not_added : R.string.contact_row, contact.getName(), contact.getMobile()));
        row.setTextColor(failed ? Color.RED : Color.BLACK);
        // The tick is restored from selectedContacts, which is checked through ContactModel's
        // equals, so the selection survives when rows scroll out and are rebound.
        row.setChecked(selectedContacts.contains(contact));
        row.setOnCheckedChangeListener((button, checked) -> {
            if (checked)
                selectedContacts.add(contact);
            else
                selectedContacts.remove(contact);
        });
    }

    @Override
    public void refreshView() {
        // A null or empty error list means every contact was accepted.
        if (errorContacts == null || errorContacts.isEmpty()) {
            setResult(RESULT_OK);
            finish();
        } else {
            // Redrawing reruns bindRow for every row, which is how rejected contacts get their red
            // text.
            rv_contacts.getAdapter().notifyDataSetChanged();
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
    public void onParentAdded() {
    }
}
