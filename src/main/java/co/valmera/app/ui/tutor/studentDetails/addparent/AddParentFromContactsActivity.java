/*
 * Contact picker that adds a tapped phone contact as a parent of the student named in the
 * launching intent. It builds on ContactsListActivity: setUpContacts loads the contacts, and
 * newRow and bindRow draw each one as a TextView. A tap sends the contact and student id to the
 * inherited presenter, and onParentAdded returns RESULT_OK.
 */
package co.valmera.app.ui.tutor.studentDetails.addparent;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.ui.common.selectcontacts.ContactsListActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

public class AddParentFromContactsActivity extends ContactsListActivity {

    public int studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_parent_from_contacts);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        setTitle(R.string.add_parent);

        // Same literal key as StudentDetailsActivity.PARAM_STUDENT_ID; -1 when absent.
        studentId = getIntent().getIntExtra("PARAM_STUDENT_ID", -1);
        setUpContacts();
    }

    @Override
    protected TextView newRow(Context context) {
        return new TextView(context);
    }

    @Override
    protected void bindRow(TextView row, ContactModel contact) {
        // The row text fills contact_row with the contact's name and mobile. The click sends the
        // studentId held at tap time.
        row.setText(getString(R.string.contact_row, contact.getName(), contact.getMobile()));
        row.setOnClickListener(v -> presenter.addParentContact(contact, studentId));
    }

    /**
     * This callback and setErrorContacts have empty bodies, so those updates change nothing on
     * this screen.
     */
    @Override
    public void refreshView() {
    }

    @Override
    public void setErrorContacts(ArrayList<StudentBaseModel> errorList) {
    }

    @Override
    public String getBatchId() {
        // Returns null here.
        return null;
    }

    @Override
    public void onParentAdded() {
        setResult(RESULT_OK);
        finish();
    }
}
