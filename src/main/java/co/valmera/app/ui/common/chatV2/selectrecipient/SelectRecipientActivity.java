/*
 * Lists chat users for picking a recipient, with search, paging and batch/course filters, and
 * passes the result on according to the launch type. The type extra and an optional conversation
 * id decide what Done does: add users to an existing conversation, open group creation, or open
 * broadcast creation. In the default start-a-conversation mode, tapping a user opens a chat
 * directly. Every fetch reads the search text and the keys of the three selection maps, so a
 * change to either restarts from the first page, while reaching the list's end loads the next
 * page.
 */
package co.valmera.app.ui.common.chatV2.selectrecipient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chat.DbParticipant;
import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.data.model.chatV2.filters.FiltersData;
import co.valmera.app.data.model.chatV2.filters.UserType;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.valmera.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity;
import co.valmera.app.ui.common.chatV2.createGroup.CreateGroupActivity;
import co.shield.lttok.R;

import app.chat.conversation.FilterBottomSheet;
import app.chat.recipient.RecipientAdapter;
import app.chat.recipient.RecipientContract;
import app.chat.recipient.RecipientView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class SelectRecipientActivity extends BaseActivity implements RecipientView, RecipientAdapter.AdapterListener {

    public static final String EXTRA_TYPE = "extra_type";
    public static final String PARAM_CONVERSATION_ID = "PARAM_CONVERSATION_ID";

    @Inject
    public RecipientContract<RecipientView> presenter;

    /**
     * Selected filter items keyed by id, and only the keys reach the presenter. applyFilters
     * replaces these maps whole rather than merging into them.
     */
    public HashMap<Integer, UserType> selectedRecipients;
    public HashMap<Integer, UserType> selectedBatches;
    public HashMap<Integer, UserType> selectedCourses;

    public EditText et_search;
    public RecyclerView rv_recipients;
    public View btn_done;
    public RecipientAdapter adapter;
    public FilterBottomSheet filterBottomSheet;

    private final List<UserType> recipients = new ArrayList<>();
    private final List<UserType> batches = new ArrayList<>();
    private final List<UserType> courses = new ArrayList<>();

    private String type;
    private int conversationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_recipient);
        setTitle(R.string.select_recipients);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        type = getIntent().getStringExtra(EXTRA_TYPE);
        // A missing type falls back to the plain start-a-conversation mode, which also makes the
        // adapter non-selectable below.
        if (type == null)
            type = "start_a_conversation";
        // -1 means there is no existing conversation; onDoneClicked checks this value before it
        // looks at the type.
        conversationId = getIntent().getIntExtra(PARAM_CONVERSATION_ID, -1);
        selectedRecipients = new HashMap<>();
        selectedBatches = new HashMap<>();
        selectedCourses = new HashMap<>();

        et_search = findViewById(R.id.et_search);
        rv_recipients = findViewById(R.id.rv_recipients);
        btn_done = findViewById(R.id.btn_done);
        // The second argument is true for every type except start_a_conversation, so only the
        // other modes let the adapter collect selections.
        adapter = new RecipientAdapter(this, !"start_a_conversation".equals(type), type);
        adapter.setListener(this);
        rv_recipients.setLayoutManager(new LinearLayoutManager(this));
        rv_recipients.setAdapter(adapter);
        rv_recipients.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page once the list can no longer scroll down, but only while the
                // presenter reports more data and is not in group mode. Passing false keeps the
                // rows already loaded.
                if (!recyclerView.canScrollVertically(1) && presenter.getHasMore() && !presenter.isGroupMode())
                    fetchUsers(false);
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts the search from the first page with the new text.
                fetchUsers(true);
            }
        });
        btn_done.setOnClickListener(v -> onDoneClicked());
        findViewById(R.id.iv_filter).setOnClickListener(v -> presenter.fetchFilters(true, "1,2", null));
        // Only broadcast shows Done from the start. In other modes it appears once
        // onSelectedCountChanged reports at least one selection.
        btn_done.setVisibility("broadcast".equals(type) ? View.VISIBLE : View.GONE);
        fetchUsers(true);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    private void fetchUsers(boolean refresh) {
        // The key sets are copied into new HashSets, so the presenter gets a snapshot that later
        // changes to the selection maps do not affect.
        presenter.fetchUsers(conversationId, refresh, et_search.getText().toString(),
                new HashSet<>(selectedBatches.keySet()), new HashSet<>(selectedCourses.keySet()),
                new HashSet<>(selectedRecipients.keySet()), false);
    }

    private void onDoneClicked() {
        // An existing conversation takes priority over the type: the selected users are added to
        // it, and onGroupCreated closes with RESULT_OK. With no conversation id and a type other
        // than group chat or broadcast, the click does nothing.
        if (conversationId != -1) {
            presenter.createGroup(conversationId, adapter.getSelectedUsers(), 1);
        } else if ("start_group_chat".equals(type)) {
            startActivity(new Intent(this, CreateGroupActivity.class)
                    .putIntegerArrayListExtra(CreateGroupActivity.PARAM_CONVERSATION_LIST, new ArrayList<>(adapter.getSelectedUsers().keySet())));
            finish();
        } else if ("broadcast".equals(type)) {
            // Broadcast passes the adapter's included users, while group chat passes its selected
            // users. Both forward only the user ids.
            startActivity(new Intent(this, CreateBroadcastActivity.class)
                    .putIntegerArrayListExtra(CreateBroadcastActivity.PARAM_CONVERSATION_LIST, new ArrayList<>(adapter.getIncludedUsers().keySet())));
            finish();
        }
    }

    public void applyFilters(List<UserType> recipients, List<UserType> batches, List<UserType> courses,
                             HashMap<Integer, UserType> selectedRecipients,
                             HashMap<Integer, UserType> selectedBatches,
                             HashMap<Integer, UserType> selectedCourses) {
        this.selectedRecipients = selectedRecipients;
        this.selectedBatches = selectedBatches;
        this.selectedCourses = selectedCourses;
        fetchUsers(true);
    }

    @Override
    public void onGroupCreated() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showUsers(boolean isLoadMore, ArrayList<ChatUser> users, int count, int recipientAllowed, boolean isSelectAllMode) {
        // A null list leaves the current rows unchanged. isLoadMore tells the adapter whether to
        // append or replace.
        if (users != null)
            adapter.loadUsers(isLoadMore, users);
    }

    @Override
    public void showFilters(boolean refresh, FiltersData filtersData) {
        batches.clear();
        courses.clear();
        // Any level of the nested filter data may be null; a missing level leaves that list empty
        // instead of failing.
        if (filtersData.data != null && filtersData.data.batchData != null && filtersData.data.batchData.batchesList != null)
            batches.addAll(filtersData.data.batchData.batchesList);
        if (filtersData.data != null && filtersData.data.courseData != null && filtersData.data.courseData.coursesList != null)
            courses.addAll(filtersData.data.courseData.coursesList);
        filterBottomSheet = new FilterBottomSheet(recipients, batches, courses,
                new HashMap<>(selectedRecipients), new HashMap<>(selectedBatches), new HashMap<>(selectedCourses));
        filterBottomSheet.show(getSupportFragmentManager(), "FilterBottomSheet");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only the batch and course picker results, and only once a filter sheet has been
        // created.
        if (filterBottomSheet != null && (requestCode == FilterBottomSheet.REQUEST_CODE_BATCHES || requestCode == FilterBottomSheet.REQUEST_CODE_COURSES))
            filterBottomSheet.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onUserClicked(ChatUser item) {
        // Builds a minimal participant with just id and name for the chat window, then closes this
        // picker.
        DbParticipant participant = new DbParticipant();
        participant.setUserId(item.userId);
        participant.setName(item.name);
        startActivity(new Intent(this, ChatWindowActivity.class).putExtra("Participant_Parcel", participant));
        finish();
    }

    @Override
    public void onSelectedCountChanged(int count) {
        // Done is shown whenever at least one user is selected and hidden at zero, which also
        // overrides the initial broadcast visibility.
        btn_done.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSelectAllStateChanged(boolean state) {
    }
}
