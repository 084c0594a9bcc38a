/*
 * Shows the contacts the presenter fetches as plain text rows. Each row is the contact's name, or
 * the participant_row string built from the name and batch data when batch data is non-empty.
 * Injection and attachView run before the fetch so the presenter can call showContacts, and the
 * presenter is stopped in onDestroy.
 */
package co.valmera.app.ui.common.chat.contacts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chat.ChatContact;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

import ui.chat.contacts.ContactsPresenter;
import ui.chat.contacts.ContactsView;

public class ChatContactsActivity extends BaseActivity implements ContactsView {

    @Inject
    public ContactsPresenter<ContactsView> presenter;

    public LinearLayout ll_contact_layout;
    public TextView tv_no_contacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_contacts);
        setTitle(R.string.chat_contacts);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        ll_contact_layout = findViewById(R.id.ll_contact_layout);
        tv_no_contacts = findViewById(R.id.tv_no_contacts);
        presenter.fetchContacts();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showContacts(ArrayList<ChatContact> contacts) {
        // Rows are rebuilt on every call. A null list is treated as empty, and the empty message
        // shows whenever no row was added.
        ll_contact_layout.removeAllViews();
        if (contacts != null) {
            for (ChatContact contact : contacts) {
                TextView row = new TextView(this);
                row.setText(TextUtils.isEmpty(contact.getBatchData()) ? contact.getName()
                        : getString(R.string.participant_row, contact.getName(), contact.getBatchData()));
                ll_contact_layout.addView(row);
            }
        }
        tv_no_contacts.setVisibility(ll_contact_layout.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
