/*
 * Lists group conversations on a standalone screen, using the same presenter contract and adapter
 * as the chats list, with only the group path active. onCreate injects and attaches the presenter,
 * finds the views by id, sets up paging and requests the first page. The presenter answers through
 * showGroupConversations; the search, archive, link and title callbacks do nothing here. Tapping a
 * row opens the chat window for that conversation.
 */
package co.valmera.app.ui.tutor.home.chatslist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chatV2.BottomSheetOption;
import co.valmera.app.data.model.chatV2.Conversation;
import co.valmera.app.data.model.chatV2.ConversationModelV2;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.shield.lttok.R;

import app.chats.list.ChatsPresenterContract;
import app.chats.list.ChatsView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.chat.conversations.ConversationAdapter;
import app.ui.chat.conversations.ConversationType;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentGroupsActivity extends BaseActivity implements ChatsView, ConversationAdapter.ConversationListener {

    @Inject
    public ChatsPresenterContract<ChatsView> presenter;

    /**
     * Assigned with findViewById in onCreate rather than through annotation binding.
     */
    public TextView tv_header_text;
    public RecyclerView rv_conversations;

    private ConversationAdapter conversationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_groups);
        setTitle(R.string.student_groups);
        // Builds a per-activity component on top of the application's component. Injection must
        // come before attachView, because presenter is null until this call.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_header_text = findViewById(R.id.tv_header_text);
        rv_conversations = findViewById(R.id.rv_conversations);
        conversationAdapter = new ConversationAdapter(this, new ArrayList<>(), this, new ConversationType.NewConversationType(0));
        rv_conversations.setLayoutManager(new LinearLayoutManager(this));
        rv_conversations.setAdapter(conversationAdapter);
        // Paging uses the group-specific flags. At the bottom of the list, with more groups
        // available and no group load running, the next page is appended (false).
        rv_conversations.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(1) && presenter.getCanLoadGroup() && !presenter.getLoadingGroup())
                    presenter.fetchGroupConversations(false);
            }
        });
        // true requests the first page, which clears any existing rows in showGroupConversations.
        presenter.fetchGroupConversations(true);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * On this screen only group results are shown, so this and the other non-group callbacks are
     * left empty.
     */
    @Override
    public void showSearchResults(boolean isloading, ConversationModelV2.ConversationResponse conversationResponse, String headerText) {
    }

    @Override
    public void showArchivedConversations(boolean isLoading, ArrayList<Conversation> conversationList, String headerText) {
    }

    /**
     * Same replace-or-append rule as the chats list: true clears before adding, a null list keeps
     * the existing rows, and a null or empty header is hidden.
     */
    @Override
    public void showGroupConversations(boolean isloading, ArrayList<Conversation> conversationList, String headerText) {
        if (isloading)
            conversationAdapter.clearConversations();
        if (conversationList != null)
            conversationAdapter.addConversations(conversationList);
        tv_header_text.setText(headerText);
        tv_header_text.setVisibility(TextUtils.isEmpty(headerText) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCreateLinks(ArrayList<BottomSheetOption> bottomSheetOptionArrayList) {
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showConversation(Conversation conversation) {
        conversationAdapter.updateConversation(conversation);
    }

    @Override
    public void onConversationClick(Conversation chatConversation) {
        // The conversation id is passed under the same key the chats list uses when it opens the
        // chat window.
        startActivity(new Intent(this, ChatWindowActivity.class)
                .putExtra("PARAM_CONVERSATION_ID", chatConversation.getConversationId()));
    }
}
