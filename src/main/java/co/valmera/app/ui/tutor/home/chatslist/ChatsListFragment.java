/*
 * Shows a searchable, paged list of conversations, driven by an injected presenter that answers
 * through the ChatsView callbacks. onCreateView binds the views, injects the presenter and
 * attaches it. initView then builds the adapter, wires the scroll and search listeners, and
 * requests the first page with an empty query. Search results, archived lists and group lists all
 * pass through one private method that either replaces or extends the adapter's rows. Each resume
 * after the first, and each onRefresh, repeats the search with the current query text, and
 * onDestroy stops the presenter.
 */
package co.valmera.app.ui.tutor.home.chatslist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.valmera.app.data.model.chatV2.BottomSheetOption;
import co.valmera.app.data.model.chatV2.Conversation;
import co.valmera.app.data.model.chatV2.ConversationModelV2;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.shield.lttok.R;

import app.chats.list.BottomSheetOptionAdapter;
import app.chats.list.ChatsPresenterContract;
import app.chats.list.ChatsView;
import app.ui.base.BaseFragment;
import app.ui.chat.conversations.ConversationAdapter;
import app.ui.chat.conversations.ConversationType;
import app.util.DeeplinkNavigator;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChatsListFragment extends BaseFragment implements ChatsView, ConversationAdapter.ConversationListener {

    /**
     * Stays null until getPresenter().inject(this) runs in onCreateView, so attachView and every
     * fetch must come after that call.
     */
    @Inject
    public ChatsPresenterContract<ChatsView> presenter;

    @BindView(R.id.tv_chats_title)
    public TextView tv_chats_title;

    @BindView(R.id.et_search)
    public EditText et_search;

    @BindView(R.id.tv_header_text)
    public TextView tv_header_text;

    @BindView(R.id.rv_conversations)
    public RecyclerView rv_conversations;

    /**
     * Created in initView with an empty list; every show callback writes into it, so initView must
     * run before the presenter delivers anything.
     */
    private ConversationAdapter conversationAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chats_list, container, false);
        // The view fields have to be bound before the presenter is attached, because any callback
        // it delivers touches those fields.
        setUnbinder(ButterKnife.bind(this, rootView));
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        conversationAdapter = new ConversationAdapter(getContext(), new ArrayList<>(), this, new ConversationType.NewConversationType(0));
        rv_conversations.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_conversations.setAdapter(conversationAdapter);
        // Infinite scroll: direction 1 checks downward. Once the bottom is reached, more results
        // are available and no fetch is running, the next page is appended (false) for the current
        // query. The loading guard stops repeated scroll callbacks from sending duplicate page
        // requests.
        rv_conversations.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(1) && presenter.getCanLoadSearch() && !presenter.getLoading())
                    presenter.fetchSearchConversations(false, et_search.getText().toString());
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit restarts the search from the first page (true) with the full text.
            // Nothing here debounces, so each keystroke issues its own fetch.
            @Override
            public void afterTextChanged(Editable s) {
                presenter.fetchSearchConversations(true, s.toString());
            }
        });
        // The chat type is set before the initial fetch. The empty query is the same request the
        // search box sends when it is cleared.
        presenter.setChatType(1);
        presenter.fetchSearchConversations(true, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag, because initView has already fetched; later
        // resumes, for example on returning from a chat window, run the search again.
        if (isDataLoaded())
            onRefresh();
        setDataLoaded(true);
    }

    @Override
    public void onRefresh() {
        // presenter can still be null if a refresh arrives before onCreateView has injected it.
        if (presenter != null)
            presenter.fetchSearchConversations(true, et_search.getText().toString());
    }

    @Override
    public void showSearchResults(boolean isloading, ConversationModelV2.ConversationResponse conversationResponse, String headerText) {
        showConversations(isloading, conversationResponse.getConversationList(), headerText);
    }

    @Override
    public void showArchivedConversations(boolean isLoading, ArrayList<Conversation> conversationList, String headerText) {
        showConversations(isLoading, conversationList, headerText);
    }

    @Override
    public void showGroupConversations(boolean isloading, ArrayList<Conversation> conversationList, String headerText) {
        showConversations(isloading, conversationList, headerText);
    }

    /**
     * isLoading true marks a first page, so the rows are cleared before adding: typing "ab" after
     * "a" replaces the "a" results, while false appends the next page. A null list leaves the rows
     * as they are but still updates the header, which is hidden when the text is null or empty.
     */
    private void showConversations(boolean isLoading, ArrayList<Conversation> conversationList, String headerText) {
        if (isLoading)
            conversationAdapter.clearConversations();
        if (conversationList != null)
            conversationAdapter.addConversations(conversationList);
        tv_header_text.setText(headerText);
        tv_header_text.setVisibility(TextUtils.isEmpty(headerText) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCreateLinks(ArrayList<BottomSheetOption> bottomSheetOptionArrayList) {
        // The button is looked up in the current root view instead of being bound, and the method
        // returns quietly if there is no view yet or the layout lacks it. It is shown only when
        // there is at least one option.
        View fab = getView() == null ? null : getView().findViewById(R.id.fabChat);
        if (fab == null)
            return;
        fab.setVisibility(bottomSheetOptionArrayList == null || bottomSheetOptionArrayList.isEmpty() ? View.GONE : View.VISIBLE);
        // Each tap builds a new bottom sheet holding a list of the options captured by the latest
        // call. Picking one dismisses the sheet first, then follows its deeplink if it is
        // non-null.
        fab.setOnClickListener(v -> {
            BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
            RecyclerView rvOptions = new RecyclerView(requireContext());
            rvOptions.setId(R.id.rvBottomSheetOptions);
            rvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
            rvOptions.setAdapter(new BottomSheetOptionAdapter(bottomSheetOptionArrayList, deeplinkModel -> {
                dialog.dismiss();
                if (deeplinkModel != null)
                    DeeplinkNavigator.INSTANCE.handleDeeplink(requireContext(), deeplinkModel, null);
            }));
            dialog.setContentView(rvOptions);
            dialog.show();
        });
    }

    @Override
    public void showTitle(String title) {
        // A null or empty title keeps whatever text the title view already shows.
        if (!TextUtils.isEmpty(title))
            tv_chats_title.setText(title);
    }

    @Override
    public void showConversation(Conversation conversation) {
        conversationAdapter.updateConversation(conversation);
    }

    @Override
    public void onConversationClick(Conversation chatConversation) {
        // The chat window receives only the conversation id, under a plain string key.
        startActivity(new Intent(getContext(), ChatWindowActivity.class)
                .putExtra("PARAM_CONVERSATION_ID", chatConversation.getConversationId()));
    }

    @Override
    public void onDestroy() {
        // Stops the presenter only if injection actually happened.
        if (presenter != null)
            presenter.onStop();
        super.onDestroy();
    }
}
