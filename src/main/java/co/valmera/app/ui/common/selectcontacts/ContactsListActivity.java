/*
 * Base class for screens that list the phone's contacts using rows a subclass supplies. A subclass
 * calls setUpContacts after setting its layout. That method sets up the list, then either loads
 * contacts at once or asks for the READ_CONTACTS permission and loads them when it is granted.
 * loadContacts refills the shared contacts list from readContacts, which SelectContactsFragment
 * also uses, and shows or hides an empty-state label. The inner adapter builds each row with
 * newRow and fills it with bindRow.
 */
package co.valmera.app.ui.common.selectcontacts;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import addcontacts.AddContactsContract;
import addcontacts.AddContactsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class ContactsListActivity extends BaseActivity implements AddContactsView {

    @Inject
    public AddContactsContract<AddContactsView> presenter;

    public RecyclerView rv_contacts;
    public TextView tv_no_contacts;

    /**
     * Backing list for the adapter. It is cleared and refilled in place, so the adapter keeps
     * reading the same instance.
     */
    public final ArrayList<ContactModel> contacts = new ArrayList<>();

    /**
     * Subclasses create a TextView for each row; the adapter then sets it to full width and
     * wrapped height.
     */
    protected abstract TextView newRow(Context context);

    protected abstract void bindRow(TextView row, ContactModel contact);

    /**
     * Must run after setContentView, because it looks up the list and the empty label in the
     * current layout.
     */
    protected void setUpContacts() {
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
        // Clearing first keeps a second load from listing every contact twice.
        contacts.clear();
        contacts.addAll(readContacts(this));
        rv_contacts.getAdapter().notifyDataSetChanged();
        // The empty label shows whenever no contacts were read, including when the query returned
        // no cursor.
        tv_no_contacts.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // The device's phone contacts, by name.
    static List<ContactModel> readContacts(Context context) {
        List<ContactModel> contacts = new ArrayList<>();
        // Each row of the phone data table holds one number, so a contact with two numbers appears
        // twice. Results are sorted by display name in ascending order.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ContactModel contact = new ContactModel();
                // Indexes 0 and 1 follow the projection order: display name, then number.
                contact.setName(cursor.getString(0));
                contact.setMobile(cursor.getString(1));
                contacts.add(contact);
            }
            cursor.close();
        }
        return contacts;
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getCountryCode() {
        // Returns a fixed code string; it does not read the country_ext resource that other
        // screens parse.
        return "91";
    }

    @Override
    public void navigateBackToList() {
        // Going back to the list simply closes this screen.
        finish();
    }

    public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = newRow(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindRow((TextView) holder.itemView, contacts.get(position));
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }
    }
}
