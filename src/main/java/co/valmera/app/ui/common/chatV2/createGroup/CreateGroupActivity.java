/*
 * Creates a group, or edits an existing one when a conversation id extra is present; -1 means a
 * new group. On the create path Done needs a name and calls createGroup with the passed user list.
 * onConversationCreated then stores the new id and loads participants, which turns the screen into
 * edit mode. On the edit path Done renames the group, and participants are shown as rows with
 * remove and reply-toggle actions. refreshList reloads the rows after such changes.
 */
package co.valmera.app.ui.common.chatV2.createGroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.data.model.chatV2.ParticipantsResponseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.chat.group.CreateGroupPresenter;
import app.chat.group.ParticipantsView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateGroupActivity extends BaseActivity implements ParticipantsView {

    public static final String PARAM_CONVERSATION_ID = "PARAM_CONVERSATION_ID";
    public static final String PARAM_CONVERSATION_LIST = "PARAM_CONVERSATION_LIST";

    @Inject
    public CreateGroupPresenter<ParticipantsView> presenter;

    public EditText et_name;
    public View btn_done;
    public TextView tv_create_group;
    public LinearLayout ll_participants_group;

    /**
     * -1 until the intent supplies an id or onConversationCreated sets one. Every later Done and
     * every participant action depend on it.
     */
    public int conversationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_name = findViewById(R.id.et_name);
        btn_done = findViewById(R.id.btn_done);
        tv_create_group = findViewById(R.id.tv_create_group);
        ll_participants_group = findViewById(R.id.ll_participants_group);
        conversationId = getIntent().getIntExtra(PARAM_CONVERSATION_ID, -1);
        btn_done.setOnClickListener(v -> {
            String name = et_name.getText().toString().trim();
            // In edit mode the name goes to updateGroupName without the empty check the create
            // path has.
            if (conversationId != -1) {
                presenter.updateGroupName(conversationId, name);
            } else if (TextUtils.isEmpty(name)) {
                showToast(R.string.enter_group_name);
            } else {
                ArrayList<Integer> users = getIntent().getIntegerArrayListExtra(PARAM_CONVERSATION_LIST);
                presenter.createGroup(2, name, users == null ? new ArrayList<>() : users);
            }
        });
        if (conversationId != -1)
            presenter.loadParticipants(true, conversationId, "");
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showParticipants(ParticipantsResponseModel data, boolean clear) {
        if (clear)
            ll_participants_group.removeAllViews();
        if (data.participantsResponse == null || data.participantsResponse.participantList == null)
            return;
        for (ChatUser user : data.participantsResponse.participantList) {
            View row = getLayoutInflater().inflate(R.layout.item_group_participant, ll_participants_group, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(user.name);
            row.findViewById(R.id.tv_remove).setOnClickListener(v -> presenter.removeParticipant(conversationId, user.userId));
            ((TextView) row.findViewById(R.id.tv_label)).setText(user.permissions.canReply == 1 ? R.string.turn_replies_off : R.string.turn_replies_on);
            row.findViewById(R.id.tv_label).setOnClickListener(v -> presenter.switchReplyStatus(conversationId, user.userId, user.permissions.canReply == 1 ? 0 : 1));
            ll_participants_group.addView(row);
        }
    }

    @Override
    public void refreshList() {
        presenter.loadParticipants(true, conversationId, "");
    }

    @Override
    public void showGroupName(String groupName) {
        setTitle(groupName);
    }

    @Override
    public void onConversationCreated(int conversationId) {
        // Keeping the id makes later Done taps rename rather than create again, and gives the
        // remove and reply actions their conversation.
        this.conversationId = conversationId;
        presenter.loadParticipants(true, conversationId, "");
    }
}
