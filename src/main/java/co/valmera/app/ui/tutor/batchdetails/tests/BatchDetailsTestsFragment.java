/*
 * Shows a batch's tests in a searchable list, plus a peer-challenge scoreboard, for the tutor and
 * student screens of a batch. The injected presenter loads the tests and calls back through the
 * TestListView methods, chiefly showScoreBoard for the full tab list and showSection for search
 * results. Those callbacks feed one TestListAdapter and toggle the empty-state, header and
 * scoreboard views. Two SwipeRefreshLayouts take turns: whichever updateEmptyState enabled is the
 * one the progress methods drive. Tests are reloaded on pull-to-refresh, on return from any
 * launched test screen, and on LoadingEvent posts on the application bus.
 */
package co.valmera.app.ui.tutor.batchdetails.tests;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.peerchallenge.FooterCard;
import co.valmera.app.data.model.peerchallenge.ScoreBoardCard;
import co.valmera.app.data.model.peerchallenge.ScoreBoardSummary;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.ui.student.cms.instructions.InstructionsActivity;
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity;
import co.valmera.app.ui.student.peerchallenge.PeerChallengeWebViewActivity;
import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity;
import co.valmera.app.ui.student.testdetails.givetest.WebTestActivity;
import co.valmera.app.ui.tutor.createtest.CreateTestActivity;
import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;
import co.shield.lttok.R;

import com.google.android.material.appbar.AppBarLayout;

import app.analytics.BatchAnalytics;
import app.analytics.TestAnalytics;
import app.ui.base.BaseFragment;
import app.test.list.TestActionListener;
import app.test.list.TestListAdapter;
import app.test.list.TestListView;
import app.test.list.TestMvpPresenter;
import app.test.list.TestUiModel;
import app.di.onlinepay.a.ValueUtilsKt;
import app.ui.dialog.MessageDialog;
import app.util.AnalyticsUtils;
import app.util.AppUtils;
import app.util.DeeplinkNavigator;
import app.util.ViewUtils;
import app.util.events.BatchCodeEvent;
import app.util.events.LoadingEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Needs its host Context to implement OnTestsInteractionListener, which onAttach enforces, and
 * needs "param_batch_details" and "param_coowner_settings" arguments, as newInstance supplies.
 */
public class BatchDetailsTestsFragment extends BaseFragment implements TestListView, AppBarLayout.OnOffsetChangedListener, TestActionListener {
    public static final String TAG;

