/*
 * Lets the user search and filter users and select some of them as recommendation recipients, then
 * returns their ids. The presenter loads the filter definitions into filterModels and the user
 * list into the adapter. loadUsers sends the user query again with the current search text and
 * filters whenever either changes. Done returns the ids of the adapter's selected users under
 * PARAM_SELECTED_IDS with RESULT_OK.
 */
package co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.genericfilters.ChatContactItem;
import app.injection.genericfilters.FilterModel;
import app.recommend.receipt.RecommendUsersAdapter;
import app.recommend.receipt.RecommendUsersMvpPresenter;
import app.recommend.receipt.RecommendUsersView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.videostore.recommendCourse.RecommendUser;
import co.valmera.app.data.model.videostore.recommendCourse.RecommendUserResponseModel;
import co.valmera.app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class RecommendReceiptActivity extends BaseActivity implements RecommendUsersView {

    public static final String PARAM_COURSE_ID = "PARAM_COURSE_ID";
    public static final String PARAM_SELECTED_IDS = "PARAM_SELECTED_IDS";

    @Inject
    public RecommendUsersMvpPresenter<RecommendUsersView> presenter;

    public RecommendUsersAdapter adapter;
    public EditText etSearch;
    public int courseId;
    /**
     * Active filter values, one per return key; sent with every user query.
     */
    public HashMap<String, String> filters = new HashMap<>();
    /**
     * Filter definitions from the presenter; empty until showFilters runs, so the filter dialog
     * has no choices before that.
     */
    public ArrayList<FilterModel> filterModels = new ArrayList<>();

    public static Intent newIntent(Context context, int courseId) {
        return new Intent(context, RecommendReceiptActivity.class).putExtra(PARAM_COURSE_ID, courseId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_receipt);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, -1);
        adapter = new RecommendUsersAdapter(this, true);
        RecyclerView recyclerView = findViewById(R.id.rv_select_students);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke triggers a new query.
                loadUsers();
            }
        });
        findViewById(R.id.iv_filter).setOnClickListener(v -> showFilterOptions());
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            ArrayList<Integer> ids = new ArrayList<>();
            for (RecommendUser user : adapter.getSelectedUserList()) ids.add(user.getId());
            setResult(RESULT_OK, new Intent().putIntegerArrayListExtra(PARAM_SELECTED_IDS, ids));
            finish();
        });

        // Filters and users are requested together; users load right away, with no filters.
        presenter.loadFilters();
        loadUsers();
    }

    /**
     * Always sends the current search text and filters, so callers only need to call this after
     * changing either.
     */
    public void loadUsers() {
        presenter.loadRecommendUsers(true, courseId, etSearch.getText().toString(), filters);
    }

    /**
     * Flattens every option of every filter into one dialog list. labels and values grow in step,
     * so which indexes both: e.g. a filter Batch with return key batch_id and an option Morning
     * (4) adds the label "Batch: Morning" and the value {batch_id, 4}.
     */
    public void showFilterOptions() {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String[]> values = new ArrayList<>();
        for (FilterModel filter : filterModels) {
            // Filters with no options add nothing.
            if (filter.getOptions() == null) continue;
            for (NameId option : filter.getOptions()) {
                labels.add(filter.getName() + ": " + option.getName());
                values.add(new String[]{filter.getReturnKey(), String.valueOf(option.getId())});
            }
        }
        new AlertDialog.Builder(this)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    // put replaces the value for that key, so each filter holds one chosen option
                    // at a time; picking another Batch option overwrites batch_id.
                    filters.put(values.get(which)[0], values.get(which)[1]);
                    loadUsers();
                })
                .show();
    }

    @Override
    public void showUsers(boolean toClear, RecommendUserResponseModel.RecommendUserResponse users) {
        // A null response or list leaves the adapter unchanged.
        if (users == null || users.getList() == null) return;
        // The adapter receives the inverse of toClear.
        adapter.updateUsers(!toClear, users.getList());
    }

    @Override
    public void showFilters(ChatContactItem genericFiltersModel) {
        // Replaces the definitions; a null data list leaves none.
        filterModels.clear();
        if (genericFiltersModel.getData() != null) filterModels.addAll(genericFiltersModel.getData());
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
