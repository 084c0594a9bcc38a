/*
 * Abstract base for coupon screens where the tutor picks items from a paged, searchable and
 * filterable list. A subclass passes its list, adapter and buttons to setUpList and implements
 * load, canLoadMore, selectAll and onDoneClicked. The base links reaching the last row to
 * load(false), and the search key and every filter checkbox to load(true). The selection is held
 * either as the allSelected flag or as the set of picked ids, together with the filter choices,
 * and buildAppliedFilters turns these into a JSON array of key/value objects. setUpList also reads
 * the coupon code and model from the intent, so it has to run after setContentView.
 */
package co.valmera.app.ui.tutor.couponManagement;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.coupon.CouponCreateModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.injection.genericfilters.ChatContactItem;
import app.injection.genericfilters.FilterModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class CouponSelectionActivity extends BaseActivity {

    public EditText et_search;
    public LinearLayout filters_layout;
    public TextView selectedCount;
    public LinearLayoutManager layoutManager;

    public String couponCode;
    public CouponCreateModel couponModel;
    public boolean allSelected;
    /**
     * Picked ids in the order they were ticked; a second tick of the same id adds nothing.
     */
    public final LinkedHashSet<String> selectedIds = new LinkedHashSet<>();
    /**
     * Maps a filter's return key to the option ids ticked for it.
     */
    public final HashMap<String, LinkedHashSet<Integer>> selectedFilters = new HashMap<>();
    /**
     * Holds the same choices as bracketed strings, for example "category" to "[2,5]". This map is
     * what gets sent to load and to the applied filters.
     */
    public HashMap<String, String> selectedFilterMap = new HashMap<>();

    protected abstract boolean canLoadMore();

    public abstract void load(boolean refresh);

    protected abstract void selectAll(boolean all);

    public abstract void onDoneClicked();

    protected void setUpList(RecyclerView list, RecyclerView.Adapter<?> adapter, TextView selectAll, TextView done) {
        couponCode = getIntent().getStringExtra(CouponDetails.PARAM_COUPON_CODE);
        // The coupon model travels between these screens as a JSON string in the intent and is
        // parsed back into CouponCreateModel here.
        couponModel = new Gson().fromJson(getIntent().getStringExtra(CouponCreateDiscountType.PARAM_COUPON_MODEL), CouponCreateModel.class);

        et_search = findViewById(R.id.et_search);
        filters_layout = findViewById(R.id.filters_layout);
        selectedCount = findViewById(R.id.selectedCount);

        layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This runs on every scroll callback in which the adapter's last position is
                // visible and the subclass allows more pages. Guarding against repeat requests is
                // left to canLoadMore.
                if (canLoadMore() && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1)
                    load(false);
            }
        });
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so their default handling still happens; only the
            // search key reloads from the first page.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            load(true);
            return true;
        });
        selectAll.setOnClickListener(v -> onSelectAllClicked());
        done.setOnClickListener(v -> onDoneClicked());
    }

    /**
     * Toggles between all and none. The individual ids are cleared either way, so after turning
     * off select-all the count shows 0 rather than the earlier picks.
     */
    public void onSelectAllClicked() {
        allSelected = !allSelected;
        selectAll(allSelected);
        selectedIds.clear();
        showSelectedCount();
    }

    public final void showSelectedCount() {
        selectedCount.setText(allSelected ? getString(R.string.coupon_all_selected)
                : getString(R.string.coupon_selected_count, selectedIds.size()));
    }

    /**
     * Filter entries come first, in HashMap order, followed by the picked ids unless everything is
     * selected. For example, with {"category":"[2,5]"}, ids {"12","40"} and the key "courseId",
     * the result is [{"key":"category","value":"[2,5]"},{"key":"courseId","value":"[12,40]"}].
     * With allSelected, or with no ids, only the filter entries appear.
     */
    public final JsonArray buildAppliedFilters(String selectedKey) {
        JsonArray applied = new JsonArray();
        for (String key : selectedFilterMap.keySet()) {
            JsonObject filter = new JsonObject();
            filter.addProperty("key", key);
            filter.addProperty("value", selectedFilterMap.get(key));
            applied.add(filter);
        }
        if (!allSelected && !selectedIds.isEmpty()) {
            JsonObject selected = new JsonObject();
            selected.addProperty("key", selectedKey);
            selected.addProperty("value", "[" + TextUtils.join(",", selectedIds) + "]");
            applied.add(selected);
        }
        return applied;
    }

    public void showFilters(ChatContactItem genericFiltersModel) {
        // The checkboxes are rebuilt from scratch. Rebuilding does not touch selectedFilters or
        // selectedFilterMap, and the new boxes start unticked.
        filters_layout.removeAllViews();
        if (genericFiltersModel == null || genericFiltersModel.getData() == null) return;
        for (FilterModel filter : genericFiltersModel.getData()) {
            if (filter.getOptions() == null) continue;
            for (NameId option : filter.getOptions()) {
                CheckBox box = new CheckBox(this);
                box.setText(option.name);
                // Each box captures its filter's return key and its option id, so one handler
                // serves all filters.
                box.setOnCheckedChangeListener((button, checked) -> onFilterChecked(filter.getReturnKey(), option.id, checked));
                filters_layout.addView(box);
            }
        }
    }

    /**
     * For example, ticking ids 2 and then 5 under "category" gives "[2,5]"; unticking both removes
     * the key, so no empty "[]" is sent. Every change reloads the list from the first page.
     */
    public void onFilterChecked(String returnKey, int id, boolean checked) {
        LinkedHashSet<Integer> ids = selectedFilters.get(returnKey);
        // The set is created on first use and stays in selectedFilters even when it becomes empty.
        if (ids == null) selectedFilters.put(returnKey, ids = new LinkedHashSet<>());
        if (checked) ids.add(id);
        else ids.remove(id);
        if (ids.isEmpty()) selectedFilterMap.remove(returnKey);
        else selectedFilterMap.put(returnKey, "[" + TextUtils.join(",", ids) + "]");
        load(true);
    }
}
