package co.valmera.app.ui.tutor.studentDetails.addparent;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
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

public class AddParentFromContactsActivity extends BaseActivity implements AddContactsView {

    @Inject
    public AddContactsContract<AddContactsView> presenter;

    public RecyclerView rv_contacts;
    public TextView tv_no_contacts;

    public int studentId;
    public final ArrayList<ContactModel> contacts = new ArrayList<>();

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

        studentId = getIntent().getIntExtra("PARAM_STUDENT_ID", -1);
        rv_contacts = findViewById(R.id.rv_contacts);
        tv_no_contacts = findViewById(R.id.tv_no_contacts);
        rv_contacts.setLayoutManager(new LinearLayoutManager(this));
        rv_contacts.setAdapter(new ContactsAdapter());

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

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void setErrorContacts(ArrayList<StudentBaseModel> errorList) {
    }

    @Override
    public String getBatchId() {
        return null;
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
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void navigateBackToList() {
        finish();
    }

    public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ContactModel contact = contacts.get(position);
            ((TextView) holder.itemView).setText(getString(R.string.contact_row, contact.getName(), contact.getMobile()));
            holder.itemView.setOnClickListener(v -> presenter.addParentContact(contact, studentId));
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }
    }
}
