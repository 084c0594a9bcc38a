/*
 * Shows a tutor's batches in a scrolling list backed by an injected presenter, with
 * pull-to-refresh, paging, a sort menu, a debounced search box and help-video shortcuts. setUp
 * binds the views and attaches this fragment to the presenter during onCreateView; initView then
 * wires the adapter, listeners, search and sort menu, and may start the first load. Every load
 * goes through presenter.fetchBatches with the current query and sortKey, and results come back
 * through showBatches, which feeds the adapter and toggles the empty state. sortKey is shared by
 * the sort menu, refresh, paging and search, so each request uses the last chosen order. Tapping a
 * batch opens its details screen, and a create-batch result, a matching details result or a bus
 * event reloads the list.
 */
package co.valmera.app.ui.tutor.home.batcheslist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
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
import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity;
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;
import app.batches.list.BatchesPresenterContract;
import app.batches.list.BatchesView;
import app.analytics.BatchAnalytics;
import app.analytics.EventTracker;
import app.util.AnalyticsUtils;
import app.util.AppUtils;
import app.util.DeeplinkNavigator;
import app.main.core.util.events.BatchCreatedEvent;

import com.survicate.surveys.Survicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BatchesFragment extends BaseFragment implements BatchesView {

    /**
     * Argument key under which both factories store the batch code.
     */
    public static final String PARAM_BATCH_CODE = "param_batch_code";
    /**
     * Argument key for the tab to open; also used as the tab extra name when launching batch
     * details.
     */
    private static final String PARAM_OPEN_TAB = "param_open_tab";

    @Inject
    public BatchesPresenterContract<BatchesView> presenter;

    @BindView(R.id.rv_batches)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_batch_count)
    public TextView tv_batch_count;

    @BindView(R.id.ll_sort_type)
    public LinearLayout ll_sort_type;
    @BindView(R.id.tv_sort_type)
    public TextView tv_sort_type;
    @BindView(R.id.ll_no_batches)
    public View ll_no_batches;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.tv_no_batch_text)
    public TextView tv_no_batch_text;

    @BindView(R.id.tv_no_batch_text_subTitle)
    public TextView tv_no_batch_text_subTitle;

    @BindView(R.id.banner)
    public View banner_offline;

    @BindView(R.id.ll_help_videos_center)
    public LinearLayout ll_help_videos_center;
    @BindView(R.id.ll_help_videos)
    public LinearLayout ll_help_videos;

    @BindView(R.id.search_view)
    public SearchView svBatches;

    @BindView(R.id.layout_search_container)
    public LinearLayout llSearchLayout;

    @BindView(R.id.tv_search)
    public TextView tvSearch;

    public BatchListAdapter batchAdapter;
    public PopupMenu sortPopupMenu;
    public Disposable busDisposable;
    /**
     * Sort order sent with every fetch; the sort menu only ever sets "createdAt" or "batchName",
     * and onRefresh labels any value other than "batchName" as recently added.
     */
    public String sortKey = "createdAt";
    /**
     * Filled by type in setupHelpVideos; the click listeners read these fields at tap time.
     */
    public HelpVideoData homeBottomHelpVideo = null;
    public HelpVideoData homeCenterHelpVideo = null;
    public String openTab;
    /**
     * Owns the debounced search subscription; created in setupSearch and disposed in onDestroy.
     */
    public CompositeDisposable searchDisposable = null;
    /**
     * Receives each query text change from the SearchView; completed in onDestroy.
     */
    public io.reactivex.subjects.PublishSubject<String> searchSubject = null;

    public BatchesFragment() {
    }

    /**
     * Without the TO_PERFORM_API_WORK flag, onAttach sets injected to false, so initView does not
     * start a load on its own.
     */
    public static BatchesFragment newInstance(String batchCode,String openTab) {
        Bundle args = new Bundle();
        args.putString(PARAM_BATCH_CODE, batchCode);
        args.putString(PARAM_OPEN_TAB,openTab);
        BatchesFragment fragment = new BatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores TO_PERFORM_API_WORK, which onAttach copies into injected; when true and touch is
     * not disabled, initView calls onRefresh to load the first page.
     */
    public static BatchesFragment newInstanceWithApiWork(String batchCode,String openTab,boolean performApiWork) {
        Bundle args = new Bundle();
        args.putString(PARAM_BATCH_CODE, batchCode);
        args.putString(PARAM_OPEN_TAB,openTab);
        args.putBoolean("TO_PERFORM_API_WORK", performApiWork);
        BatchesFragment fragment = new BatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initView touches any view or the presenter: binds the views, hands the
     * unbinder to the base class, injects so presenter is set, then attaches this fragment as the
     * presenter's view.
     */
    public final void setUp(View view) {
        setUnbinder(ButterKnife.bind(this, view));
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) view);
    }

    @Override
    public boolean isLoading() {
        return swipe_refresh_layout != null && !swipe_refresh_layout.isRefreshing();
    }

    /**
     * Expands the search box only while it is collapsed, hiding the placeholder label at the same
     * time.
     */
    @OnClick(R.id.layout_search)
    public void onSearchClicked() {
        if (svBatches.isIconified()) {
            tvSearch.setVisibility(View.GONE);
            svBatches.setIconified(false);
        }
    }

    /**
     * Reloads from the start with an empty query: the sort label is reset to match sortKey, a
     * reset fetch is requested and touch is disabled. Does nothing when presenter has not been
     * injected.
     */
    @Override
    public void onRefresh() {
        if (presenter != null) {
            Survicate.enterScreen("SCREEN_BATCH_DETAILS");
            if (sortKey.equals("batchName")) {
                tv_sort_type.setText(R.string.sort_by_batch_name);
            } else {
                tv_sort_type.setText(R.string.sort_by_recently_added);
            }
            // The empty query means text left in the search box is not applied to this reload.
            presenter.fetchBatches(true, "", sortKey, 0);
            setTouchDisabled(true);
        }
    }

    @OnClick(R.id.ll_sort_type)
    public void onSortBatchListClicked() {
        // sortPopupMenu is built in setupSortMenu during initView, so this relies on initView
        // having run.
        sortPopupMenu.show();
    }

    /**
     * Runs after setUp. The adapter and listeners are set up before search, sort and help videos,
     * and only then is the first refresh started, so results reaching showBatches find the adapter
     * ready.
     */
    @Override
    public void initView(View view) {

        tv_no_batch_text.setText("Add your first batch");
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.batchAdapter = new BatchListAdapter(getActivity(), new ArrayList<>());
        this.batchAdapter.setListener(new BatchListAdapter.BatchClickListener() {
            @Override
            public void onBatchSelected(BatchesListingModel.BatchNew batchData, boolean onlineBatch) {
                // The click is logged first; tracking errors are caught and logged so opening the
                // batch still happens.
                logEvent("Batch click", batchData.getBatchId(), batchData.getBatchCode());

                try {
                    HashMap<String, Object> eventParams = new HashMap<>();
                    eventParams.put("batchId", batchData.getBatchId());
                    eventParams.put("batchCode", batchData.getBatchCode());
                    eventParams.put("batchName", batchData.getName());

                    EventTracker.trackOpenBatch(BatchesFragment.this.requireContext(), eventParams);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }

                // Online batches always open on the students tab; others open on openTab, and a
                // null or empty tab adds no tab extra.
                if (onlineBatch)
                    openBatchDetails(batchData, StudentsFragment.TAB_NAME, false);
                else
                    openBatchDetails(batchData, openTab, false);
            }

            @Override
            public void onJoinRequested(BatchesListingModel.BatchNew batchData, boolean onlineBatch) {

                try {
                    HashMap<String, Object> eventParams = new HashMap<>();
                    eventParams.put("batchId", batchData.getBatchId());
                    eventParams.put("batchCode", batchData.getBatchCode());
                    eventParams.put("batchName", batchData.getName());

                    EventTracker.trackOpenBatch(BatchesFragment.this.requireContext(), eventParams);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }

                // Only online batches open with the join flag set; both paths pass openTab.
                if (onlineBatch)
                    openBatchDetails(batchData, openTab, true);
                else
                    openBatchDetails(batchData, openTab, false);

            }
        });
        this.recyclerView.setAdapter(batchAdapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging trigger: when the last visible position is the final item, e.g. position
                // 19 with 20 items, the next page is requested with reset false and the current
                // search text, unless a load is running or the presenter reports no more pages.
                int lastVisibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (((lastVisibleItemPos + 1) == recyclerView.getAdapter().getItemCount())) {
                    if (!presenter.getLoading() && presenter.getCanLoadMore())
                        presenter.fetchBatches(false, svBatches.getQuery().toString(), sortKey, 0);
                }
            }
        });

        // Pull-to-refresh re-expands a collapsed search box that still holds text, so the reload,
        // which passes the current query and sortKey, shows that query.
        swipe_refresh_layout.setOnRefreshListener(() -> {
            if (!isLoading()) {
                tv_sort_type.setText(R.string.sort_by_recently_added);
                if (presenter != null) {
                    if (svBatches != null && !TextUtils.isEmpty(svBatches.getQuery()) && svBatches.isIconified()) {
                        tvSearch.setVisibility(View.GONE);
                        svBatches.setIconified(false);
                    }
                    presenter.fetchBatches(true, svBatches.getQuery().toString(), sortKey, 0);
                }
            }
        });
        setupSearch();
        setupSortMenu();
        setupHelpVideos();
        // injected comes from the TO_PERFORM_API_WORK argument read in onAttach.
        if (injected && !isTouchDisabled()) {
            onRefresh();
        }
        // Logged once per view set-up, with no batch id or code.
        logEvent("Batch Listing landing screen", null, null);
        subscribeToEvents();
    }

    @Override
    public void showProgress2() {
        swipe_refresh_layout.setRefreshing(true);
    }

    @Override
    public void cancelProgress() {
        swipe_refresh_layout.setRefreshing(false);
    }

    /**
     * Maps the total to the header: -1 hides it, 1 gives "1 BATCH", and any other value, including
     * 0, gives e.g. "5 BATCHES". Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    public final void updateBatchCount(int count) {
        if (count != -1) {
            tv_batch_count.setVisibility(View.VISIBLE);
            if (count == 1) {
                tv_batch_count.setText(String.format(Locale.ENGLISH, "%d BATCH", count));
                return;
            }
            tv_batch_count.setText(String.format(Locale.ENGLISH, "%d BATCHES", count));
            return;
        }
        tv_batch_count.setVisibility(View.GONE);
    }

    /**
     * Opens batch details with request code 1011, which onActivityResult checks. The tab extra is
     * added only for a non-empty openTab, while the join flag is always sent.
     */
    public final void openBatchDetails(BatchesListingModel.BatchNew batchData, String openTab,Boolean openJoinDialogTab) {
        Intent intent = new Intent(getActivity(), BatchDetailsActivity.class);
        intent.putExtra("PARAM_BATCH_CODE", batchData.getBatchCode());
        if (!TextUtils.isEmpty(openTab))
            intent.putExtra(BatchesFragment.PARAM_OPEN_TAB,openTab);
        intent.putExtra("PARAM_OPEN_TAB_JOIN",openJoinDialogTab);
        startActivityForResult(intent, 1011);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1231 is the create-batch request from onAddBatchClick; on RESULT_OK the search is
        // collapsed, the label shown again and the list reloaded from the start with an empty
        // query.
        if (requestCode == 1231) { // create batch
            if (resultCode == Activity.RESULT_OK) {
                tvSearch.setVisibility(View.VISIBLE);
                svBatches.onActionViewCollapsed();
                presenter.fetchBatches(true, "", sortKey, 0);
            }
        }
        // A details screen from request 1011 that returns result code 12322 causes the same
        // collapse and reload.
        if (requestCode == 1011 && resultCode == 12322) {
            tvSearch.setVisibility(View.VISIBLE);
            svBatches.onActionViewCollapsed();
            presenter.fetchBatches(true, "", sortKey, 0);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showBatches(BatchesListingModel.TotalBatchesNew batchesData, Boolean reset) {
        if (batchesData != null) {
            batchAdapter.updateBatches(batchesData.getBatchList(), reset);
            if (batchesData.getTotalBatchesCount() != null) {
                updateBatchCount(batchesData.getTotalBatchesCount());
            } else {
                updateBatchCount(-1);
            }
            if (batchAdapter.getItemCount() > 0) {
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener or attaching throws. The API-work
        // flag is read here, before onCreateView, so initView can see it.
        if (context instanceof OnFragmentInteractionListener) {
            if (getArguments() != null) {
                injected = getArguments().getBoolean("TO_PERFORM_API_WORK",false);
            }
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_batch_list, container, false);
        setUp(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The presenter is notified first, then the search and bus subscriptions are disposed so
        // their callbacks stop reaching views, and finally the search subject is completed.
        if (presenter != null) {
            presenter.refreshList();
        }

        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }

        searchSubject.onComplete();

        super.onDestroy();
    }

    public void noOp() {

    }


    /**
     * Marker type with no methods; onAttach requires the host to implement it.
     */
    public interface OnFragmentInteractionListener {
    }

    /**
     * Sends one analytics event whose ACTION is the given text, adding batchId and batchCode only
     * when non-null. An empty action sends nothing, and any failure, such as requireContext on a
     * detached fragment, is caught and logged.
     */
    public final void logEvent(String action, Integer batchId, String batchCode) {
        try {
            if (!action.equals("")) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("ACTION", action);
                if (batchId != null) {
                    params.put("batchId", batchId);
                }

                if (batchCode != null) {
                    params.put("batchCode", batchCode);
                }

                BatchAnalytics.trackBatchEvent(params, requireContext());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Ignored without a presenter and for tutors who are not onboarded. Those allowed to add a
     * batch open the create screen with request 1231, which onActivityResult handles; the rest get
     * the upgrade dialog.
     */
    public void onAddBatchClick() {
        if (presenter == null) {
            return;
        }
        if (presenter.isOnboarded()) {
            if (presenter.canAddBatch()) {
                AnalyticsUtils.trackEvent(getActivity(), "Batch add icon click");
                startActivityForResult(new Intent(getActivity(), CreateBatchActivity.class), 1231);
            } else {
                new UpgradeProTutorFragment().show(getChildFragmentManager(), UpgradeProTutorFragment.TAG);
            }
        }
    }

    /**
     * Listens on the app-wide bus held by the application object and reloads through onRefresh for
     * each BatchCreatedEvent; other events are ignored. requireActivity throws if the fragment is
     * not attached.
     */
    public final void subscribeToEvents() {
        busDisposable = new CompositeDisposable();
        ValmeraApplication app = (ValmeraApplication) requireActivity().getApplicationContext();
        busDisposable = app.getBus()
                .toObservable()
                .subscribe(
                        event -> {
                            if (event instanceof BatchCreatedEvent) {
                                onRefresh();
                            }
                        }
                );
    }

    /**
     * Scans the presenter's help videos, skipping null entries and keeping the last one of each of
     * two types, then shows each button only when a match exists and presenter.isAdmin() is true,
     * labelled with the video's button text. If getHelpVideos() returns null, the layouts keep
     * their inflated visibility and no click listeners are set.
     */
    public final void setupHelpVideos() {
        if (presenter.getHelpVideos() != null) {
            for (HelpVideoData helpVideoData : presenter.getHelpVideos()) {
                if (helpVideoData != null) {
                    if (helpVideoData.getType().equals(AnalyticsUtils.QuickAction.HOME_BOTTOM.getValue())) {
                        homeBottomHelpVideo = helpVideoData;
                    }

                    if (helpVideoData.getType().equals(AnalyticsUtils.QuickAction.HOME_CENTER.getValue())) {
                        homeCenterHelpVideo = helpVideoData;
                    }
                }
            }

            if (homeBottomHelpVideo != null && presenter.isAdmin()) {
                ll_help_videos.setVisibility(View.VISIBLE);
                TextView tv_help_text = ll_help_videos.findViewById(R.id.tv_help_text);
                tv_help_text.setText(homeBottomHelpVideo.getButtonText());
            } else {
                ll_help_videos.setVisibility(View.GONE);
            }

            if (homeCenterHelpVideo != null && presenter.isAdmin()) {
                ll_help_videos_center.setVisibility(View.VISIBLE);
                TextView tv_help_text = ll_help_videos_center.findViewById(R.id.tv_help_text);
                tv_help_text.setText(homeCenterHelpVideo.getButtonText());
            } else {
                ll_help_videos_center.setVisibility(View.GONE);
            }

            // The listeners read the fields at tap time, so they open whichever video was last
            // assigned.
            ll_help_videos.setOnClickListener(v -> DeeplinkNavigator.openHelpVideo(getActivity(), homeBottomHelpVideo));

            ll_help_videos_center.setOnClickListener(v -> DeeplinkNavigator.openHelpVideo(getActivity(), homeCenterHelpVideo));
        }
    }

    /**
     * Choosing an option always updates the label, but refetches, with reset and the current
     * query, only when sortKey actually changes, so picking the active order again makes no
     * request. Unknown items return false so the menu handles them itself.
     */
    public final void setupSortMenu() {
        sortPopupMenu = new PopupMenu(getActivity(), ll_sort_type);
        sortPopupMenu.getMenuInflater().inflate(R.menu.menu_batches_sort, sortPopupMenu.getMenu());
        sortPopupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.sort_option_batch_name: {
                    tv_sort_type.setText(R.string.sort_by_batch_name);
                    if (presenter != null && !sortKey.equals("batchName")) {
                        sortKey = "batchName";
                        presenter.fetchBatches(true, svBatches.getQuery().toString(), sortKey, 0);
                    }

                    return true;
                }

                case R.id.sort_option_recently_added: {
                    tv_sort_type.setText(R.string.sort_by_recently_added);
                    if (presenter != null && !sortKey.equals("createdAt")) {
                        sortKey = "createdAt";
                        presenter.fetchBatches(true, svBatches.getQuery().toString(), sortKey, 0);
                    }

                    return true;
                }

                default: {
                    return false;
                }
            }
        });
    }

    /**
     * Must run before any query text arrives, since the text listener pushes into searchSubject.
     */
    public final void setupSearch() {
        svBatches.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));
        searchSubject = io.reactivex.subjects.PublishSubject.create();
        searchDisposable = new CompositeDisposable();
        // Typed queries are debounced before the list is fetched again
        searchDisposable.add(searchSubject
                .debounce(750, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> {
                    // Reached on the main thread once 750 ms pass with no new text; e.g. typing
                    // "ma" then "mat" quickly emits only "mat". A non-empty query switches the
                    // empty state to a not-found message, an empty one restores the
                    // add-first-batch prompt, and each emission reloads from the start with
                    // sortKey.
                    if (!TextUtils.isEmpty(query)) {
                        tv_no_batch_text.setText("No batch found");
                        tv_no_batch_text_subTitle.setVisibility(View.GONE);
                    } else {
                        tv_no_batch_text.setText("Add your first batch");
                        tv_no_batch_text_subTitle.setVisibility(View.VISIBLE);
                    }
                    presenter.fetchBatches(true, query, sortKey, 0);
                }, Throwable::printStackTrace));

        // Returning false keeps the SearchView's own close handling after the label is shown
        // again.
        svBatches.setOnCloseListener(() -> {
            tvSearch.setVisibility(View.VISIBLE);
            return false;
        });

        svBatches.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the default handling; loads come only from text
                // changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including clearing to empty, goes into the debounced stream.
                searchSubject.onNext(newText);
                return true;
            }
        });

        svBatches.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSearch.setVisibility(View.GONE);
            }
        });

        svBatches.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus with an empty query collapses the search and shows the label; with
                // text present the box stays expanded.
                if (!hasFocus) {
                    if (svBatches.getQuery().toString().isEmpty()) {
                        svBatches.onActionViewCollapsed();
                        tvSearch.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
