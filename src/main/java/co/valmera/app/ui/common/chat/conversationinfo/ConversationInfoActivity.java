/*
 * Shows a conversation's name, participants and a replies switch, and opens
 * SelectRecipientActivity to add participants. The conversation id, name and participant list come
 * from intent extras and are given to the presenter before the first render. When no participant
 * list is passed, a list holding only the self participant is used. Switch clicks update the
 * presenter and ask it to toggle replies. A successful return from adding participants makes the
 * presenter reload and sets RESULT_OK for this screen's own caller.
 */
package co.valmera.app.ui.common.chat.conversationinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chat.ChatContact;
import co.valmera.app.data.model.chat.Conversation;
import co.valmera.app.data.model.chat.DbParticipant;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

import ui.chat.conversationinfo.ConversationInfoPresenter;
import ui.chat.conversationinfo.ConversationInfoView;

public class ConversationInfoActivity extends BaseActivity implements ConversationInfoView {

    /**
     * Request code that lets onActivityResult recognise the add-participants screen.
     */
    public static final int REQUEST_ADD_PARTICIPANTS = 401;

    @Inject
    public ConversationInfoPresenter<ConversationInfoView> presenter;

    public TextView tvConversationName;
    public LinearLayout layoutRepliesToggler;
    public CompoundButton switch_toggle_replies;
    public LinearLayout ll_participants_group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_info);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tvConversationName = findViewById(R.id.tvConversationName);
        layoutRepliesToggler = findViewById(R.id.layoutRepliesToggler);
        switch_toggle_replies = findViewById(R.id.switch_toggle_replies);
        ll_participants_group = findViewById(R.id.ll_participants_group);

        // The presenter only gets a conversation carrying its id.
        Conversation conversation = new Conversation();
        conversation.setId(getIntent().getStringExtra("PARAM_CONVERSATION_ID"));
        presenter.setConversation(conversation);
        String name = getIntent().getStringExtra("PARAM_CONVERSATION_NAME");
        if (!TextUtils.isEmpty(name))
            tvConversationName.setText(name);

        ArrayList<DbParticipant> participants = getIntent().getParcelableArrayListExtra("PARAM_PARTICIPANTS");
        if (participants == null) {
            participants = new ArrayList<>();
            participants.add(presenter.createSelfParticipant());
        }
        presenter.setParticipants(participants);
        // Rows are drawn from what the presenter holds after setParticipants, converted to
        // contacts.
        showParticipants(presenter.toContacts(presenter.getParticipants()));

        showReplies(presenter.isReplyEnabled());
        // An OnClickListener is used rather than a check-change listener, so setChecked in
        // showReplies does not trigger a toggle.
        switch_toggle_replies.setOnClickListener(v -> {
            presenter.setRepliesEnabled(switch_toggle_replies.isChecked());
            presenter.toggleReplies();
        });
        // Integer.parseInt needs the conversation id extra to be a numeric string. A missing or
        // non-numeric id throws when the button is tapped.
        findViewById(R.id.tv_add_participants_group).setOnClickListener(v -> startActivityForResult(new Intent(this, SelectRecipientActivity.class)
                .putExtra(SelectRecipientActivity.EXTRA_TYPE, "start_group_chat")
                .putExtra(SelectRecipientActivity.PARAM_CONVERSATION_ID, Integer.parseInt(conversation.getId())), REQUEST_ADD_PARTICIPANTS));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the participants and this screen's result unchanged.
        if (requestCode == REQUEST_ADD_PARTICIPANTS && resultCode == RESULT_OK) {
            presenter.loadParticipants();
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showParticipants(ArrayList<ChatContact> contacts) {
        ll_participants_group.removeAllViews();
        for (ChatContact contact : contacts) {
            TextView row = new TextView(this);
            row.setText(TextUtils.isEmpty(contact.getBatchData()) ? contact.getName()
                    : getString(R.string.participant_row, contact.getName(), contact.getBatchData()));
            ll_participants_group.addView(row);
        }
    }

    @Override
    public void showReplies(boolean isEnabled) {
        switch_toggle_replies.setChecked(isEnabled);
    }
}
