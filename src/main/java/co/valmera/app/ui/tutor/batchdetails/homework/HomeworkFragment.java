/*
 * Displays a batch's homework list for tutors and students and routes its actions. The fragment
 * owns the adapter and forwards paging, searching and permission checks to the injected presenter,
 * which calls back into showHomeworks with each page. Every full reload keeps one order: clear the
 * adapter, reset paging, fetch; further pages are fetched when the scroll view reaches the bottom
 * of the list. Reloads come from swipe-to-refresh, debounced search text, bus LoadingEvents and
 * successful results from the detail and create screens. The host activity must implement
 * OnHomeworkInteractionListener, which supplies access checks and toolbar control.
 */
package co.valmera.app.ui.tutor.batchdetails.homework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.homework.HomeworkDateItem;
import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity;
import co.shield.lttok.R;

import androidx.core.view.ViewCompat;

import app.analytics.BatchAnalytics;
import app.ui.base.BaseFragment;
import app.ui.dialog.MessageDialog;
import app.inject.homework.HomeworkMvpPresenter;
import app.inject.homework.HomeworkMvpView;
import app.util.AnalyticsUtils;
import app.util.AppUtils;
import app.util.DeeplinkNavigator;
import app.util.events.BatchCodeEvent;
import app.util.events.LoadingEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class HomeworkFragment extends BaseFragment implements HomeworkMvpView {
    public static final String TAG = HomeworkFragment.class.getSimpleName();

    @BindView(R.id.ll_no_homeworks)
    public LinearLayout ll_no_homeworks;
    @BindView(R.id.ll_homework_header)
    public LinearLayout ll_homework_header;
    @BindView(R.id.ll_help_videos)
    public LinearLayout ll_help_videos;
    @BindView(R.id.rv_homework)
    public RecyclerView rv_homework;
    @BindView(R.id.btn_make_homework)
    public Button btn_make_homework;
    @BindView(R.id.button_add_homework_header)
    public Button button_add_homework_header;
    @BindView(R.id.tv_empty_sub_msg)
    public TextView tv_empty_sub_msg;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tvNoAssignments)
    public TextView tvNoAssignments;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.nested_scrollview)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.layout_search)
    public LinearLayout layout_search;
    @BindView(R.id.search)
    public SearchView search_view;
    @BindView(R.id.search_layout)
    public LinearLayout search_layout;

    /**
     * The first help video whose type matches the add-assignment quick action; stays null when
     * none matches.
     */
    public HelpVideoData helpVideo = null;

    /**
     * Host callbacks: access to tutor features, toolbar visibility, a request to add students, and
     * whether this page is currently shown.
     */
    public interface OnHomeworkInteractionListener {
        boolean isTutorAccessible();

        void setToolbarVisible(boolean isVisible);

        void onAddStudentsRequested();

        boolean isPageVisible();
    }

    @Inject
    public HomeworkMvpPresenter<HomeworkMvpView> presenter;

    public final Handler handler = new Handler();

    public HomeworkAdapter adapter;
    public OnHomeworkInteractionListener listener;
    /**
     * Student count from the latest page; passed to the create screen and used to set hasStudents.
     */
    public int totalStudents = 0;
    public int batchOwnerId;
    /**
     * Starts true, so the add button leads to the create screen until a page reports no students.
     */
    public boolean hasStudents = true;

    public CompositeDisposable disposables = new CompositeDisposable();
    public io.reactivex.subjects.PublishSubject<String> searchSubject = null;

    /**
     * Packs the batch code, ids and co-owner settings into the arguments that initView reads back
     * with the same keys.
     */
    public static HomeworkFragment newInstance(String batchCode, int batchId, int batchOwnerId, BatchCoownerSettings batchCoownerSettings) {
        Bundle args = new Bundle();
        args.putString("PARAM_BATCH_CODE", batchCode);
        args.putInt("PARAM_BATCH_OWNER_ID", batchOwnerId);
        args.putInt("PARAM_BATCH_ID", batchId);
        args.putParcelable("param_coowner_settings", batchCoownerSettings);

        HomeworkFragment fragment = new HomeworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Views are bound first and the binding is kept for release; the presenter is attached only
     * after the inject call, which this order relies on to fill the field.
     */
    public final void setUp(View view) {
        setUnbinder(ButterKnife.bind(this, view));
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView(((ViewGroup) view));
    }

    @Override
    public boolean isLoading() {
        return swipe_refresh_layout != null && !swipe_refresh_layout.isRefreshing();
    }

    @Override
    public void showProgress() {
        swipe_refresh_layout.setRefreshing(true);
    }

    @Override
    public void cancelProgress() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Same reload order as refreshHomework, with touches also disabled.
        adapter.clear();
        presenter.resetPaging();
        presenter.fetchHomeworks();
        setTouchDisabled(true);
    }

    @Override
    public void initView(View view) {

        setupSearch();

        // The batch code is stored on the presenter through setSelectedDate and read back with
        // getSelectedDate for intents and analytics.
        presenter.setSelectedDate(getArguments().getString("PARAM_BATCH_CODE"));
        presenter.setCoownerSettings(getArguments().getParcelable("param_coowner_settings"));

        presenter.setBatchId(getArguments().getInt("PARAM_BATCH_ID", -1));
        // -1 when the argument is missing, which makes canManageHomework allow every action.
        batchOwnerId = getArguments().getInt("PARAM_BATCH_OWNER_ID", -1);

        if (presenter.isAdmin()) {
            ll_homework_header.setVisibility(View.VISIBLE);
        } else {
            ll_homework_header.setVisibility(View.GONE);
        }

        // The adapter starts empty; rows arrive through showHomeworks after the refreshHomework
        // call at the end of this method.
        adapter = new HomeworkAdapter(getBaseActivity(), presenter, new ArrayList<HomeworkDateItem>());
        rv_homework.setHasFixedSize(true);
        rv_homework.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        rv_homework.setAdapter(adapter);
        // The list sits inside the NestedScrollView, so its own nested scrolling is off and paging
        // relies on the scroll view's listener below.
        ViewCompat.setNestedScrollingEnabled(rv_homework, false);

        adapter.setListener(item -> {
            // track event on homework item click
            try {
                HashMap<String, Object> analyticsData = new HashMap<>();
                analyticsData.put("ACTION", "Assignment click");
                analyticsData.put("batchCode", presenter.getSelectedDate());
                BatchAnalytics.INSTANCE.trackBatchEvent(analyticsData, requireContext());
            } catch (Exception e) {
                AppUtils.logException(e);
            }

            // Nothing happens without tutor access. Admins open the detail screen only if
            // canManageHomework allows it; other users open the student detail screen. The request
            // code tells onActivityResult which screen returned.
            if (listener.isTutorAccessible()) {
                if (presenter.isAdmin()) {
                    if (canManageHomework()) {
                        Intent intent = new Intent(getActivity(), HomeworkDetailActivity.class);
                        intent.putExtra("PARAM_BATCH_CODE", presenter.getSelectedDate());
                        intent.putExtra("PARAM_HOMEWORK_ID", item.getId());
                        intent.putExtra("PARAM_BATCH_ID", presenter.getBatchId());
                        startActivityForResult(intent, 3771);
                    } else {
                        showMessageRes(R.string.faculty_access_error);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), StudentHomeworkDetailActivity.class);
                    intent.putExtra("PARAM_BATCH_ID", presenter.getBatchId());
                    intent.putExtra("PARAM_HOMEWORK_ID", item.getId());
                    startActivityForResult(intent, 2131);
                }
            }
        });

        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // Runs on every scroll change, but does work only while the host reports this page as
            // visible.
            if (listener.isPageVisible()) {
                View view1 = nestedScrollView.findViewById(R.id.rv_homework);

                // Distance from the scroll view's visible bottom to the list's bottom: a list
                // ending at 2400 with height 800 and scrollY 1600 gives 0, meaning fully scrolled.
                int diff = (view1.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()));

                // Only an exact 0 triggers a fetch, and setRefreshing(true) before fetching keeps
                // repeated scroll events from starting a second request; no fetch happens once
                // hasMore is false.
                if (diff == 0 && !presenter.isRefreshing() && presenter.hasMore()) {
                    presenter.setRefreshing(true);
                    presenter.fetchHomeworks();
                }

                Rect scrollBounds = new Rect();
                nestedScrollView.getHitRect(scrollBounds);
                // The toolbar is hidden while any part of the header row is on screen and shown
                // once it scrolls out.
                if (ll_homework_header.getLocalVisibleRect(scrollBounds)) {
                    listener.setToolbarVisible(false);
                } else {
                    listener.setToolbarVisible(true);
                }
            }
        });

        swipe_refresh_layout.setOnRefreshListener(() -> {
            if (!isLoading()) refreshHomework();
        });

        Timer swipeTimer = new Timer();
        if (presenter.isAdmin()) {
            AnalyticsUtils.trackEvent(getContext(), "Assignments click tutor");
        } else if (presenter.isVerified()) {
            AnalyticsUtils.logToAnalytics(getContext(), "Assignments click student");
        }

        // refreshHomework runs last, after the adapter, listeners and bus subscription exist.
        setupHelpVideo();
        subscribeToEvents();
        refreshHomework();
    }


    @OnClick
    public void onAddHomeworkClicked() {
        // The dialog is built on every click but shown only in the no-students branch; its confirm
        // button asks the host to add students.
        MessageDialog messageDialog = new MessageDialog(requireContext(), 4, R.drawable.ic_delete_dialog, "No Students Added", "There are no students in the batch. Please add students to allot assignments.", "ADD STUDENTS", new MessageDialog.MessageDialogListener() {
            @Override
            public void onDone(int action) {
                listener.onAddStudentsRequested();
            }

            @Override
            public void onCancel(int action) {

            }
        }, true, "CANCEL", true);
        // Needs tutor access. With students, users who can manage homework open the create screen;
        // without students, the owner, a co-owner allowed to manage students, or anyone when no
        // co-owner settings exist gets the add-students dialog, and others get an access message.
        if (listener.isTutorAccessible()) {
            if (hasStudents) {
                if (canManageHomework()) {
                    Intent intent = new Intent(getActivity(), AddHomeworkActivity.class);
                    intent.putExtra("PARAM_BATCH_ID", presenter.getBatchId());
                    intent.putExtra("PARAM_BATCH_CODE", presenter.getSelectedDate());
                    intent.putExtra("PARAM_TOTAL_STU", totalStudents);
                    startActivityForResult(intent, 90);
                } else {
                    showMessageRes(R.string.faculty_access_error);
                }
            } else {
                if (presenter.isCurrentUser(batchOwnerId) || presenter.getCoownerSettings() == null || presenter.getCoownerSettings().getStudentManagementPermission() == AnalyticsUtils.TriState.YES.getValue()) {
                    if (!messageDialog.isShowing()) messageDialog.show();
                } else {
                    showInfoRes(R.string.faculty_access_error);
                }
            }
        }
    }

    @OnClick
    public void onSearchClicked() {
        // Opens the search field only when it is collapsed, hiding the placeholder label in its
        // place.
        if (search_view.isIconified()) {
            tv_search.setVisibility(View.GONE);
            search_view.setIconified(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other context fails at attach time.
        if (context instanceof OnHomeworkInteractionListener) {
            listener = (OnHomeworkInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework, container, false);
        setUp(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // presenter.refreshList is called first, then the listener is cleared, subscriptions are
        // disposed and pending handler messages are dropped so none run after destruction.
        if (presenter != null) {
            presenter.refreshList();
        }
        listener = null;
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Later permission checks in canManageHomework and onAddHomeworkClicked read these settings
     * from the presenter.
     */
    public void setCoownerSettings(BatchCoownerSettings batchCoownerSettings) {
        presenter.setCoownerSettings(batchCoownerSettings);
    }

    @Override
    public void showHomeworks(ArrayList<HomeworkDateItem> homeworks, int pageId, int totalStudents) {
        // The first page is grouped with null; later pages pass the current last row, so the
        // presenter sees the row the previous page ended with.
        if (adapter.getItemCount() == 0) {
            adapter.addItems(presenter.groupByMonth(null, homeworks));
        } else {
            adapter.addItems(presenter.groupByMonth(adapter.getLastItem(), homeworks));
        }

        this.totalStudents = totalStudents;

        // Empty after adding means nothing to show: the empty panel appears, and without a search
        // query the search bar and header are hidden too, so a search with no results keeps the
        // search bar usable.
        if (adapter.getItemCount() == 0) {
            ll_no_homeworks.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(presenter.getSearchQuery())) {
                search_layout.setVisibility(View.GONE);
                ll_homework_header.setVisibility(View.GONE);
            }

            // Admins get the create button and hint only when the search box is empty; a non-empty
            // query switches the title to a not-found message for all users.
            if (presenter.isAdmin()) {
                if (!TextUtils.isEmpty(search_view.getQuery())) {
                    tvNoAssignments.setText("No Assignment Found");
                    tv_empty_sub_msg.setVisibility(View.GONE);
                    btn_make_homework.setVisibility(View.GONE);
                } else {
                    tvNoAssignments.setText("No Assignment");
                    tv_empty_sub_msg.setVisibility(View.VISIBLE);
                    btn_make_homework.setVisibility(View.VISIBLE);
                }

            } else {
                tv_empty_sub_msg.setVisibility(View.GONE);
                btn_make_homework.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(search_view.getQuery())) {
                    tvNoAssignments.setText("No Assignment Found");
                } else {
                    tvNoAssignments.setText("No Assignment");
                }
            }
        } else {
            ll_no_homeworks.setVisibility(View.GONE);
            search_layout.setVisibility(View.VISIBLE);
            if (presenter.isAdmin()) {
                ll_homework_header.setVisibility(View.VISIBLE);
            } else {
                ll_homework_header.setVisibility(View.GONE);
            }
        }

        // Any positive count enables the create screen; 0 sends the add button to the no-students
        // dialog.
        if (totalStudents > 0) {
            hasStudents = true;
        } else {
            hasStudents = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three request codes reload only on RESULT_OK; a cancelled screen leaves the list as
        // it is.
        switch (requestCode) {
            case 3771:
                if (resultCode == Activity.RESULT_OK) refreshHomework();
                break;
            case 90:
                if (resultCode == Activity.RESULT_OK) refreshHomework();
                break;
            case 2131:
                if (resultCode == Activity.RESULT_OK) refreshHomework();
                break;
        }
    }

    public void refreshHomework() {
        // Clearing first makes the next showHomeworks see an empty adapter, so the new first page
        // is grouped from null and not appended to stale rows.
        adapter.clear();
        presenter.resetPaging();
        presenter.fetchHomeworks();
    }

    public final void subscribeToEvents() {
        // Listens on the application's event bus until onDestroy disposes the subscription.
        disposables.add(((ValmeraApplication) requireActivity().getApplicationContext()).getBus()
                .toObservable()
                .subscribe(event ->
                {
                    // A LoadingEvent closes the keyboard and reloads the list from the first page.
                    if (event instanceof LoadingEvent) {
                        hideKeyboard();
                        adapter.clear();
                        presenter.resetPaging();
                        presenter.fetchHomeworks();
                    }
                    if (event instanceof BatchCodeEvent) {
                        // A BatchCodeEvent only updates the stored batch code; it does not reload
                        // the list by itself.
                        presenter.setSelectedDate(((BatchCodeEvent) event).getBatchCode());
                    }
                }));
    }

    public final boolean canManageHomework() {
        // True when no owner id was passed, when no co-owner settings exist, when the user owns
        // the batch, or when the co-owner may manage homework. The null check on the settings
        // comes first, so the permission is never read from null.
        return batchOwnerId == -1
                || presenter.getCoownerSettings() == null
                || presenter.isCurrentUser(batchOwnerId)
                || presenter.getCoownerSettings().getHomeworkManagementPermission() == AnalyticsUtils.TriState.YES.getValue();
    }

    public final void setupHelpVideo() {
        // With no help video list the method returns before touching the panel, leaving its
        // visibility and click handling as the layout set them.
        if (presenter.getHelpVideos() != null) {
            for (HelpVideoData videoData : presenter.getHelpVideos()) {
                if (videoData != null && videoData.getType().equals(AnalyticsUtils.QuickAction.ADD_ASSIGNMENT.getValue())) {
                    helpVideo = videoData;
                    break;
                }
            }
        } else {
            return;
        }
        // The panel shows only for admins with a matching video, labelled with that video's button
        // text.
        if (helpVideo != null && presenter.isAdmin()) {
            ll_help_videos.setVisibility(View.VISIBLE);
            TextView textView = ll_help_videos.findViewById(R.id.tv_help_text);
            textView.setText(helpVideo.getButtonText());
        } else {
            ll_help_videos.setVisibility(View.GONE);
        }

        ll_help_videos.setOnClickListener(v -> DeeplinkNavigator.openHelpVideo(getActivity(), helpVideo));
    }

    public final void setupSearch() {
        search_view.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));

        // Text changes are pushed into this subject and handled after 750 ms without further
        // typing, so typing "math" quickly causes one reload, not four.
        searchSubject = io.reactivex.subjects.PublishSubject.create();

        disposables.add(searchSubject
                .debounce(750L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(term ->
                {
                    // Blank or whitespace-only text clears the query; otherwise the trimmed text
                    // is stored. Both cases reload from the first page.
                    if (term == null || TextUtils.isEmpty(term.trim())) {
                        presenter.setSearchQuery((String) null);
                        refreshHomework();
                    } else {
                        presenter.setSearchQuery(term.trim());
                        refreshHomework();
                    }
                }, Throwable::printStackTrace));

        search_view.setOnCloseListener(() -> {
            // Returning false lets the SearchView close as usual, while the placeholder label
            // comes back.
            tv_search.setVisibility(View.VISIBLE);
            return false;
        });

        search_view.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every keystroke goes to the debounced subject; returning true marks the change
                // as handled.
                searchSubject.onNext(s);
                return true;
            }
        });

        search_view.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_search.setVisibility(View.GONE);
            }
        });

        search_view.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus with an empty query collapses the field and restores the label;
                // with text left in it the field stays open.
                if (!hasFocus && search_view.getQuery().toString().isEmpty()) {
                    search_view.onActionViewCollapsed();
                    tv_search.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