    /**
     * Injected during initViews and attached to this fragment there. Every data load and
     * permission check goes through it.
     */
    @Inject
    public TestMvpPresenter<TestListView> presenter;
    @BindView(R.id.rv_tests)
    public RecyclerView rv_tests;
    @BindView(R.id.btn_add_test)
    public Button btn_add_test;
    @BindView(R.id.tv_empty_sub_msg)
    public TextView tv_empty_sub_msg;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.ll_no_tests)
    public View ll_no_tests;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    /**
     * Pull-to-refresh wrapped around the non-empty list. swipe_refresh_layout covers the empty
     * state, and only one of the two is enabled at a time.
     */
    @BindView(R.id.rv_swipe_refresh)
    public SwipeRefreshLayout rv_swipe_refresh;
    @BindView(R.id.layout_search)
    public LinearLayout layout_search;
    @BindView(R.id.search_view)
    public SearchView search_view;
    @BindView(R.id.cl_header)
    public CoordinatorLayout cl_header;
    @BindView(R.id.ll_help_videos)
    public LinearLayout ll_help_videos;

    @BindView(R.id.ll_challenges)
    public LinearLayout ll_challenges;
    @BindView(R.id.tvRank)
    public TextView tvRank;
    @BindView(R.id.ivRank)
    public ImageView ivRank;
    @BindView(R.id.textRank)
    public TextView textRank;
    @BindView(R.id.tvPoints)
    public TextView tvPoints;
    @BindView(R.id.textPoints)
    public TextView textPoints;
    @BindView(R.id.ivPoints)
    public ImageView ivPoints;
    @BindView(R.id.rlBackgroundImage)
    public RelativeLayout rlBackgroundImage;
    @BindView(R.id.tvScoreboard)
    public TextView tvScoreboard;
    @BindView(R.id.rlWinPoints)
    public RelativeLayout rlWinPoints;
    @BindView(R.id.ivBottomPoints)
    public ImageView ivBottomPoints;
    @BindView(R.id.ivNext)
    public ImageView ivNext;
    @BindView(R.id.tvWinPoints)
    public TextView tvWinPoints;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.rl_tests_present)
    public RelativeLayout rl_tests_present;
    @BindView(R.id.ll_upper_data)
    public LinearLayout ll_upper_data;
    @BindView(R.id.ll_item_batch_test_header)
    public LinearLayout ll_item_batch_test_header;

    @BindView(R.id.tv_challenges)
    public TextView tv_challenges;
    @BindView(R.id.ll_win_card)
    public CardView ll_win_card;
    @BindView(R.id.ivWinCardPoints)
    public ImageView ivWinCardPoints;
    @BindView(R.id.tvWinCardPoints)
    public TextView tvWinCardPoints;

    /**
     * Bus subscription made in subscribeToEvents and disposed in onDestroy.
     */
    public Disposable disposable;
    /**
     * Holds the first help video found by setupHelpVideo whose type matches the assign-test quick
     * action. It stays null when none matches.
     */
    public HelpVideoData helpVideo = null;
    /**
     * The host activity, set in onAttach and cleared in onDestroy.
     */
    public OnTestsInteractionListener listener;
    public BatchBaseModel batchModel;
    public BatchCoownerSettings coownerSettings;
    public TestListAdapter testsAdapter;
    /**
     * Whether the batch has any tests, per the last showScoreBoard total. When false, the add-test
     * flow opens the "No Students Added" dialog instead of CreateTestActivity.
     */
    public Boolean hasTests = true;

    /**
     * Set when a search query is sent and consumed by showSection, so that only the first result
     * page after a new query scrolls the list to the top.
     */
    public boolean scrollOnLoad = false;
    /**
     * True while resetSearch is clearing a non-empty query. It tells the query listener to skip
     * re-submitting the full list for that one programmatic clear.
     */
    public boolean searchReset = false;


    /**
     * Starts the spinner on whichever SwipeRefreshLayout updateEmptyState left enabled.
     */
    @Override
    public void showProgress2() {
        if (swipe_refresh_layout.isEnabled())
            swipe_refresh_layout.setRefreshing(true);
        else
            rv_swipe_refresh.setRefreshing(true);
    }

    /**
     * Returns true only while the enabled layout is not showing its spinner. The refresh listeners
     * in initView call the presenter only when this is false, that is, while that layout reports
     * itself refreshing.
     */
    @Override
    public boolean isLoading() {
        if (swipe_refresh_layout.isEnabled())
            return !(swipe_refresh_layout == null || swipe_refresh_layout.isRefreshing());
        else
            return !(rv_swipe_refresh == null || rv_swipe_refresh.isRefreshing());
    }

    /**
     * Attempts depend on the presenter's verification state, the same check onAttemptClick uses
     * before it launches a test.
     */
    @Override
    public boolean isAttemptAllowed() {
        return presenter.isVerified();
    }

    /**
     * Initial load for the batch code. Touch is disabled until the base class re-enables it.
     */
    @Override
    public void onRefresh() {
        presenter.showMessage(batchModel.getBatchCode());
        setTouchDisabled(true);
    }

    /**
     * Records whether there was a query before clearing it. Clearing a non-empty query makes
     * SearchView report the text change to the listener in setupSearchView, which then sees
     * searchReset and skips its own list submit. Clearing an empty query reports nothing, so the
     * flag stays false.
     */
    public final void resetSearch() {
        searchReset = !TextUtils.isEmpty(search_view.getQuery());
        search_view.setQuery("", false);
        search_view.clearFocus();
        search_view.setIconified(true);
    }

    /**
     * Yields null for an empty or whitespace-only query. Otherwise it yields the raw text,
     * untrimmed: "  " gives null, but " abc " gives " abc ".
     */
    public final String getQueryText() {
        CharSequence query = search_view.getQuery();
        return !TextUtils.isEmpty(query) && query.toString().trim().length() != 0 ? query.toString() : null;
    }

    /**
     * Granted when the presenter enables the tab for the batch owner, or when the co-owner
     * settings grant test permission as YES.
     */
    public final boolean hasTestPermission() {
        return presenter.isTabEnabled(batchModel.getOwnerId()) || coownerSettings.getTestPermission() == AnalyticsUtils.TriState.YES.getValue();

    }

    /**
     * Each code matches a screen launched from here: 777 is test performance, 434 is create test,
     * 1324 is WebTestActivity, 101 is the CMS webview, 102 is student performance and 1231 is the
     * peer-challenge webview. Codes 434 and 1324 reload only on RESULT_OK; the others reload on
     * any result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 777) {
            reloadTests();
        } else if (requestCode == 434) {
            if (resultCode == Activity.RESULT_OK) {
                TestBaseModel test = data.getParcelableExtra("param_test");
                reloadTests();
            }
        } else if(requestCode == 1324){
            if(resultCode == Activity.RESULT_OK){
                reloadTests();
            }
        } else if (requestCode == 101) {
            reloadTests();
        } else if (requestCode == 102) {
            reloadTests();
        } else if(requestCode == 1231){
            reloadTests();
        }
    }

    /**
     * The button source is passed through as the "from" analytics property.
     */
    @OnClick(R.id.btn_add_test)
    public void onAddTestClicked() {
        showAssignTestDialog("BUTTON");
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement the listener, so later
     * calls to listener can assume it is set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnTestsInteractionListener)
            listener = (OnTestsInteractionListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    /**
     * Binding and presenter attachment happen here, before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tests, container, false);
        initViews(view);
        return view;
    }

    /**
     * Refreshes the presenter's list before the bus subscription is dropped and the listener
     * cleared.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.refreshList();
        }
        if (!disposable.isDisposed())
            disposable.dispose();
        listener = null;
        super.onDestroy();
    }

    /**
     * Lets the list be pulled to refresh only when the app bar is fully expanded, at offset 0. Any
     * collapse disables it so the pull gesture scrolls the app bar instead.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        rv_swipe_refresh.setEnabled(verticalOffset == 0);
    }

    /**
     * Expands the search field and hides the search label. It does nothing if the field is already
     * open.
     */
    @OnClick(R.id.tv_search)
    public void onSearchClicked() {
        if (search_view.isIconified()) {
            tv_search.setVisibility(View.GONE);
            search_view.setIconified(false);
        }
    }

    public final boolean hasSearchQuery() {
        return getQueryText() != null;
    }

    /**
     * Clears the search first, so the reload shows the full list rather than stale filtered
     * results.
     */
    public final void reloadTests() {
        resetSearch();
        presenter.showMessage(batchModel.getBatchCode());
    }

    /**
     * Replaces any live subscription, so calling this again does not leave duplicate bus
     * listeners.
     */
    public final void subscribeToEvents() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        disposable = new CompositeDisposable();
        // A LoadingEvent triggers a full reload. A BatchCodeEvent only updates the stored batch
        // code, which later loads then use.
        disposable = ((ValmeraApplication) requireActivity().getApplicationContext()).getBus().toObservable().subscribe(o -> {
            if (o instanceof LoadingEvent) {
                reloadTests();
            }

            if(o instanceof BatchCodeEvent) {
                batchModel.setBatchCode(((BatchCodeEvent) o).getBatchCode());
            }
        });
    }

    /**
     * Used after each new list is submitted, so the user sees its first item.
     */
    public final void scrollToTop() {
        rv_tests.scrollToPosition(0);
    }


    /**
     * Nothing changes when the presenter returns no help-video list. The card shows only for
     * admins and only when a matching video was found.
     */
    public final void setupHelpVideo() {
        if (presenter.getHelpVideos() != null) {
            // The loop variable shadows the field. The match is copied into this.helpVideo and the
            // loop stops at the first one.
            for (HelpVideoData helpVideo : presenter.getHelpVideos()) {
                if (helpVideo != null && helpVideo.getType().equals(AnalyticsUtils.QuickAction.ASSIGN_TEST.getValue())) {
                    this.helpVideo = helpVideo;
                    break;
                }
            }
            if (helpVideo != null && presenter.isAdmin()) {
                ll_help_videos.setVisibility(View.VISIBLE);
                TextView textView;
                textView = ll_help_videos.findViewById(R.id.tv_help_text);
                textView.setText(helpVideo.getButtonText());
            } else {
                ll_help_videos.setVisibility(View.GONE);
            }
            // The click handler is set even when the card is hidden, and it opens whatever
            // helpVideo holds at click time.
            ll_help_videos.setOnClickListener(view1 -> DeeplinkNavigator.INSTANCE.openHelpVideo(getActivity(), helpVideo));

        }
    }

    /**
     * Whitens the default search plate and keeps the "search" label's visibility opposite to the
     * expanded search field.
     */
    public final void setupSearchView() {
        /* Custom Search Box */
        View v = search_view.findViewById(R.id.search_plate);
        v.setBackgroundColor(getResources().getColor(R.color.white));
        search_view.setOnSearchClickListener(v1 -> tv_search.setVisibility(View.GONE));
        // Returning false lets SearchView carry out its normal collapse after the label is
        // restored.
        search_view.setOnCloseListener(() -> {
            tv_search.setVisibility(View.VISIBLE);
            return false;
        });
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty or whitespace-only query means "back to the full tab list". Any other
                // text starts a server-side search.
                if (TextUtils.isEmpty(newText) || newText.trim().length() == 0) {
                    presenter.refreshList2();
                    // After a programmatic clear the reload already in flight will submit the
                    // list, so the submit is skipped once and the flag is reset.
                    if (!searchReset) {
                        testsAdapter.submitList(presenter.getTabList());
                        scrollToTop();
                    } else {
                        searchReset = false;
                    }

                    // Counts what the adapter currently holds, so after a skipped submit it may
                    // still be showing the old filtered list.
                    if (testsAdapter.getItemCount() == 0) {
                        cl_header.setVisibility(View.GONE);
                        ll_no_tests.setVisibility(View.VISIBLE);
                        setEmptyState(BatchDetailsTestsFragment.this, presenter.isAdmin());
                    } else {
                        ll_upper_data.setVisibility(View.VISIBLE);
                        cl_header.setVisibility(View.VISIBLE);
                        ll_no_tests.setVisibility(View.GONE);
                    }
                } else {
                    // Flags the coming showSection call to scroll to the top, then asks the
                    // presenter to search this batch for the text.
                    scrollOnLoad = true;
                    presenter.showDialog(batchModel.getBatchCode(), newText);
                }
                return true;
            }
        });
    }

    /**
     * Stops both spinners, since either one may have been started.
     */
    @Override
    public void cancelProgress() {
        swipe_refresh_layout.setRefreshing(false);
        rv_swipe_refresh.setRefreshing(false);
    }

    /**
     * Binding has to come before presenter.attachView, because callbacks may touch the bound
     * views.
     */
    public final void initViews(View view) {
        setUnbinder(ButterKnife.bind(this, view));
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) view);
    }

    /**
     * Drives only the list's spinner, not the empty-state one.
     */
    @Override
    public void setProgressVisible(boolean refreshing) {
        rv_swipe_refresh.setRefreshing(refreshing);
    }

    /**
     * batchModel and coownerSettings are read first, because onRefresh, the listeners and
     * hasTestPermission all dereference them.
     */
    @Override
    public void initView(View view) {
        batchModel = getArguments().getParcelable("param_batch_details");
        coownerSettings = getArguments().getParcelable("param_coowner_settings");

        // The test header and add button are shown only to admins.
        ll_item_batch_test_header.setVisibility(ValueUtilsKt.toVisibility(presenter.isAdmin()));
        setAddButtonVisible(presenter.isAdmin());

        setupHelpVideo();

        // The adapter must exist before setupSearchView, because its query callback submits to it.
        testsAdapter = new TestListAdapter(presenter.getTabList(), this);
        rv_tests.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_tests.setAdapter(testsAdapter);
        rv_tests.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Triggers paging only when the list can scroll no further down and has come to
                // rest.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    boolean wasSearchActive = isSearchActive(BatchDetailsTestsFragment.this);
                    // The lambda lets the presenter check later whether search has been turned on
                    // or off since this request. For example, the request is made with no query,
                    // and the user then types one: the lambda returns true.
                    presenter.verifyCode(getBatchModel(BatchDetailsTestsFragment.this).getBatchCode(), getSearchQuery(BatchDetailsTestsFragment.this),
                            () -> isSearchActive(BatchDetailsTestsFragment.this) != wasSearchActive);
                }
            }
        });
        setupSearchView();

        // The empty-state pull always drops the search and reloads the full list.
        swipe_refresh_layout.setOnRefreshListener(() -> {
            resetSearch();
            if (!isLoading()) {
                presenter.showMessage(batchModel.getBatchCode());
            }
        });

        // The list pull keeps the active search. It reloads the full list only when getQueryText
        // is null, and otherwise reruns the search with the current text.
        rv_swipe_refresh.setOnRefreshListener(() -> {
            if (!isLoading()) {
                if(getQueryText() == null)
                    presenter.showMessage(batchModel.getBatchCode());
                else
                    presenter.showDialog(batchModel.getBatchCode(), getQueryText());
            }
        });

        // Starts the first load, then listens for bus events that ask for later reloads.
        onRefresh();
        subscribeToEvents();
    }

    /**
     * Only these arguments carry the batch and co-owner data into initView. A fragment created any
     * other way has no batch model.
     */
    public static BatchDetailsTestsFragment newInstance(BatchBaseModel model, BatchCoownerSettings coownerSettings) {
        Bundle args = new Bundle();
        args.putParcelable("param_batch_details", model);
        args.putParcelable("param_coowner_settings", coownerSettings);
        BatchDetailsTestsFragment fragment = new BatchDetailsTestsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Analytics failures are logged and swallowed, so navigation still happens.
     */
    @Override
    public void onItemClick(TestBaseModel testModel) {
        try {
            final HashMap<String, Object> properties = new HashMap<>();
            properties.put("batchId", batchModel.getBatchId());
            properties.put("batchCode", batchModel.getBatchCode());
            properties.put("testId", testModel.getBatchTestId());
            properties.put("testName", testModel.getTestName());
            properties.put("actionType", "VIEW");
            TestAnalytics.INSTANCE.onOpenTest(requireContext(), properties);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        // An admin whose host allows assigning gets the tutor performance screen, if they hold
        // test permission. A viewer who is not such an admin falls through to the student
        // branches.
        if (presenter.isAdmin() && listener.canAssignTests()) {
            if (hasTestPermission()) {
                openTestPerformance(testModel, true);
            } else {
                showMessageRes(R.string.faculty_access_error);
            }
        } else {
            // A date type of 2 opens performance from the passed model. Online tests open only
            // once attempted, and then fetch from the network. Any other test ignores the click.
            if (testModel.getTestDateType() == 2) {
                openStudentPerformance(testModel, false);
            } else if (testModel.getTestType() == AnalyticsUtils.TestMode.Online.getValue()) {
                if (testModel.getIsAttempted() == AnalyticsUtils.TriState.YES.getValue()) {
                    openStudentPerformance(testModel, true);
                }
            }
        }
    }

    /**
     * Only online tests react. Other test modes send analytics and nothing more.
     */
    @Override
    public void onAttemptClick(TestBaseModel testModel) {
        try {
            final HashMap<String, Object> properties = new HashMap<>();
            properties.put("batchId", batchModel.getBatchId());
            properties.put("batchCode", batchModel.getBatchCode());
            properties.put("testId", testModel.getBatchTestId());
            properties.put("testName", testModel.getTestName());
            properties.put("actionType", "ATTEMPT");
            TestAnalytics.INSTANCE.onOpenTest(requireContext(), properties);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        if (testModel.getTestType() == AnalyticsUtils.TestMode.Online.getValue()) {
            if (presenter.isVerified()) {
                // A test with an attempt deeplink opens in the peer-challenge webview. One without
                // it goes through the presenter's test-details flow.
                if(testModel.getAttemptDeeplink() != null) {
                    String deeplink = testModel.getAttemptDeeplink().getParamOne();
                    // Swaps the "{hash}" placeholder for the value that
                    // presenter.getDataManager().getHashForType(2) returns, and only when the
                    // placeholder is present.
                    if(deeplink != null && deeplink.contains("{hash}")) {
                        deeplink = deeplink.replace("{hash}", presenter.getDataManager().getHashForType(2));
                    }

                    Intent intent = new Intent(requireContext(), PeerChallengeWebViewActivity.class);
                    intent.putExtra("PARAM_URL", deeplink);
                    intent.putExtra("PARAM_TEST_NAME", testModel.getTestName());
                    intent.putExtra("PARAM_TITLE", batchModel.getName());
                    startActivityForResult(intent, 1231);
                }else {
                    presenter.showTestDetails(testModel);
                }
            } else {
                showMessage("Only Students can give a test !!");
            }
        }
    }

    /**
     * Started with request code 102, so onActivityResult reloads the list on return.
     */
    public final void openStudentPerformance(TestBaseModel testBaseModel, boolean fetchFromNetwork) {
        Intent intent = new Intent(getActivity(), StudentTestPerformanceActivity.class);
        intent.putExtra("param_test", testBaseModel);
        intent.putExtra("param_batch_details", batchModel);
        intent.putExtra(StudentTestPerformanceActivity.PARAM_FETCH_FROM_NETWORK, fetchFromNetwork);
        startActivityForResult(intent, 102);
    }

    /**
     * Started with request code 777, so onActivityResult reloads the list on return. activeTest is
     * sent as "param_is_ongoing".
     */
    public final void openTestPerformance(TestBaseModel testBaseModel, boolean activeTest) {
        Intent intent = new Intent(getActivity(), TestPerformanceActivity.class);
        intent.putExtra("param_test", testBaseModel);
        intent.putExtra("param_batch_details", batchModel);
        intent.putExtra("param_coowner_settings", coownerSettings);
        intent.putExtra("param_is_ongoing", activeTest);
        startActivityForResult(intent, 777);
    }

    /**
     * The dialog is built on every call but shown only in the no-tests branch. Analytics is sent
     * before any permission check.
     */
    public void showAssignTestDialog(String from) {
        Dialog messageDialog = new MessageDialog(requireContext(), 4, R.drawable.ic_delete_dialog, "No Students Added"
                , "There are no students in the batch. Please add students to assign tests."
                , "ADD STUDENTS"
                , new MessageDialog.MessageDialogListener() {
            @Override
            public void onDone(int id) {
                getListener(BatchDetailsTestsFragment.this).onAddStudentsRequested();
            }

            @Override
            public void onCancel(int id) {

            }
        }, true, "CANCEL", true);

        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("from", from);
            properties.put("batchId", batchModel.getBatchId());
            properties.put("batchCode", batchModel.getBatchCode());
            TestAnalytics.INSTANCE.onAssignTest(requireContext(), properties);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        // Nothing happens beyond analytics when the host does not allow assigning.
        if (listener.canAssignTests()) {
            AnalyticsUtils.trackEvent(getActivity(), "Assign test click");
            if (hasTestPermission()) {
                // With tests, the user goes to CreateTestActivity. With none, a user who may
                // manage students is asked to add them, and other users get an access-error
                // notice.
                if (hasTests) {
                    Intent intent = new Intent(getActivity(), CreateTestActivity.class);
                    intent.putExtra("param_batch_details", batchModel);
                    startActivityForResult(intent, 434);
                } else if (presenter.isTabEnabled(batchModel.getOwnerId()) || coownerSettings.getStudentManagementPermission() == AnalyticsUtils.TriState.YES.getValue()) {
                    if (!messageDialog.isShowing())
                        messageDialog.show();
                } else {
                    showInfoRes(R.string.faculty_access_error);
                }

            } else {
                showMessageRes(R.string.faculty_access_error);
            }
        }
    }

    /**
     * The button and the empty-state sub-message always share one visibility.
     */
    public final void setAddButtonVisible(boolean customVisible) {
        btn_add_test.setVisibility(ValueUtilsKt.toVisibility(customVisible));
        tv_empty_sub_msg.setVisibility(ValueUtilsKt.toVisibility(customVisible));
    }

    /**
     * Receives the full tab list. It sets hasTests, replaces the adapter contents, scrolls up,
     * switches the empty state and binds the scoreboard.
     */
    @Override
    public void showScoreBoard(List<? extends TestUiModel> tests, int totalCount, ScoreBoardSummary scoreboard, FooterCard footerCard) {
        // A total of -1 counts as no tests. For example, 3 gives true, while 0 and -1 give false.
        if (totalCount != -1) this.hasTests = totalCount > 0;
        else this.hasTests = false;
        testsAdapter.submitList(tests);
        scrollToTop();
        updateEmptyState(tests.size());
        bindScoreboard(scoreboard, footerCard);
    }

    /**
     * Routes by provider. PRO_PROFS links open WebTestActivity with code 1324.
     */
    @Override
    public void openTestLink(TestLinkModel.TestLink testLink, TestBaseModel testModel) {
        if (testLink.getOnlineTestType() == AnalyticsUtils.TestProvider.PRO_PROFS.getValue()) {
            startActivityForResult(new Intent(getActivity(), WebTestActivity.class)
                    .putExtra("PARAM_TEST", testModel)
                    .putExtra("PARAM_URL", testLink.getUrl()), 1324);
        } else if (testLink.getIsNative() == null || testLink.getIsNative() == AnalyticsUtils.TriState.YES.getValue()) {
            // A missing isNative flag is treated like YES: the native instructions screen opens,
            // with no result expected.
            startActivity(new Intent(getActivity(), InstructionsActivity.class).putExtra("PARAM_TEST_ID", testLink.getTestId())
                    .putExtra("PARAM_CMS_ACT", testLink.getCmsAccessToken()));

        } else {
            // Non-native CMS tests return through code 101, which triggers a reload.
            startActivityForResult(new Intent(getActivity(), CMSWebviewActivity.class)
                    .putExtra("PARAM_CMS_URL", testLink.getUrl()), 101);

        }
    }

    /**
     * Changes nothing unless the presenter reports the user as verified. For other users the
     * challenge views keep their current state.
     */
    public final void bindScoreboard(ScoreBoardSummary scoreBoardSummary, FooterCard footerCard) {
        if (presenter.isVerified()) {

            // A null summary hides the whole challenge block. A non-null summary with no card
            // shows the title but leaves the card views as they were last bound.
            if (scoreBoardSummary != null) {
                tv_challenges.setVisibility(View.VISIBLE);
                ll_challenges.setVisibility(View.VISIBLE);
                tv_challenges.setText(scoreBoardSummary.getTitle());

                ScoreBoardCard scoreBoardCard = scoreBoardSummary.getScoreboardCard();

                if (scoreBoardCard != null) {
                    ViewUtils.loadImageWithPlaceholder(ivRank, scoreBoardCard.getInfo().getIcon(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_rank));
                    tvRank.setText(scoreBoardCard.getInfo().getSubHeading());
                    textRank.setText(scoreBoardCard.getInfo().getHeading());

                    ViewUtils.loadImageWithPlaceholder(ivPoints, scoreBoardCard.getInfo2().getIcon(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_price_cut));
                    tvPoints.setText(scoreBoardCard.getInfo2().getSubHeading());
                    textPoints.setText(scoreBoardCard.getInfo2().getHeading());

                    ViewUtils.setBackgroundFromUrl(rlBackgroundImage, scoreBoardCard.getBackgroundUrl());

                    tvScoreboard.setText(scoreBoardCard.getCta().getText());
                    // The third argument is a fixed colour given alongside the card's own text
                    // colour.
                    ViewUtils.setTextColorSafe(tvScoreboard, scoreBoardCard.getCta().getTextColor(), "#009AE0");
                    // The click reads the card captured at bind time and opens its deeplink only
                    // if one is set.
                    tvScoreboard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            trackEvent(BatchDetailsTestsFragment.this, "Scoreboard click", getBatchModel(BatchDetailsTestsFragment.this));
                            if (scoreBoardCard.getCta().getDeeplink() != null) {
                                DeeplinkModel deeplinkModel = scoreBoardCard.getCta().getDeeplink();
                                DeeplinkNavigator.INSTANCE.handleDeeplink(requireContext(), deeplinkModel ,null);
                            }
                        }
                    });

                    // With no footer the "win points" row is hidden. With a footer, its icons,
                    // text and deeplink click are bound.
                    if(scoreBoardCard.getFooter() != null) {
                        rlWinPoints.setVisibility(View.VISIBLE);
                        ViewUtils.loadImageWithPlaceholder(ivBottomPoints, scoreBoardCard.getFooter().getLeftIcon(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_flag_circle));
                        ViewUtils.loadImageWithPlaceholder(ivNext, scoreBoardCard.getFooter().getRightIcon(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigate_next_black));
                        tvWinPoints.setText(scoreBoardCard.getFooter().getText());
                        ViewUtils.setTextColorSafe(tvWinPoints, scoreBoardCard.getFooter().getTextColor(), "#000000");

                        rlWinPoints.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                trackEvent(BatchDetailsTestsFragment.this, "View all challenges click", getBatchModel(BatchDetailsTestsFragment.this));
                                if(scoreBoardCard.getFooter().getDeeplink() != null) {
                                    DeeplinkModel deeplinkModel = scoreBoardCard.getFooter().getDeeplink();
                                    DeeplinkNavigator.INSTANCE.handleDeeplink(requireContext(), deeplinkModel, null);
                                }
                            }
                        });
                    }else {
                        rlWinPoints.setVisibility(View.GONE);
                    }
                }
            } else {
                tv_challenges.setVisibility(View.GONE);
                ll_challenges.setVisibility(View.GONE);
            }

            // The standalone footer card is handled apart from the summary, so it can show even
            // when the summary is null.
            if (footerCard != null) {
                ll_win_card.setVisibility(View.VISIBLE);

                ViewUtils.loadImageWithPlaceholder(ivWinCardPoints, footerCard.getLeftIcon(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigate_next_black));
                tvWinCardPoints.setText(footerCard.getText());
                ViewUtils.setTextColorSafe(tvWinCardPoints, footerCard.getTextColor(), "#000000");

                ll_win_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        trackEvent(BatchDetailsTestsFragment.this, "View all challenges click", getBatchModel(BatchDetailsTestsFragment.this));
                        if(footerCard.getDeeplink() != null) {
                            DeeplinkModel deeplinkModel = footerCard.getDeeplink();
                            DeeplinkNavigator.INSTANCE.handleDeeplink(requireContext(), deeplinkModel, null);
                        }
                    }
                });
            } else {
                ll_win_card.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Exactly one refresh layout is enabled at a time. The one covering what is visible gets the
     * pull gesture and is the one showProgress2 and isLoading pick.
     */
    public final void updateEmptyState(int size){
        if(size > 0) {
            ll_no_tests.setVisibility(View.GONE);
            rl_tests_present.setVisibility(View.VISIBLE);
            swipe_refresh_layout.setEnabled(false);
            rv_swipe_refresh.setEnabled(true);
        }else {
            setAddButtonVisible(presenter.isAdmin());
            ll_no_tests.setVisibility(View.VISIBLE);
            swipe_refresh_layout.setEnabled(true);
            rv_swipe_refresh.setEnabled(false);
            rl_tests_present.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessor used by the anonymous listeners above.
     */
    public static BatchBaseModel getBatchModel(BatchDetailsTestsFragment fragment) {
        return fragment.batchModel;
    }

    /**
     * Returns the same as getQueryText, so an empty or whitespace-only query gives null.
     */
    public static String getSearchQuery(BatchDetailsTestsFragment fragment) {
        return fragment.getQueryText();
    }

    public void setBatchModel(BatchBaseModel batchModel) {
        this.batchModel = batchModel;
    }

    public void setCoownerSettings(BatchCoownerSettings cowonerSettings) {
        this.coownerSettings = cowonerSettings;
    }

    /**
     * Must be implemented by the hosting Context, as onAttach enforces.
     */
    public interface OnTestsInteractionListener {
        void onAddStudentsRequested();

        /**
         * Checked before the admin performance view and before any assign-test action.
         */
        boolean canAssignTests();
    }

    /**
     * True when a non-blank query is present. The paging lambda in initView compares this before
     * and after each load.
     */
    public static boolean isSearchActive(BatchDetailsTestsFragment fragment) {
        return fragment.hasSearchQuery();
    }

    /**
     * Adds the batch identifiers and a fixed "test_tab" screen name to the action. Failures are
     * logged, not thrown.
     */
    public final void trackBatchEvent(String action, BatchBaseModel batchBaseModel) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("ACTION", action);
            params.put("batchId", batchBaseModel.getBatchId());
            params.put("batchCode", batchBaseModel.getBatchCode());
            params.put("batchName", batchBaseModel.getName());
            params.put("batchCategory", batchBaseModel.getCategoryName());
            params.put("batchSubject", batchBaseModel.getSubjectName());
            params.put("batchCourse", batchBaseModel.getCourseName());
            params.put("Screen name", "test_tab");
            BatchAnalytics.INSTANCE.trackBatchEvent(params, requireContext());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Static accessor exposing the adapter created in initView, which is null before that runs.
     */
    public static TestListAdapter getTestsAdapter(BatchDetailsTestsFragment fragment) {
        return fragment.testsAdapter;
    }

    public static void scrollTestsToTop(BatchDetailsTestsFragment fragment) {
        fragment.scrollToTop();
    }

    /**
     * Sets the flag on the fragment and returns the same value passed in.
     */
    public static boolean setSearchReset(BatchDetailsTestsFragment fragment, boolean searchReset) {
        fragment.searchReset = searchReset;
        return searchReset;
    }

    /**
     * Receives search results. An empty name means no search, and then the list is always
     * submitted.
     */
    @Override
    public void showSection(String name, boolean fetchNetwork, List<? extends TestUiModel> tabList) {
        if (TextUtils.isEmpty(name)) {
            testsAdapter.submitList(tabList);
            ll_upper_data.setVisibility(View.VISIBLE);
        } else {
            // Results with fetchNetwork false are only logged and do not replace the list, but the
            // empty-state views below still follow tabList.
            if (fetchNetwork) {
                testsAdapter.submitList(tabList);
            } else {
                Timber.d("Ignoring Update.(" + tabList.size() + ")\n" + tabList);
            }
            // Scrolls once for the first result after a query change, as set in onQueryTextChange.
            if (scrollOnLoad) {
                scrollOnLoad = false;
                scrollToTop();
            }
            // An empty search result hides the add button even for admins, since it is a no-match
            // state rather than an empty batch.
            if (tabList.size() == 0) {
                setAddButtonVisible(false);
                ll_no_tests.setVisibility(View.VISIBLE);
                cl_header.setVisibility(View.GONE);
            } else {
                ll_upper_data.setVisibility(View.GONE);
                ll_no_tests.setVisibility(View.GONE);
                cl_header.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static bridge to trackBatchEvent for the click listeners in bindScoreboard.
     */
    public static void trackEvent(BatchDetailsTestsFragment fragment, String action, BatchBaseModel model) {
        fragment.trackBatchEvent(action, model);
    }

    /**
     * Only toggles the add button and its sub-message. The callers set the other empty-state views
     * themselves.
     */
    public static void setEmptyState(BatchDetailsTestsFragment fragment, boolean isAdmin) {
        fragment.setAddButtonVisible(isAdmin);
    }

    /**
     * Stores the flag in scrollOnLoad and returns it.
     */
    public static boolean setSearchActive(BatchDetailsTestsFragment fragment, boolean scrollOnLoad) {
        fragment.scrollOnLoad = scrollOnLoad;
        return scrollOnLoad;
    }

    /**
     * Returns null after onDestroy, since that method clears the field.
     */
    public static OnTestsInteractionListener getListener(BatchDetailsTestsFragment fragment) {
        return fragment.listener;
    }

    /**
     * Static read of the searchReset flag.
     */
    public static boolean isSearchReset(BatchDetailsTestsFragment fragment) {
        return fragment.searchReset;
    }

    static {
        // The simple class name, set once when the class loads.
        TAG = BatchDetailsTestsFragment.class.getSimpleName();
    }
}
