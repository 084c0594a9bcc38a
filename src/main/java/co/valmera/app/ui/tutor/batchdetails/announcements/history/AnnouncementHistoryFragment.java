/*
 * Shows a paged, searchable list of announcements for either a batch, identified by its code, or
 * an online course, identified by its id; which one depends on the newInstance factory that built
 * the arguments. onCreateView binds the views and injects and attaches the presenter, and initView
 * relies on both when it reads the arguments and wires the adapter, scroll paging,
 * pull-to-refresh, search and the help video. The presenter fetches pages and calls back
 * showNotices, which appends processed items to noticeItems and switches between the list and the
 * empty state. Search text passes through a debounced PublishSubject into the presenter's query,
 * and refreshNotices then clears the list, resets pagination and fetches the first page again. The
 * host activity must implement AnnouncementHistoryListener, or onAttach throws. Subscriptions are
 * collected in disposables and ended in onDestroy.
 */
package co.valmera.app.ui.tutor.batchdetails.announcements.history;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.valmera.app.ValmeraApplication;
import app.analytics.BatchAnalytics;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.dialog.callback.ItemPositionListener;
import co.valmera.app.ui.tutor.composemessage.CreateMessageActivity;
import app.util.AnalyticsUtils;
import app.util.AppUtils;
import app.util.DeeplinkNavigator;
import app.util.events.BatchCodeEvent;
import app.ui.batch.announcements.history.AnnouncementHistoryPresenter;
import app.ui.batch.announcements.history.AnnouncementHistoryView;
import co.shield.lttok.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class AnnouncementHistoryFragment extends BaseFragment implements AnnouncementHistoryView, AnnouncementHistoryAdapter.NoticeListener {

    public static final String TAG = AnnouncementHistoryFragment.class.getSimpleName();
    @BindView(R.id.layout_search)
    public LinearLayout layout_search;
    @BindView(R.id.search_view)
    public SearchView search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.recyclerviewNotices)
    public RecyclerView recyclerViewNotices;
    @BindView(R.id.tv_empty_title)
    public TextView tvEmptyTitle;
    @BindView(R.id.ll_no_announcements)
    public View ll_no_announcements;
    @BindView(R.id.tv_empty_sub_msg)
    public TextView tv_empty_sub_msg;
    @BindView(R.id.btn_make_announcement)
    public Button btn_make_announcement;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.ll_help_videos)
    public LinearLayout ll_help_videos;
    @Inject
    public AnnouncementHistoryPresenter<AnnouncementHistoryView> presenter;
    public AnnouncementHistoryAdapter adapter;
    public String batchCode;
    /**
     * Set to -1 when the arguments carry no owner id, as in course mode, and
     * hasAnnouncementPermission treats -1 as allowed.
     */
    public int batchOwnerId;
    /**
     * Null until the first showNotices call; later pages are appended to it, and refreshNotices
     * empties it in place.
     */
    public ArrayList<NoticeHistoryItem> noticeItems;
    public AnnouncementHistoryListener listener;
    /**
     * The first help video whose type matches the make-announcement quick action, or null when
     * none matches.
     */
    public HelpVideoData helpVideoData = null;
    /**
     * Holds the bus and search subscriptions so that onDestroy can dispose them together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public BatchCoownerSettings coownerSettings;
    public boolean isOnlineCourse;
    public int courseId;

    /**
     * Any callbacks posted here are removed in onDestroy.
     */
    public final Handler handler = new Handler();
    /**
     * Created in setupSearchView, which initView runs first, before any query listener can emit
     * into it.
     */
    public PublishSubject<String> searchSubject = null;

    /**
     * Batch mode: initView reads these keys back, and isOnlineCourse stays false because
     * getBoolean returns false for an absent key.
     */
    public static AnnouncementHistoryFragment newInstance(String batchCode, int batchOwnerId, BatchCoownerSettings coownerSettings) {

        Bundle args = new Bundle();
        args.putString("PARAM_BATCH_CODE", batchCode);
        args.putInt("PARAM_BATCH_OWNER_ID", batchOwnerId);
        args.putParcelable("param_coowner_settings", coownerSettings);
        AnnouncementHistoryFragment fragment = new AnnouncementHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Course mode: batchCode reads back as null, batchOwnerId as -1 and coownerSettings as null.
     */
    public static AnnouncementHistoryFragment newInstance(boolean isOnlineCourse, int courseId) {

        Bundle args = new Bundle();
        args.putBoolean("PARAM_IS_ONLINE_COURSE", isOnlineCourse);
        args.putInt("PARAM_COURSE_ID", courseId);
        AnnouncementHistoryFragment fragment = new AnnouncementHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        setupSearchView();

        batchCode = getArguments().getString("PARAM_BATCH_CODE");
        // With no owner id in the arguments the default -1 is used; courseId likewise falls back
        // to 0 in batch mode.
        batchOwnerId = getArguments().getInt("PARAM_BATCH_OWNER_ID", -1);
        coownerSettings = getArguments().getParcelable("param_coowner_settings");
        isOnlineCourse = getArguments().getBoolean("PARAM_IS_ONLINE_COURSE");
        courseId = getArguments().getInt("PARAM_COURSE_ID");

        // Only admins get the make-announcement button and the sub-message under the empty title.
        if (presenter.isAdmin()) {
            btn_make_announcement.setVisibility(View.VISIBLE);
            tv_empty_sub_msg.setVisibility(View.VISIBLE);
        } else {
            btn_make_announcement.setVisibility(View.GONE);
            tv_empty_sub_msg.setVisibility(View.GONE);
        }

        // The adapter starts with an empty list, and showNotices fills it later through
        // updateList.
        adapter = new AnnouncementHistoryAdapter(getHostActivity(), presenter, new ArrayList<>(), presenter.isAdmin());
        recyclerViewNotices.setHasFixedSize(true);
        recyclerViewNotices.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerViewNotices.setAdapter(adapter);

        // Taps reported by row position go to downloadNotice, which indexes noticeItems with the
        // same position.
        adapter.setItemPositionListener((ItemPositionListener) position -> downloadNotice(position));

        adapter.setAddNoticeListener(this::onAddNoticeClicked);

        adapter.setNoticeListener(AnnouncementHistoryFragment.this);

        recyclerViewNotices.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page once the last item becomes visible
                if ((llm.findLastVisibleItemPosition() + 1 == llm.getItemCount()) && !presenter.isFetching() && presenter.hasMoreItems()) {
                    presenter.setFetching(true);
                    if (isOnlineCourse) presenter.fetchCourseNotices(courseId);
                    else presenter.fetchBatchNotices(batchCode);
                }

                // The scroll-to-top control is shown as soon as the first row is scrolled out of
                // view, that is, when the first visible index is above 0.
                if (llm.findFirstVisibleItemPosition() > 0)
                    listener.setScrollToTopVisible(true);
                else
                    listener.setScrollToTopVisible(false);
            }
        });

        swipe_refresh_layout.setOnRefreshListener(() -> {
            // A refresh starts only when isLoading() returns true, meaning the layout is bound and
            // not already refreshing.
            if (!isLoading()) {
                refreshNotices();
            }
        });

        Timer timer = new Timer();

        // The help video applies only to batch mode.
        if (!isOnlineCourse) setupHelpVideo();

        // Keeps batchCode in step with codes posted on the application bus.
        subscribeToBatchUpdates();
    }

    @Override
    public boolean isLoading() {
        // Returns true when the refresh layout is bound and not refreshing, and false while a
        // refresh spinner is showing.
        return swipe_refresh_layout != null && !swipe_refresh_layout.isRefreshing();
    }

    @Override
    public void onRefresh() {

        if (null == presenter) {
            return;
        }

        if (isOnlineCourse) presenter.fetchCourseNotices(courseId);
        else presenter.fetchBatchNotices(batchCode);
        setDataLoaded(true);
    }

    public final void subscribeToBatchUpdates() {
        // Only a BatchCodeEvent has an effect: in batch mode it replaces batchCode, so later
        // fetches and the create intent use the new code.
        disposables.add(
                ((ValmeraApplication) requireActivity().getApplicationContext())
                        .getBus().toObservable().subscribe(event -> {
                    if (event instanceof BatchCodeEvent) {
                        if (!isOnlineCourse) batchCode = ((BatchCodeEvent) event).getBatchCode();
                    }
                })
        );
    }

    /**
     * Scans the presenter's help videos for the first non-null entry of the make-announcement
     * type, and shows its button text only when one is found and the user is an admin; otherwise
     * the row is hidden.
     */
    public final void setupHelpVideo() {
        if (null == presenter.getHelpVideos()) {
            return;
        }
        for (HelpVideoData data : presenter.getHelpVideos()) {
            if (null != data && data.getType().equals(AnalyticsUtils.QuickAction.MAKE_ANNOUNCEMENT.getValue())) {
                helpVideoData = data;
                break;
            }
        }

        if (null != helpVideoData && presenter.isAdmin()) {
            ll_help_videos.setVisibility(View.VISIBLE);
            TextView textView = ll_help_videos.findViewById(R.id.tv_help_text);
            textView.setText(helpVideoData.getButtonText());
        } else {
            ll_help_videos.setVisibility(View.GONE);
        }
        ll_help_videos.setOnClickListener(v -> DeeplinkNavigator.INSTANCE.openHelpVideo(getActivity(),helpVideoData));
    }

    public final void setupSearchView() {
        View searchPlate = search_view.findViewById(R.id.search_plate);
        // Sets the search plate inside the SearchView to a white background.
        searchPlate.setBackgroundColor(getResources().getColor(R.color.white));

        searchSubject = PublishSubject.create();

        // Example: typing "ma", "mat" and "math" within 750 ms emits only "math". A blank or
        // whitespace-only query clears the presenter's search query, so the refresh lists all
        // notices. Errors are only printed.
        disposables.add(searchSubject.debounce(750, TimeUnit.MILLISECONDS).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (s != null && !TextUtils.isEmpty(s.trim())) {
                            presenter.setSearchQuery(s.trim());
                            refreshNotices();
                        } else {
                            presenter.setSearchQuery(null);
                            refreshNotices();
                        }
                    }
                }, Throwable::printStackTrace));

        search_view.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                tv_search.setVisibility(View.VISIBLE);
                // Returning false lets SearchView carry out its default close behaviour after the
                // label is restored.
                return false;
            }
        });

        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is not handled here because each text change already feeds the debounced
                // search.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchSubject.onNext(newText);
                return true;
            }
        });

        search_view.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_search.setVisibility(View.GONE);
            }
        });

        search_view.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // When focus leaves an empty query, the view collapses to its icon and the
                // "search" label shows again.
                if (!hasFocus) {
                    if(search_view.getQuery().toString().isEmpty()) {
                        search_view.onActionViewCollapsed();
                        tv_search.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notices_history, container, false);
        initViews(view);
        return view;
    }

    /**
     * ButterKnife binding has to happen before the presenter is injected and attached, because the
     * later steps and initView use the bound fields.
     */
    public final void initViews(View view) {

        setUnbinder(ButterKnife.bind(this, view));
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) view);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.refreshList();
        }
        listener = null;
        if (!disposables.isDisposed())
            disposables.dispose();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AnnouncementHistoryListener) {
            listener = (AnnouncementHistoryListener) context;
        } else
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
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
     * Notices with status 2 are ignored. Otherwise the item goes to the host when storage
     * permission is held, and when it is not, permission is requested with code 1.
     * onPermissionResult only shows a message on denial, so the user has to tap again after
     * granting.
     */
    public final void downloadNotice(int position) {

        if (noticeItems.get(position) != null) {

            if (noticeItems.get(position).getStatus() == 2) {
                return;
            }
        }

        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            listener.onDownloadRequested(noticeItems.get(position));
        } else {
            requestPermissions(1, presenter.getPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}));
        }
    }


    public void setBatchInfo(String batchCode, int batchOwnerId) {
        this.batchCode = batchCode;
        this.batchOwnerId = batchOwnerId;
    }


    /**
     * Clearing noticeItems in place and pushing the empty list lets the adapter drop the old rows
     * at once. After resetPagination the next showNotices takes the first-page branch.
     */
    public final void refreshNotices() {

        hideKeyboard();

        if (noticeItems != null) {
            noticeItems.clear();
            adapter.updateList(noticeItems);
        }

        presenter.resetPagination();
        if (isOnlineCourse) presenter.fetchCourseNotices(courseId);
        else presenter.fetchBatchNotices(batchCode);
    }

    @Override
    public void reloadNotices() {
        refreshNotices();
    }

    @Override
    public void showNotices(ArrayList<NoticeHistoryItem> data) {

        // The first page is processed with no previous item. Later pages are processed with the
        // current last item, so the presenter can relate the new items to what is already listed.
        if (noticeItems == null || noticeItems.size() == 0) {
            noticeItems = presenter.processNotices(isOnlineCourse, null, data);
        } else {
            NoticeHistoryItem last = noticeItems.get(noticeItems.size() - 1);
            noticeItems.addAll(presenter.processNotices(isOnlineCourse, last, data));
        }
        adapter.updateList(noticeItems);

        // Admins see the empty state at an adapter count of one or less, while other users see it
        // only at zero. Example: an admin searching "xyz" with a count of 1 gets "No search
        // results", with the button and sub-message hidden.
        if (presenter.isAdmin()) {
            if (adapter.getItemCount() <= 1) {

                if (search_view.getQuery().toString().trim().length() > 0) {
                    tvEmptyTitle.setText("No search results");
                    tv_empty_sub_msg.setVisibility(View.INVISIBLE);
                    btn_make_announcement.setVisibility(View.INVISIBLE);
                } else {
                    tvEmptyTitle.setText("No Announcements");
                    tv_empty_sub_msg.setVisibility(View.VISIBLE);
                    btn_make_announcement.setVisibility(View.VISIBLE);
                }

                ll_no_announcements.setVisibility(View.VISIBLE);
                recyclerViewNotices.setVisibility(View.GONE);
            } else {
                ll_no_announcements.setVisibility(View.GONE);
                recyclerViewNotices.setVisibility(View.VISIBLE);
            }
        } else {
            if (adapter.getItemCount() <= 0) {
                ll_no_announcements.setVisibility(View.VISIBLE);
                recyclerViewNotices.setVisibility(View.GONE);
            } else {
                ll_no_announcements.setVisibility(View.GONE);
                recyclerViewNotices.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setCoownerSettings(BatchCoownerSettings settings) {
        this.coownerSettings = settings;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return getHostActivity();
    }

    public void onNoticeChanged(NoticeHistoryItem updatedItem) {
        refreshNotices();
    }

    @Override
    public void deleteNotice(int announcementId, int position) {
        // Passes the course id, the id of the notice at that list position and the announcement id
        // to the presenter.
        presenter.removeNotice(courseId, noticeItems.get(position).getId(), announcementId);
    }

    public void onStoreNoticeAdded(NoticeHistoryItem updatedItem) {
        // Only store users get the extra analytics event before the list reloads.
        if (presenter.isStoreUser())
            AnalyticsUtils.trackEvent(requireContext(), "Store announcement added");
        refreshNotices();
    }

    public void onNoticeAction(NoticeHistoryItem actionNotice) {
        refreshNotices();
    }

    @Override
    public void onPermissionResult(int permissionRequestCode, boolean isGranted) {
        if (!isGranted)
            showMessage("Storage permission required for viewing Announcements !!");
    }

    @OnClick(R.id.layout_search)
    public void onSearchClicked() {
        // Expands the search view only while it is iconified, and hides the label that sits over
        // it.
        if (search_view.isIconified()) {
            tv_search.setVisibility(View.GONE);
            search_view.setIconified(false);
        }

    }

    @OnClick(R.id.btn_make_announcement)
    public void onAddNoticeClicked() {

        // Analytics failures are only logged, so they never block creating an announcement.
        try {
            HashMap<String, Object> props = new HashMap<>();
            props.put("ACTION", "Add announcement click");
            props.put("batchCode", batchCode);
            BatchAnalytics.INSTANCE.trackBatchEvent(props, requireContext());
        } catch (Exception e) {
            AppUtils.logException(e);
        }


        // The host decides first; the batch-owner and co-owner check follows. The extras depend on
        // the mode, and the activity is started for result with request code 555.
        if (listener.canCreateAnnouncement()) {
            if (hasAnnouncementPermission()) {
                AnalyticsUtils.trackEvent(getContext(), "Add announcement click - OB");
                Intent intent = new Intent(getActivity(), CreateMessageActivity.class);

                if (isOnlineCourse) {
                    intent.putExtra("PARAM_COURSE_ID", courseId);
                    intent.putExtra("PARAM_IS_ONLINE_COURSE", isOnlineCourse);
                    intent.putExtra("param_message_type", "type_online_course_announcement");
                } else {
                    intent.putExtra("PARAM_BATCH_CODE", batchCode);
                    intent.putExtra("param_message_type", "type_announcement");
                }

                startActivityForResult(intent, 555);
            } else {
                showMessage(R.string.faculty_access_error);
            }
        }
    }

    // Allowed without owner id or co-owner settings, for the batch owner, or when co-owners may announce
    public final boolean hasAnnouncementPermission() {
        // Example: owner id 42, settings present, the current user is not owner 42 and the
        // co-owner permission is not YES gives false. In course mode the owner id is -1, so the
        // result is true.
        return batchOwnerId == -1 || coownerSettings == null ||
                presenter.isBatchOwner(batchOwnerId) || (coownerSettings != null && coownerSettings.getAnnouncementPermission() == AnalyticsUtils.TriState.YES.getValue());
    }

    /**
     * Contract that the host activity implements for downloads, the create gate and the
     * scroll-to-top control.
     */
    public interface AnnouncementHistoryListener {

        void onDownloadRequested(NoticeHistoryItem noticeItem);

        boolean canCreateAnnouncement();

        void setScrollToTopVisible(boolean show);
    }
}
