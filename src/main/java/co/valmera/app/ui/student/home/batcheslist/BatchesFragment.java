/*
 * Student batch list screen that binds its views, attaches itself to an injected presenter and
 * fills a BatchListAdapter from showBatches callbacks. Every load goes through
 * presenter.loadBatches(clear, query, sortField). It is started by pull-to-refresh, reaching the
 * last row, the sort menu, debounced search text, an EBBatchJoined event on the app bus, or
 * initView when the TO_PERFORM_API_WORK argument is true. sortField is the one sort key that every
 * trigger sends, and paging and sorting also pass the current search query. Tapping a row logs an
 * analytics event and opens the batch details screen, while the batch code dialog sends a join
 * request through the presenter.
 */
package co.valmera.app.ui.student.home.batcheslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batchV2.BatchesListingModel;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.freeresources.FreeResourcesActivity;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;
import app.ui.dialog.InputDialogFragment;
import app.ui.dialog.callback.InputDialogListener;
import app.analytics.BatchAnalytics;
import app.analytics.EventTracker;
import app.student.batches.BatchesPresenter;
import app.student.batches.BatchesView;
import app.util.AppUtils;
import lib.shared.app.util.events.EBBatchJoined;

import com.survicate.surveys.Survicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BatchesFragment extends BaseFragment implements BatchesView {

    @BindView(R.id.rv_batches)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_batch_count)
    public TextView tv_batch_count;
    @BindView(R.id.tv_sort_type)
    public TextView tv_sort_type;
    @BindView(R.id.ll_sort_type)
    public LinearLayout ll_sort_type;
    @BindView(R.id.ll_no_batches)
    public View ll_no_batches;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.rl_or_view)
    public RelativeLayout rl_or_view;
    @BindView(R.id.b_view_study_material)
    public Button b_view_study_material;
    @BindView(R.id.tv_no_batch_text)
    public TextView tv_no_batch_text;
    @BindView(R.id.tv_no_batch_text_subTitle)
    public TextView tv_no_batch_text_SubTitle;
    @BindView(R.id.banner)
    public View banner_offline;
    @BindView(R.id.search_view)
    public SearchView svBatches;
    @BindView(R.id.layout_search_container)
    public LinearLayout llSearchLayout;
    @BindView(R.id.tv_search)
    public TextView tvSearch;

    @Inject
    public BatchesPresenter<BatchesView> presenter;

    public BatchListAdapter batchListAdapter;
    public PopupMenu sortMenu;
    /**
     * Sort key sent with every load; this class only ever sets "createdAt" or "batchName", and
     * onRefresh picks the sort label text from it.
     */
    public String sortField = "createdAt";
    public InputDialogFragment batchCodeDialog;
    /**
     * Created in setupSearch together with searchSubject; it holds the debounced search
     * subscription and is disposed in onDestroy.
     */
    public CompositeDisposable searchDisposable = null;
    public io.reactivex.subjects.PublishSubject<String> searchSubject = null;
    public Disposable eventDisposable;
    /**
     * Read from the arguments in onAttach; only the three-argument newInstance sets it, so the
     * two-argument form leaves it false.
     */
    public boolean toPerformApiWork;

    public interface OnFragmentInteractionListener {

    }

    /**
     * Values go into the arguments Bundle so that Android can restore them when it recreates the
     * fragment.
     */
    public static BatchesFragment newInstance(String batchCode,String openTab) {
        Bundle args = new Bundle();
        args.putString("param_batch_code", batchCode);
        args.putString("param_open_tab", openTab);
        BatchesFragment fragment = new BatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BatchesFragment newInstance(String batchCode,String openTab, boolean toPerformApiWork) {
        Bundle args = new Bundle();
        args.putString("param_batch_code", batchCode);
        args.putString("param_open_tab", openTab);
        args.putBoolean("TO_PERFORM_API_WORK", toPerformApiWork);
        BatchesFragment fragment = new BatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showProgress2() {
        swipe_refresh_layout.setRefreshing(true);
    }

    @Override
    public boolean isLoading() {
        return swipe_refresh_layout != null && !swipe_refresh_layout.isRefreshing();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the empty marker interface; attaching to any other context fails
        // at once with a RuntimeException.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        BatchesFragment.OnFragmentInteractionListener listener = (BatchesFragment.OnFragmentInteractionListener) context;
        if (getArguments() != null) {
            // getBoolean falls back to false when the key is absent.
            toPerformApiWork = getArguments().getBoolean("TO_PERFORM_API_WORK", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_list, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onRefresh() {
        // Reports entry to this screen to the survey SDK on every refresh.
        Survicate.enterScreen("SCREEN_BATCH_STUDENTS");
        if (presenter != null) {
            // Syncs the sort label with sortField before reloading from page one with an empty
            // query; setTouchDisabled(true) is what initView later checks before starting its own
            // refresh.
            if (sortField.equals("batchName")) {
                tv_sort_type.setText(R.string.sort_by_batch_name);
            } else {
                tv_sort_type.setText(R.string.sort_by_recently_added);
            }
            presenter.loadBatches(true, "", sortField);
            setTouchDisabled(true);
        }
    }

    @Override
    public void cancelProgress() {
        swipe_refresh_layout.setRefreshing(false);
    }

    // Shows the batch code dialog unless it is already added.
    public void openBatchCodeDialog() {
        // isAdded stops the same dialog instance from being shown twice, which FragmentManager
        // does not allow.
        if (!batchCodeDialog.isAdded()) {
            batchCodeDialog.show(getChildFragmentManager(), InputDialogFragment.TAG);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing both subscriptions here stops search results and bus events from reaching this
        // fragment's presenter and views after it is destroyed.
        if (presenter != null)
            presenter.refreshList();
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
        super.onDestroy();
    }

    public final void bindViews(View view) {
        // Order matters: ButterKnife fills the view fields first, then the presenter is injected
        // and attached, so presenter is non-null from here on; onCreateView calls this before it
        // returns the view.
        setUnbinder(ButterKnife.bind(this, view));
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) view);
    }

    @Override
    public void initView(View view) {
        llSearchLayout.setVisibility(View.VISIBLE);
        // Both branches hide the search bar, banner and subtitle and differ only in the
        // empty-state message; showBatches shows the search bar and banner again once rows exist.
        if (!presenter.isNetworkAvailable() || !presenter.isStudent()) {
            llSearchLayout.setVisibility(View.GONE);
            banner_offline.setVisibility(View.GONE);
            tv_no_batch_text_SubTitle.setVisibility(View.GONE);
            tv_no_batch_text.setText("No Batches to Display");
        } else {
            tv_no_batch_text_SubTitle.setVisibility(View.GONE);
            banner_offline.setVisibility(View.GONE);
            llSearchLayout.setVisibility(View.GONE);
            tv_no_batch_text.setText("Your ward is not added to any batch");
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list, and rows arrive only through showBatches.
        batchListAdapter = new BatchListAdapter(getActivity(), presenter, new ArrayList<>());
        batchListAdapter.setListener(new BatchListAdapter.OnBatchClickListener() {
            @Override
            public void onBatchClicked(BatchesListingModel.BatchNew batch) {
                // An analytics failure is logged and swallowed so the tap still opens the details
                // screen.
                try {
                    HashMap<String, Object> eventProperties = new HashMap<>();
                    eventProperties.put("batchId", batch.getBatchId());
                    eventProperties.put("batchCode", batch.getBatchCode());
                    eventProperties.put("batchName", batch.getName());
                    EventTracker.trackOpenBatch(requireContext(), eventProperties);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                openBatchDetails(batch);
            }
        });
        recyclerView.setAdapter(batchListAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition is zero-based, so adding 1 gives a count that can be
                // compared with getItemCount. With 20 items, the next page is requested once
                // position 19 is visible, provided no load is running and the presenter reports
                // more.
                int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1;
                if (visibleItemCount == recyclerView.getAdapter().getItemCount()) {
                    if (!presenter.getLoading() && presenter.getHasMore()) {
                        // clear is false so the page is appended, and the current query is passed
                        // so the new page stays filtered.
                        presenter.loadBatches(false, svBatches.getQuery().toString(), sortField);
                    }
                }
            }
        });
        swipe_refresh_layout.setOnRefreshListener(() -> {
            if (!isLoading()) {
                tv_sort_type.setText(R.string.sort_by_recently_added);
                if (presenter != null) {
                    // If text is still in a collapsed search view, it is expanded and the
                    // placeholder label hidden.
                    if (svBatches != null && !TextUtils.isEmpty(svBatches.getQuery()) && svBatches.isIconified()) {
                        tvSearch.setVisibility(View.GONE);
                        svBatches.setIconified(false);
                    }
                    presenter.loadBatches(true, "", sortField);
                }
            }
        });
        setupSearch();
        setupSortMenu();
        showEnterBatchCodeDialog();
        b_view_study_material.setVisibility(View.VISIBLE);
        rl_or_view.setVisibility(View.VISIBLE);

        // Skips the first load when touch is already marked disabled, which onRefresh sets.
        if (toPerformApiWork && !isTouchDisabled()) {
            onRefresh();
        }

        // Subscribes last, so an incoming event's onRefresh finds the adapter, menu and views
        // already set up.
        subscribeToEvents();
    }

    @OnClick(R.id.layout_search)
    public void onSearchClicked() {
        if (svBatches.isIconified()) {
            tvSearch.setVisibility(View.GONE);
            svBatches.setIconified(false);
        }
    }

    public final void openBatchDetails(BatchesListingModel.BatchNew batch) {
        // Collapses search and restores the placeholder label before leaving; the details screen
        // receives only the batch code.
        tvSearch.setVisibility(View.VISIBLE);
        svBatches.onActionViewCollapsed();
        Intent intent = new Intent(getActivity(), StudentBatchDetailsActivity.class);
        intent.putExtra("PARAM_BATCH_CODE", batch.getBatchCode());
        startActivity(intent);
    }

    @Override
    public void showBatches(BatchesListingModel.TotalBatchesNew totalBatches, Boolean isClear) {
        // A null response shows the empty state and leaves the list untouched, and a null total
        // count is passed on as -1 so the counter is hidden.
        if (totalBatches != null) {
            batchListAdapter.updateBatches(totalBatches.getBatchList(), isClear);
            if (totalBatches.getTotalBatchesCount() != null) {
                showBatchCount(totalBatches.getTotalBatchesCount());
            } else {
                showBatchCount(-1);
            }
            // The empty state is decided from the adapter's size after the update, so an empty
            // appended page keeps the existing rows visible.
            if (batchListAdapter.getItemCount() > 0) {
                ll_no_batches.setVisibility(View.GONE);
                banner_offline.setVisibility(View.VISIBLE);
                llSearchLayout.setVisibility(View.VISIBLE);
            } else {
                ll_no_batches.setVisibility(View.VISIBLE);
            }
        } else {
            ll_no_batches.setVisibility(View.VISIBLE);
        }
    }

    public void selectBatchesTab() {
        // Selects the host tab whose title matches the batches tab string; if the host is not a
        // BaseHomeActivity, the failed cast is caught and logged.
        try {
            ((BaseHomeActivity) getActivity()).selectTab((tabTitle, tabName) ->
                    tabTitle.equals(getString(R.string.view_pager_home_batches))
            );
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void showBatchCount(int totalBatches) {
        // -1 means an unknown count and hides the counter. Otherwise 1 gives "1 BATCH", while 0
        // and 7 give "0 BATCHES" and "7 BATCHES"; Locale.ENGLISH keeps the digit format the same
        // on every device locale.
        if (totalBatches != -1) {
            tv_batch_count.setVisibility(View.VISIBLE);
            if (totalBatches == 1) {
                String batch_count = String.format(Locale.ENGLISH, "%d BATCH", totalBatches);
                tv_batch_count.setText(batch_count);
            } else {
                String batches_count = String.format(Locale.ENGLISH, "%d BATCHES", totalBatches);
                tv_batch_count.setText(batches_count);
            }
        } else {
            tv_batch_count.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_sort_type)
    public void onSortBatchListClicked() {
        sortMenu.show();
    }

    @OnClick(R.id.b_view_study_material)
    public void openFreeStudyMaterial() {
        startActivity(new Intent(getActivity(), FreeResourcesActivity.class));
    }

    public final void subscribeToEvents() {
        eventDisposable = new CompositeDisposable();

        // Listens on the application-wide bus and reloads from page one for each EBBatchJoined
        // event; the returned Disposable is kept for onDestroy to dispose.
        eventDisposable = ((ValmeraApplication) requireActivity().getApplicationContext())
                .getBus()
                .toObservable()
                .subscribe((event) -> {
                    if (event instanceof EBBatchJoined) {
                        onRefresh();
                    }
                });
    }

    public final void setupSortMenu() {
        // The popup is anchored to the sort row. Picking the option already in use only resets the
        // label, while a different option switches sortField and reloads from page one with the
        // current query.
        sortMenu = new PopupMenu(getActivity(), ll_sort_type);
        sortMenu.getMenuInflater().inflate(R.menu.menu_batches_sort_student, sortMenu.getMenu());
        sortMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.sort_option_recently_added:
                        tv_sort_type.setText(R.string.sort_by_recently_added);
                        if (presenter != null && !sortField.equals("createdAt")) {
                            sortField = "createdAt";
                            presenter.loadBatches(true, svBatches.getQuery().toString(), sortField);
                        }
                        return true;
                    case R.id.sort_option_batch_name:
                        tv_sort_type.setText(R.string.sort_by_batch_name);
                        if (presenter != null && !sortField.equals("batchName")) {
                            sortField = "batchName";
                            presenter.loadBatches(true, svBatches.getQuery().toString(), sortField);
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    public final void setupSearch() {
        // Looks up the search view's inner plate by id and paints its background white.
        View searchPlate = svBatches.findViewById(R.id.search_plate);
        searchPlate.setBackgroundColor(getResources().getColor(R.color.white));

        // Each text change is pushed into the subject, and debounce(750 ms) emits only after
        // typing has paused that long. Typing "math" quickly therefore causes one load for "math"
        // rather than four, and observeOn delivers the query on the main thread before loadBatches
        // runs.
        searchSubject = io.reactivex.subjects.PublishSubject.create();
        searchDisposable = new CompositeDisposable();
        searchDisposable.add(
                searchSubject.debounce(750, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(search -> presenter.loadBatches(true, search, sortField), Throwable::printStackTrace)
        );
        svBatches.setOnCloseListener(() -> {
            tvSearch.setVisibility(View.VISIBLE);
            // Returning false lets SearchView carry out its default close behaviour after the
            // placeholder is shown again.
            return false;
        });

        svBatches.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the default handling; searches run only from
                // text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including clearing the field, reaches the subject, so emptying the
                // text reloads the unfiltered list.
                searchSubject.onNext(newText);
                return true;
            }

        });
        svBatches.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSearch.setVisibility(View.GONE);
            }
        });
        svBatches.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View hasFocus, boolean b) {
                // When focus is lost with an empty query, the view collapses and the placeholder
                // returns; with text typed, it stays expanded.
                if (!b && svBatches.getQuery().toString().isEmpty()) {
                    svBatches.onActionViewCollapsed();
                    tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public final void showEnterBatchCodeDialog() {
        // Builds the dialog once per initView, and openBatchCodeDialog shows this same instance.
        // Cancel clears the pre-filled text and dismisses it, while OK with empty text does
        // nothing and leaves the dialog open.
        batchCodeDialog = InputDialogFragment
                .newInstance(
                        "Enter batch code",
                        "Cancel",
                        "OK",
                        "Batch Code",
                        false, null
                );
        batchCodeDialog.setListener(new InputDialogListener() {
            @Override
            public void onLeftClicked(String message) {
                batchCodeDialog.setPreFillMessage("");
                batchCodeDialog.dismiss();
            }

            @Override
            public void onRightClicked(String message) {
                if (!TextUtils.isEmpty(message)) {
                    batchCodeDialog.setPreFillMessage("");
                    hideKeyboard();
                    try {
                        HashMap<String, Object> eventProperties = new HashMap<>();
                        eventProperties.put("ACTION", "Batch request sent");
                        eventProperties.put("batchCode", message);
                        BatchAnalytics.trackBatchEvent(eventProperties, requireContext());
                    } catch (Exception ex) {
                        AppUtils.logException(ex);
                    }
                    // The code is lowercased before sending, so "AB12" and "ab12" send the same
                    // request.
                    presenter.requestBatch(message.toLowerCase());
                    batchCodeDialog.dismiss();
                }
            }
        });
    }

}
