/*
 * Shows the phone's contacts as checkboxes and hands the checked ones to the host activity.
 * initView sets up the list and the Done button. It loads contacts through
 * ContactsListActivity.readContacts once READ_CONTACTS is granted, and asks for the permission
 * first if needed. Checking and unchecking rows adds to or removes from selectedContacts. Done
 * passes a copy of that list to the host activity, which must implement ContactsSelectedListener.
 */
package co.valmera.app.ui.common.selectcontacts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.contact.ContactModel;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;
import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectContactsFragment extends BaseFragment {

    /**
     * Host activities implement this to receive the picked contacts; the fragment casts its
     * activity to it without checking first.
     */
    public interface ContactsSelectedListener {
        void onContactsSelected(ArrayList<ContactModel> contacts);
    }

    @Inject
    public MvpView<MvpView2> presenter;

    public RecyclerView rv_contacts;
    public TextView tv_no_contacts;
    public TextView tv_done;

    public final ArrayList<ContactModel> contacts = new ArrayList<>();
    /**
     * Matching relies on ContactModel equality through contains and remove. The list survives a
     * reload, because loadContacts clears only the contacts list.
     */
    public final ArrayList<ContactModel> selectedContacts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_select_contacts, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        rv_contacts = view.findViewById(R.id.rv_contacts);
        tv_no_contacts = view.findViewById(R.id.tv_no_contacts);
        tv_done = view.findViewById(R.id.tv_done);
        rv_contacts.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_contacts.setAdapter(new ContactsAdapter());
        // If nothing is checked, Done only shows a prompt. Otherwise the activity gets a copy, so
        // later changes here don't alter what it received. A host that does not implement
        // ContactsSelectedListener fails with a ClassCastException.
        tv_done.setOnClickListener(v -> {
            if (selectedContacts.isEmpty())
                showToast(getString(R.string.select_contacts));
            else
                ((ContactsSelectedListener) requireActivity()).onContactsSelected(new ArrayList<>(selectedContacts));
        });
        // Fragment.requestPermissions sends the answer to this fragment's
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
            loadContacts();
        else
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, matching the single permission requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            loadContacts();
        else
            showToast(getString(R.string.contacts_permission_required));
    }

    public void loadContacts() {
        contacts.clear();
        contacts.addAll(ContactsListActivity.readContacts(requireContext()));
        // The adapter reads the contacts field directly, so a full refresh is enough after
        // refilling it.
        rv_contacts.getAdapter().notifyDataSetChanged();
        tv_no_contacts.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        presenter.onStop();
        super.onDestroyView();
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
            // A recycled row still carries the listener of the contact it showed before. Removing
            // it first stops setChecked below from adding or removing that earlier contact.
            row.setOnCheckedChangeListener(null);
            row.setText(getString(R.string.contact_row, contact.getName(), contact.getMobile()));
            // The checked state comes from selectedContacts, so a row keeps its tick when scrolled
            // away and back.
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
