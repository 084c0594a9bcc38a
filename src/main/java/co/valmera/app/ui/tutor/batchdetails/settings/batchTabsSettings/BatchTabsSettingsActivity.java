/*
 * Lets the owner reorder a batch's tabs by dragging and saves the new order. onCreate reads the
 * batch code and asks the presenter to load the tabs. showTabs copies them into a BatchTabsAdapter
 * with drag support, and Done serializes the adapter's current tabs back to the presenter. On
 * onTabsSaved the screen returns RESULT_OK, which BatchSettingsActivity checks under request code
 * 436.
 */
package co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.batch.settings.tabs.BatchTabsAdapter;
import app.batch.settings.tabs.BatchTabsMvpPresenter;
import app.batch.settings.tabs.BatchTabsMvpView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.view.util.drag.SwipeDragCallback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class BatchTabsSettingsActivity extends BaseActivity implements BatchTabsMvpView {

    /**
     * Intent key for the batch code; a missing extra leaves batchCode null, and it is passed to
     * the presenter as is.
     */
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";

    @Inject
    public BatchTabsMvpPresenter<BatchTabsMvpView> presenter;

    public RecyclerView rv_tabs_order;
    public TextView btn_done;

    public String batchCode;
    public BatchTabsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_tabs_settings);
        setTitle(R.string.batch_tabs);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        rv_tabs_order = findViewById(R.id.rv_tabs_order);
        btn_done = findViewById(R.id.btn_done);
        rv_tabs_order.setLayoutManager(new LinearLayoutManager(this));
        btn_done.setOnClickListener(v -> saveTabs());
        presenter.loadTabs(batchCode);
    }

    @Override
    public void showTabs(BatchTabsOrderSettings batchTabsOrderSettings) {
        ArrayList<BatchTabsOrderSettings.BatchTabsBaseModel.BatchTabsModel> tabs = new ArrayList<>();
        // Missing data or a missing tab list gives an empty list.
        if (batchTabsOrderSettings.getData() != null && batchTabsOrderSettings.getData().getTabs() != null)
            tabs.addAll(batchTabsOrderSettings.getData().getTabs());
        adapter = new BatchTabsAdapter(this, tabs);
        rv_tabs_order.setAdapter(adapter);
        // Drag gestures on the list go through SwipeDragCallback, which is given the adapter.
        new ItemTouchHelper(new SwipeDragCallback(adapter)).attachToRecyclerView(rv_tabs_order);
    }

    public void saveTabs() {
        // Done does nothing until the tabs have loaded.
        if (adapter == null) return;
        JsonArray tabs = new JsonArray();
        // Each tab is written in list order, so its position in the array carries the order. The
        // body looks like {"tabs":[{"id":..,"label":..,"isActive":..}]}.
        for (BatchTabsOrderSettings.BatchTabsBaseModel.BatchTabsModel tab : adapter.getTabs()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", tab.getId());
            item.addProperty("label", tab.getLabel());
            item.addProperty("isActive", tab.getIsActive());
            tabs.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("tabs", tabs);
        presenter.saveTabs(body, batchCode);
    }

    @Override
    public void onTabsSaved() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
