package co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class AddStudentFromContactsActivity extends BaseActivity implements AddContactsView {

    @Inject
    public AddContactsContract<AddContactsView> presenter;

    public RecyclerView rv_contacts;
    public TextView tv_no_contacts;
    public Button button_add;

    public String batchCode;
    public boolean addFaculty;
    public final ArrayList<ContactModel> contacts = new ArrayList<>();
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

        rv_contacts = findViewById(R.id.rv_contacts);
        tv_no_contacts = findViewById(R.id.tv_no_contacts);
        button_add = findViewById(R.id.button_add);
        rv_contacts.setLayoutManager(new LinearLayoutManager(this));
        rv_contacts.setAdapter(new ContactsAdapter());
        button_add.setOnClickListener(v -> onAddClicked());

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
            loadContacts();
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            loadContacts();
        else
            showMessage(getString(R.string.contacts_permission_required));
    }

    public void loadContacts() {
        contacts.clear();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ContactModel contact = new ContactModel();
                contact.setName(cursor.getString(0));
                contact.setMobile(cursor.getString(1));
                contacts.add(contact);
            }
            cursor.close();
        }
        rv_contacts.getAdapter().notifyDataSetChanged();
        tv_no_contacts.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onAddClicked() {
        if (selectedContacts.isEmpty()) {
            showMessage(getString(R.string.select_contacts));
            return;
        }
        if (addFaculty)
            presenter.addFaculty(new ArrayList<>(selectedContacts), 0);
        else
            presenter.addStudents(new ArrayList<>(selectedContacts));
    }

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
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void refreshView() {
        if (errorContacts == null || errorContacts.isEmpty()) {
            setResult(RESULT_OK);
            finish();
        } else {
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

    public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckBox row = new CheckBox(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ContactModel contact = contacts.get(position);
            CheckBox row = (CheckBox) holder.itemView;
            row.setOnCheckedChangeListener(null);
            boolean failed = isErrorContact(contact);
            row.setText(getString(failed ? R.string.contact_row_not_added : R.string.contact_row, contact.getName(), contact.getMobile()));
            row.setTextColor(failed ? Color.RED : Color.BLACK);
            row.setChecked(selectedContacts.contains(contact));
            row.setOnCheckedChangeListener((button, checked) -> {
                if (checked)
                    selectedContacts.add(contact);
                else
                    selectedContacts.remove(contact);
            });
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }
    }
}
