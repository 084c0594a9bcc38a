/*
 * Shows every option of one filter type as checkboxes and returns the chosen ones to the screen
 * that launched it. The filter type and the starting selection come from the intent. The presenter
 * fetches the options and delivers them to showFilters, which fills the items list backing the
 * adapter. Check changes edit selectedItems, the same map the adapter reads, and the apply button
 * returns that map as the result and finishes.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.data.model.chatV2.filters.FiltersData;
import co.valmera.app.data.model.chatV2.filters.UserType;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.chat.conversation.FilterBottomSheet;
import app.chat.recipient.RecipientContract;
import app.chat.recipient.RecipientView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class ShowAllFiltersActivity extends BaseActivity implements RecipientView, FilterCheckboxAdapter.OnFilterCheckedListener {

    @Inject
    public RecipientContract<RecipientView> presenter;

    public RecyclerView rv_filters;
    public HashMap<Integer, UserType> selectedItems;

    private final ArrayList<UserType> items = new ArrayList<>();
    private FilterCheckboxAdapter adapter;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_filters);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // Defaults to 1 when the extra is missing. showFilters loads batches for type 1 and
        // courses for type 2, and shows nothing for any other value.
        type = getIntent().getIntExtra(FilterBottomSheet.EXTRA_FILTER_TYPE, 1);
        // The extra is absent when no selection was passed, hence the fallback to an empty map.
        selectedItems = (HashMap<Integer, UserType>) getIntent().getSerializableExtra(FilterBottomSheet.EXTRA_SELECTED_IDS);
        if (selectedItems == null)
            selectedItems = new HashMap<>();
        rv_filters = findViewById(R.id.rv_filters);
        adapter = new FilterCheckboxAdapter(this, items, type, true, this);
        // The adapter and this activity share one map, so ticks made here survive rebinding when
        // rows scroll.
        adapter.setSelectedItems(selectedItems);
        rv_filters.setLayoutManager(new LinearLayoutManager(this));
        rv_filters.setAdapter(adapter);
        findViewById(R.id.apply_button).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(FilterBottomSheet.EXTRA_SELECTED_IDS, selectedItems));
            finish();
        });
        // refresh is true, so showFilters empties the list before adding.
        presenter.fetchFilters(true, String.valueOf(type), null);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showFilters(boolean refresh, FiltersData filtersData) {
        if (refresh)
            items.clear();
        if (filtersData.data != null) {
            if (type == 1 && filtersData.data.batchData != null && filtersData.data.batchData.batchesList != null)
                items.addAll(filtersData.data.batchData.batchesList);
            if (type == 2 && filtersData.data.courseData != null && filtersData.data.courseData.coursesList != null)
                items.addAll(filtersData.data.courseData.coursesList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFilterChecked(int pos, int type, boolean isSelected) {
        if (isSelected)
            selectedItems.put(items.get(pos).getId(), items.get(pos));
        else
            selectedItems.remove(items.get(pos).getId());
    }

    /**
     * These RecipientView callbacks have no effect on this screen.
     */
    @Override
    public void onGroupCreated() {
    }

    @Override
    public void showUsers(boolean isLoadMore, ArrayList<ChatUser> users, int count, int recipientAllowed, boolean isSelectAllMode) {
    }
}
