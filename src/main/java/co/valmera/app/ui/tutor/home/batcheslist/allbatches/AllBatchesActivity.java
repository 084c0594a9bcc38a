/*
 * Lists batches with paging, pull-to-refresh, debounced search and a two-option sort, and opens
 * batch details on tap. Every fetch goes through presenter.fetchBatches with a reset flag, the
 * current search text, sortKey and batchStatus. Results come back through showBatches, while
 * showProgress2 and cancelProgress toggle the refresh spinner. Search text passes through a
 * PublishSubject that waits 750 ms after the last change; its subscription is held in
 * searchDisposable and disposed in onDestroy.
 */
package co.valmera.app.ui.tutor.home.batcheslist.allbatches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batchV2.BatchesListingModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.shield.lttok.R;

import app.batches.list.BatchesPresenter;
import app.batches.list.BatchesView;
import app.batches.list.allbatches.BatchListingAdapter;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class AllBatchesActivity extends BaseActivity implements BatchesView {

    /**
     * Intent extra read in onCreate and set by getIntent below.
     */
    public static final String PARAM_BATCH_STATUS = "PARAM_BATCH_STATUS";

    @Inject
    public BatchesPresenter<BatchesView> presenter;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView tv_batch_count;
    public View ll_sort_type;
    public TextView tv_sort_type;
    public View ll_no_batches;
    public SwipeRefreshLayout swipe_refresh_layout;
    public TextView tv_no_batch_text;
    public TextView tv_no_batch_text_subTitle;
    public SearchView svBatches;
    public TextView tvSearch;

    public BatchListingAdapter batchAdapter;
    public PopupMenu sortPopupMenu;
    /**
     * Sort field sent to the presenter. It starts as "createdAt", matching the "recently added"
     * label that setUp shows first.
     */
    public String sortKey = "createdAt";
    /**
     * Batch status sent with every fetch; with 1 the title shows archived batches.
     */
    public int batchStatus;
    public CompositeDisposable searchDisposable = null;
    public PublishSubject<String> searchSubject = null;

    /**
     * Builds the launch Intent carrying the batch status that onCreate reads back.
     */
    public static Intent getIntent(Context context, int batchStatus) {
        return new Intent(context, AllBatchesActivity.class).putExtra(PARAM_BATCH_STATUS, batchStatus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_batches);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        // Defaults to 1 when no status extra is passed.
        batchStatus = getIntent().getIntExtra(PARAM_BATCH_STATUS, 1);
        setUp();
    }

    public final void setUp() {
        toolbar = findViewById(R.id.toolbar_all_batches);
        recyclerView = findViewById(R.id.rv_batches);
        tv_batch_count = findViewById(R.id.tv_batch_count);
        ll_sort_type = findViewById(R.id.ll_sort_type);
        tv_sort_type = findViewById(R.id.tv_sort_type);
        ll_no_batches = findViewById(R.id.ll_no_batches);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        tv_no_batch_text = findViewById(R.id.tv_no_batch_text);
        tv_no_batch_text_subTitle = findViewById(R.id.tv_no_batch_text_subTitle);
        svBatches = findViewById(R.id.search_view);
        tvSearch = findViewById(R.id.tv_search);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Status 1 shows the archived title; any other value shows the plain batches label.
            getSupportActionBar().setTitle(batchStatus == 1 ? R.string.archived_batches : R.string.label_batches);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tv_no_batch_text.setText("No batch found");
        tv_no_batch_text_subTitle.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled by showBatches; a null batch from a click is
        // ignored.
        batchAdapter = new BatchListingAdapter(new ArrayList<>(), batch -> {
            if (batch != null) openBatchDetails(batch);
        });
        recyclerView.setAdapter(batchAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Loads the next page once the last item is visible: with 20 items, a last visible
                // position of 19 triggers it. The presenter's loading and can-load-more flags stop
                // repeated or needless requests while scrolling.
                if ((lastVisibleItemPos + 1) == recyclerView.getAdapter().getItemCount()) {
                    if (!presenter.getLoading() && presenter.getCanLoadMore())
                        presenter.fetchBatches(false, svBatches.getQuery().toString(), sortKey, batchStatus);
                }
            }
        });
        // Pull-to-refresh refetches from the start with the current search text and sort.
        swipe_refresh_layout.setOnRefreshListener(() ->
                presenter.fetchBatches(true, svBatches.getQuery().toString(), sortKey, batchStatus));
        setupSearch();
        setupSortMenu();
        ll_sort_type.setOnClickListener(v -> sortPopupMenu.show());
        findViewById(R.id.layout_search).setOnClickListener(v -> {
            // Tapping the search area expands a collapsed search view and hides the placeholder
            // label.
            if (svBatches.isIconified()) {
                tvSearch.setVisibility(View.GONE);
                svBatches.setIconified(false);
            }
        });
        tv_sort_type.setText(R.string.sort_by_recently_added);
        // Initial load: the first page with an empty query.
        presenter.fetchBatches(true, "", sortKey, batchStatus);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isLoading() {
        // Reports loading only while the refresh spinner is shown, and false before the layout is
        // bound.
        return swipe_refresh_layout != null && swipe_refresh_layout.isRefreshing();
    }

    @Override
    public void showProgress2() {
        swipe_refresh_layout.setRefreshing(true);
    }

    @Override
    public void cancelProgress() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void showBatches(BatchesListingModel.TotalBatchesNew batchesData, Boolean reset) {
        // A null result shows the empty-state view; otherwise that view is shown only when the
        // adapter ends up with no items.
        if (batchesData != null) {
            batchAdapter.updateBatches(batchesData.getBatchList(), reset);
            // Without a total count, the count label is hidden by passing -1.
            if (batchesData.getTotalBatchesCount() != null) {
                updateBatchCount(batchesData.getTotalBatchesCount());
            } else {
                updateBatchCount(-1);
            }
            ll_no_batches.setVisibility(batchAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        } else {
            ll_no_batches.setVisibility(View.VISIBLE);
        }
    }

    public final void updateBatchCount(int count) {
        // -1 hides the label; otherwise a count of 1 gives "1 BATCH" and 5 gives "5 BATCHES".
        if (count == -1) {
            tv_batch_count.setVisibility(View.GONE);
            return;
        }
        tv_batch_count.setVisibility(View.VISIBLE);
        tv_batch_count.setText(String.format(Locale.ENGLISH, count == 1 ? "%d BATCH" : "%d BATCHES", count));
    }

    public final void openBatchDetails(BatchesListingModel.BatchNew batchData) {
        Intent intent = new Intent(this, BatchDetailsActivity.class);
        intent.putExtra("PARAM_BATCH_CODE", batchData.getBatchCode());
        startActivityForResult(intent, 1011);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 12322 from request 1011 triggers a full refetch and posts a
        // BatchCreatedEvent on the application bus.
        if (requestCode == 1011 && resultCode == 12322) {
            presenter.fetchBatches(true, svBatches.getQuery().toString(), sortKey, batchStatus);
            ((ValmeraApplication) getApplication()).getBus().post(new app.main.core.util.events.BatchCreatedEvent());
        }
    }

    public final void setupSortMenu() {
        sortPopupMenu = new PopupMenu(this, ll_sort_type);
        sortPopupMenu.getMenuInflater().inflate(R.menu.menu_batches_sort, sortPopupMenu.getMenu());
        // Returns false for menu items other than the two sort options, leaving them unhandled.
        sortPopupMenu.setOnMenuItemClickListener(item -> {
            String key;
            if (item.getItemId() == R.id.sort_option_batch_name) {
                tv_sort_type.setText(R.string.sort_by_batch_name);
                key = "batchName";
            } else if (item.getItemId() == R.id.sort_option_recently_added) {
                tv_sort_type.setText(R.string.sort_by_recently_added);
                key = "createdAt";
            } else {
                return false;
            }
            // Picking the sort already in use changes only the label and sends no request.
            if (!sortKey.equals(key)) {
                sortKey = key;
                presenter.fetchBatches(true, svBatches.getQuery().toString(), sortKey, batchStatus);
            }
            return true;
        });
    }

    public final void setupSearch() {
        searchSubject = PublishSubject.create();
        searchDisposable = new CompositeDisposable();
        // debounce emits a query only after 750 ms without a newer one, so typing "abc" quickly
        // produces one fetch for "abc". Results are delivered on the main thread, and errors are
        // printed.
        searchDisposable.add(searchSubject
                .debounce(750, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> presenter.fetchBatches(true, query, sortKey, batchStatus), Throwable::printStackTrace));

        // The placeholder label is shown again, and returning false keeps the search view's
        // default close handling.
        svBatches.setOnCloseListener(() -> {
            tvSearch.setVisibility(View.VISIBLE);
            return false;
        });

        svBatches.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is not handled here; the text change that led to it has already been
                // pushed into the subject.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change, including clearing to empty, is pushed into the subject;
                // returning true marks the change as handled.
                searchSubject.onNext(newText);
                return true;
            }
        });

        svBatches.setOnSearchClickListener(view -> tvSearch.setVisibility(View.GONE));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending debounced queries from reaching the presenter after the screen
        // is gone.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        presenter.onStop();
        super.onDestroy();
    }
}
