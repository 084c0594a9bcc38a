/*
 * Lets the user tick filter options of one type, with a search box, and returns the ticked options
 * to the caller. The title, type id, already selected options and a position arrive as intent
 * extras. The presenter fetches options for the type and the search text and hands them to
 * showFilterOptions. Ticks are kept in selectedIds, which Done returns together with the same
 * position.
 */
package co.valmera.app.ui.common.videostore.genericfilters.allfilters;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.genericfilters.allfilters.AllFiltersMvpPresenter;
import app.injection.genericfilters.allfilters.AllFiltersMvpView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class AllFiltersActivity extends BaseActivity implements AllFiltersMvpView {

    @Inject
    public AllFiltersMvpPresenter<AllFiltersMvpView> presenter;

    public EditText et_search;
    public LinearLayout ll_filters;
    /**
     * Ticked options keyed by option id. The map outlives each rebuild of the checkbox list, so
     * ticks survive new searches, including ticks for options not currently shown.
     */
    public HashMap<Integer, NameId> selectedIds = new HashMap<>();
    public int typeId;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_filters);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        typeId = getIntent().getIntExtra("EXTRA_TYPE_ID", -1);
        // The extra is copied in only if it is a HashMap, so a missing or differently typed extra
        // starts with nothing ticked.
        if (getIntent().getSerializableExtra("SELECTED_IDS") instanceof HashMap)
            selectedIds.putAll((HashMap<Integer, NameId>) getIntent().getSerializableExtra("SELECTED_IDS"));
        et_search = findViewById(R.id.et_search);
        ll_filters = findViewById(R.id.ll_filters);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a new fetch with the full current text.
                presenter.fetchFilterOptions(typeId, s.toString());
            }
        });
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            // The incoming POSITION is echoed back unchanged, or -1 if it was absent.
            setResult(RESULT_OK, new Intent()
                    .putExtra("POSITION", getIntent().getIntExtra("POSITION", -1))
                    .putExtra("SELECTED_IDS", selectedIds));
            finish();
        });
        // The first fetch uses a null query, before any text is typed.
        presenter.fetchFilterOptions(typeId, null);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showFilterOptions(ArrayList<NameId> options) {
        // Old checkboxes are dropped first, so each result fully replaces the list.
        ll_filters.removeAllViews();
        for (NameId option : options) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(option.getName());
            // The initial state is set before the listener is attached, so it doesn't write back
            // into selectedIds.
            checkBox.setChecked(selectedIds.containsKey(option.getId()));
            checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) selectedIds.put(option.getId(), option);
                else selectedIds.remove(option.getId());
            });
            ll_filters.addView(checkBox);
        }
    }
}
