/*
 * Shows the study-material folders and videos of one batch, or app-wide free resources when no
 * batch is passed, in two lists, and lets admins and permitted faculty add, edit, delete and
 * toggle them. initView copies the fragment arguments into the presenter, wires up search, the
 * help video, swipe refresh and a bus subscription, then calls onRefresh. onRefresh asks the
 * presenter to load, and the presenter answers through the ResourcesView callbacks such as
 * showFreeResources, which rebuilds both adapters and the section and empty views. Screens started
 * for a result report back through onActivityResult, which usually reloads through refreshList.
 * The totalCount field and the "Total (n)" heading are shared by the load, filter and
 * adapter-count paths.
 */
package co.valmera.app.ui.tutor.batchdetails.resources;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.freeresources.FolderModel;
import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.ResourceItem;
import co.valmera.app.data.model.videostore.content.ContentBaseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity;
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialAdapter;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity;
import co.shield.lttok.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.base.BaseFragment;
import app.tutor.resources.presenter.ResourcesPresenter;
import app.tutor.resources.presenter.ResourcesView;
import app.tutor.resources.presenter.VideoUrlExtractor;
import app.util.AnalyticsUtils;
import app.util.AppUtils;
import app.util.PushNotificationHelper;
import app.util.SharingHelper;
import app.util.DeeplinkNavigator;
import app.util.events.BatchCodeEvent;
import app.analytics.BatchAnalytics;
import app.analytics.EventTracker;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.MessageDialogFragment;
import app.ui.dialog.callback.MessageDialogListener;

import com.survicate.surveys.Survicate;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Acts both as the presenter's view and as the folder adapter's action listener. The host activity
 * must implement FacultyAccessListener, which onAttach enforces.
 */
public class ResourcesFragment extends BaseFragment implements ResourcesView, StudyMaterialAdapter.ActionListener {
    public static final String TAG = ResourcesFragment.class.getSimpleName();
    /**
     * RC_SELECT_TAGS is the request code for the tag picker and ADD_RESOURCE for the add-video
     * screen. onActivityResult also handles the literal 123 used by the folder create and edit
     * screens.
     */
    private static final int RC_SELECT_TAGS = 1234, ADD_RESOURCE = 4400;

    /**
     * Folder list, fed by studyMaterialAdapter in showFreeResources. Its nested scrolling is
     * turned off in initView.
     */
    @BindView(R.id.rv_folders_list)
    public RecyclerView rv_folders_list;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_sort_type)
    public TextView tv_sort_type;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.search_view)
    public SearchView search_view;
    @BindView(R.id.layout_section)
    public View layout_section;
    @BindView(R.id.layout_search)
    public LinearLayout layout_search;
    @BindView(R.id.tv_heading)
    public TextView tv_heading;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_empty_sub_msg)
    public TextView tv_empty_sub_msg;
    @BindView(R.id.tv_header_text)
    public TextView tv_header_text;
    @BindView(R.id.ll_filter)
    public LinearLayout ll_filter;
    @BindView(R.id.ll_sort_type)
    public LinearLayout ll_sort_type;
    @BindView(R.id.common_search_view)
    public LinearLayout common_search_view;
    @BindView(R.id.ll_recycler_parent)
    public LinearLayout ll_recycler_parent;
    /**
     * Video list, fed by videoResourceAdapter in showFreeResources.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    /**
     * Empty-state panel. It is shown when both adapters are empty, and also shown up front for
     * parent logins in initView.
     */
    @BindView(R.id.ll_no_resources)
    public View ll_no_resources;
    @BindView(R.id.ll_help_videos)
    public LinearLayout ll_help_videos;
    /**
     * Header that holds the add button. It is visible only for admins, and in video mode only for
     * onboarded admins.
     */
    @BindView(R.id.layout_header)
    public LinearLayout layout_header;
    @BindView(R.id.button_add_resource)
    public Button button_add_resource;
    /**
     * Its refreshing flag doubles as the loading indicator: showProgress2 and cancelProgress set
     * it, and isLoading reads it.
     */
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;

    /**
     * Injected in setupView. It holds the batch, the video-mode flag and the role checks that
     * almost every method here reads.
     */
    @Inject
    public ResourcesPresenter<ResourcesView> presenter;

    /**
     * Host activity captured in onAttach and cleared in onDestroy. The callbacks that call
     * isFaculty on it expect the fragment to be attached.
     */
    public FacultyAccessListener listener;
    /**
     * Bus subscription created in subscribeToBatchEvents and disposed in onDestroy.
     */
    public Disposable disposable;
    public ResourcesAdapter resourcesAdapter;
    public StudyMaterialAdapter studyMaterialAdapter;
    public VideoResourceAdapter videoResourceAdapter;
    /**
     * Collects pages across showResources calls. refreshList clears it, so that a reload does not
     * append to stale pages.
     */
    public ArrayList<ResourceItem> resourceItems;
    /**
     * The first help video of ADD_BATCH_MATERIAL type that setupHelpVideo finds. It stays null if
     * none matches.
     */
    public HelpVideoData helpVideo = null;
    /**
     * Tag list that carries per-tag selection flags. It is replaced by mergeSelectedTags and by
     * the tag picker's result.
     */
    public ArrayList<NameId> selectedTags = new ArrayList<>();
    /**
     * Running item count. showFreeResources and both onItemCountChanged callbacks add to it; only
     * updateSelectedTags resets it to 0.
     */
    public int totalCount = 0;
    public BatchCoownerSettings coownerSettings;
    /**
     * Set to true in initView for parent logins. When true, onRefresh skips loading and only stops
     * the spinner.
     */
    public Boolean isChildAccount = false;

    public ResourcesFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the batch, the co-owner settings and the mode flag under the keys initView reads
     * back. A null batch puts the presenter in no-batch mode, where onRefresh calls
     * refreshContent. isVideoFragment is stored under "PARAM_FREE_RESOURCE" and becomes the
     * presenter's video mode.
     */
    public static ResourcesFragment newInstance(BatchBaseModel batch, BatchCoownerSettings coownerSettings, boolean isVideoFragment) {
        Bundle args = new Bundle();
        args.putParcelable("param_batch_details", batch);
        args.putParcelable("param_coowner_settings", coownerSettings);
        args.putBoolean("PARAM_FREE_RESOURCE", isVideoFragment);
        ResourcesFragment fragment = new ResourcesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sums the current item counts of both adapters, skipping any adapter not yet built. For
     * example, 3 folders and 5 videos show "Total (8)". It rewrites only the heading and never
     * touches totalCount.
     */
    public final void updateTotalCount() {
        int adapterCount = 0;
        if (videoResourceAdapter != null) {
            adapterCount += videoResourceAdapter.getItemCount();
        }
        if (studyMaterialAdapter != null) {
            adapterCount += studyMaterialAdapter.getItemCount();
        }

        tv_heading.setText("Total (" + adapterCount + ")");
    }

    @Override
    public void onPermissionResult(int requestCode, boolean isGranted) {
        // Only a denied permission gets feedback; a granted one needs nothing further here.
        if (!isGranted) {
            showMessage("Storage permission required for viewing Announcements !!");
        }
    }
    /**
     * Resets both the local item list and the presenter's paging before reloading. Without this,
     * the next page would be appended to the previous results.
     */
    @Override
    public void refreshList() {
        if (resourceItems != null) {
            resourceItems.clear();
        }
        presenter.resetPaging();
        onRefresh();
    }

    /**
     * Rebuilds both adapters from scratch on every call. A null model, or missing data, folders or
     * videos, falls back to empty lists, which leads to the empty state.
     */
    @Override
    public void showFreeResources(FreeResourceV2ApiModel resourcesApiModel) {
        ArrayList<FolderModel> folders = new ArrayList<>();
        ArrayList<ResourceItem> videos = new ArrayList<>();

        if (resourcesApiModel != null && resourcesApiModel.getData() != null && resourcesApiModel.getData().getFolders() != null) {
            folders = resourcesApiModel.getData().getFolders();
        }
        if (resourcesApiModel != null && resourcesApiModel.getData() != null && resourcesApiModel.getData().getVideos() != null) {
            videos = resourcesApiModel.getData().getVideos();
        }

        studyMaterialAdapter = new StudyMaterialAdapter(getActivity(), folders, new ArrayList<>(), this);
        // This condition recurs throughout the class: in video mode only onboarded admins qualify,
        // otherwise any admin does.
        studyMaterialAdapter.setEmptyMode(presenter.isVideoMode() ? presenter.isAdmin() && presenter.isOnboarded() : presenter.isAdmin());
        rv_folders_list.setHasFixedSize(true);
        rv_folders_list.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        rv_folders_list.setAdapter(studyMaterialAdapter);
        // Folder options turn on for an admin who owns the batch (owner id -1 when there is no
        // batch), for a co-owner whose resource permission is YES, or for an onboarded admin in
        // video mode. Because && binds tighter than ||, the admin check applies only to the owner
        // term.
        studyMaterialAdapter.setOptionsEnabled(presenter.isAdmin() && presenter.isOwner(presenter.getBatch() == null ? -1 : presenter.getBatch().getOwnerId()) || (coownerSettings != null && coownerSettings.getResourceManagementPermission() == AnalyticsUtils.TriState.YES.getValue()) || (presenter.isAdmin() && presenter.isOnboarded() && presenter.isVideoMode()));

        videoResourceAdapter = new VideoResourceAdapter(getBaseActivity(), videos);
        // With no batch the video adapter works in free-resource mode.
        videoResourceAdapter.setFreeResourceMode(presenter.getBatch() == null);
        videoResourceAdapter.setPresenter(presenter);
        // Video options use the same rules as folder options, except that the owner test carries
        // no admin check.
        videoResourceAdapter.setOptionsEnabled(presenter.isOwner(presenter.getBatch() != null ? presenter.getBatch().getOwnerId() : -1) ||
                (coownerSettings != null && coownerSettings.getResourceManagementPermission() == AnalyticsUtils.TriState.YES.getValue() || (presenter.isAdmin() && presenter.isOnboarded() && presenter.isVideoMode())));
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recycler_view.setAdapter(videoResourceAdapter);
        videoResourceAdapter.setCallback(new VideoResourceAdapter.ResourceCallback() {
            @Override
            public void onVideoClicked(ResourceItem resource) {
                // A video whose type is YOUTUBE_EXO is first resolved to a direct stream URL by
                // VideoUrlExtractor. Every other type, including an empty type, goes straight to
                // playVideo.
                if (!TextUtils.isEmpty(resource.getType()) && resource.getType().contentEquals(SharingHelper.VideoHost.YOUTUBE_EXO.getType())) {
                    String youtubeURL = resource.getUrl();

                    VideoUrlExtractor extractor = new VideoUrlExtractor(requireContext());
                    extractor.setListener(new VideoUrlExtractor.ExtractionListener() {
                        @Override
                        public void onUrlExtracted(String extractedUrl) {
                            Context context = getContext();

                            // The extraction result arrives asynchronously, so the fragment may
                            // have been detached or hidden by then. Only an attached, visible
                            // fragment that has a context opens the in-app player. An added but
                            // hidden fragment falls back to playVideo, and a fragment that is no
                            // longer added does nothing.
                            if (context != null && isAdded() && isVisible()) {
                                ContentBaseModel contentBaseModel = new ContentBaseModel();
                                // An empty extracted URL falls back to the regular player.
                                if (!TextUtils.isEmpty(extractedUrl)) {
                                    contentBaseModel.setUrl(extractedUrl);
                                    // The extracted URL travels to the player inside a freshly
                                    // built ContentBaseModel.
                                    Intent intent = OnlineExoPlayerActivity.Companion.newIntent(context, contentBaseModel, 2, "mp4", false);
                                    startActivity(intent);
                                } else {
                                    playVideo(resource);
                                }
                            } else if (isAdded()) {
                                playVideo(resource);
                            }
                        }

                        @Override
                        public void onError() {
                            // If extraction fails, the regular player is used as long as the
                            // fragment is still added.
                            if (isAdded())
                                playVideo(resource);
                        }
                    });
                    extractor.extractVideoUrl(youtubeURL);
                } else {
                    playVideo(resource);
                }
            }

            @Override
            public void onVideoDeleteRequested(ResourceItem resourceItem) {
                // Non-faculty hosts get no response at all. Faculty without resource permission
                // get an error message instead of the dialog.
                if (listener.isFaculty()) {
                    if (hasResourcePermission()) {
                        showDeleteVideoDialog(resourceItem);
                    } else {
                        showMessageRes(R.string.faculty_access_error);
                    }
                }
            }

            @Override
            public void onVideoToggleRequested(ResourceItem resourceItem) {
                if (listener.isFaculty()) {
                    if (hasResourcePermission()) {
                        showToggleActiveDialog(resourceItem);
                    } else {
                        showMessageRes(R.string.faculty_access_error);
                    }
                }
            }

            @Override
            public void onItemCountChanged(int newItemCount) {
                // Adds the reported number to the running total and shows the sum. For example, a
                // total of 5 plus 2 displays "Total (7)".
                totalCount = totalCount + newItemCount;
                tv_heading.setText("Total (" + totalCount + ")");
            }

            @Override
            public void onDataChanged() {
                updateEmptyState();
            }

            @Override
            public void onEmptyStateChanged(boolean isEmpty) {
                // The isEmpty argument is not used; both adapters are checked directly. The
                // sub-message is hidden only when both are empty.
                if (studyMaterialAdapter.getItemCount() == 0 && videoResourceAdapter.getItemCount() == 0) {
                    updateEmptyState();
                    tv_empty_sub_msg.setVisibility(View.GONE);
                }
            }
        });

        // For example, 0 folders and 0 videos hide the section and search and show the empty
        // panel. 2 folders and 3 videos show the section with "Total (5)" and add 5 to totalCount.
        if (folders.size() == 0 && videos.size() == 0) {
            updateSectionVisibility(false, 0);
            ll_no_resources.setVisibility(View.VISIBLE);
            common_search_view.setVisibility(View.GONE);
        } else {
            updateSectionVisibility(true, folders.size() + videos.size());
            ll_no_resources.setVisibility(View.GONE);
            if (presenter.isVideoMode() ? presenter.isAdmin() && presenter.isOnboarded() : presenter.isAdmin()) {
                layout_header.setVisibility(View.VISIBLE);
            } else {
                layout_header.setVisibility(View.GONE);
            }
            common_search_view.setVisibility(View.VISIBLE);
            // totalCount accumulates across calls here and is not reset before adding.
            totalCount = totalCount + folders.size() + videos.size();
        }
    }

    @Override
    public void showProgress2() {
        swipe_refresh_layout.setRefreshing(true);
    }

    @Override
    public BaseActivity getActivity2() {
        return getBaseActivity();
    }

    /**
     * Chooses the load by context. With no batch it calls refreshContent; for an admin it loads
     * free resources for the batch code from offset "0"; for a non-child account it loads the
     * batch folder. A child account only stops the spinner. Touch is disabled in every branch.
     */
    @Override
    public void onRefresh() {
        Survicate.enterScreen("SCREEN_REPORTS");
        if (presenter.getBatch() == null) {
            presenter.refreshContent();
        } else if (presenter.isAdmin()) {
            presenter.loadFreeResources(presenter.getBatch().getBatchCode(), "0");
        } else if (!isChildAccount) {
            presenter.loadFolder(presenter.getBatch().getBatchCode(), "0");
        } else {
            cancelProgress();
        }
        setTouchDisabled(true);
    }

    @Override
    public boolean isLoading() {
        // Reports false while the views are not yet bound.
        return swipe_refresh_layout != null && !swipe_refresh_layout.isRefreshing();
    }

    /**
     * Refreshes the heading first, then toggles the empty panel. The section is hidden only when
     * both adapters are empty and totalCount is also 0.
     */
    public final void updateEmptyState() {
        updateTotalCount();

        if (hasAnyResources()) {
            ll_no_resources.setVisibility(View.GONE);
            // Passing 0 keeps the heading that updateTotalCount just wrote, because
            // updateSectionVisibility overwrites the heading only when totalItems is greater than
            // 0.
            updateSectionVisibility(true, 0);
        } else {
            if (totalCount == 0) {
                updateSectionVisibility(false, 0);
            }
            ll_no_resources.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFolderChanged() {
        refreshList();
    }

    @Override
    public void onItemCountChanged(int newTotalCount) {
        // totalCount keeps the running sum, but the heading shows the value passed in.
        totalCount += newTotalCount;
        tv_heading.setText("Total (" + newTotalCount + ")");
    }

    @Override
    public void cancelProgress() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Enforces the host contract early: a host that does not implement FacultyAccessListener
        // throws here.
        if (context instanceof FacultyAccessListener) {
            listener = (FacultyAccessListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupView binds the views and attaches the presenter, which every later view callback
        // relies on.
        View view = inflater.inflate(R.layout.fragment_resources, container, false);
        setupView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter, drops the host reference and disposes the bus subscription
        // before the base teardown.
        if (presenter != null) {
            presenter.detachView();
        }

        listener = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_search)
    public void onSearchClicked() {
        // The first tap expands the search box and hides the placeholder label. Taps made while it
        // is already expanded do nothing.
        if (search_view.isIconified()) {
            tv_search.setVisibility(View.GONE);
            search_view.setIconified(false);
        }
    }

    public final boolean hasResourcePermission() {
        // Checks are evaluated in order: video mode grants permission outright, then batch
        // ownership, then a co-owner permission of YES. Outside video mode a batch must be
        // present, because its owner id is read.
        return presenter.isVideoMode() || presenter.isOwner(presenter.getBatch().getOwnerId()) || (coownerSettings != null && coownerSettings.getResourceManagementPermission() == AnalyticsUtils.TriState.YES.getValue());
    }

    @Override
    public void onDataChanged() {
        updateEmptyState();
    }

    public final void showBatchVideoAddedToast() {
        AnalyticsUtils.logEvent2("Batch video added");
        AnalyticsUtils.logToAnalytics(getContext(), "Batch video added");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful ADD_RESOURCE logs the batch video analytics only outside video mode, then
        // reloads. A successful RC_SELECT_TAGS applies the chosen tags as a filter. A result for
        // 123 reloads whatever its result code.
        if (requestCode == ADD_RESOURCE) {
            if (resultCode == Activity.RESULT_OK) {
                if (!presenter.isVideoMode()) {
                    showBatchVideoAddedToast();
                }
                refreshList();
            }
        } else if (requestCode == RC_SELECT_TAGS) {
            if (resultCode == Activity.RESULT_OK) {
                // The intent data is read only on RESULT_OK, where the tag picker returns its
                // list.
                selectedTags = data.getParcelableArrayListExtra("PARAM_ITEMS");
                updateSelectedTags(selectedTags);
            }
        } else if (requestCode == 123) {
            refreshList();
        }
    }

    @Override
    public void showTags(ArrayList<NameId> tags) {
        // Merges freshly fetched tags with earlier selections before the picker opens, so that
        // previous choices stay ticked.
        mergeSelectedTags(tags);
        openTagSelector();
    }

    public final void openTagSelector() {
        Intent intent = new Intent(getActivity(), SelectTagsActivity.class);
        intent.putParcelableArrayListExtra("param_selectable_list", selectedTags);
        intent.putExtra("PARAM_SHOW_ADD_OPTION", false);
        startActivityForResult(intent, RC_SELECT_TAGS);
    }

    /**
     * Keys tags by id in a SparseArray, so for a duplicate id the later tag wins, and the output
     * comes out sorted by ascending id. For example, new ids 7 and 3 with old selected ids 3 and 9
     * give [3 (selected), 7]; id 9 is dropped because it is no longer offered. Selections carry
     * over only for ids that are still present.
     */
    public final void mergeSelectedTags(ArrayList<NameId> newTags) {
        SparseArray<NameId> mergedTags = new SparseArray<>();
        for (NameId tag : newTags) {
            mergedTags.put(tag.getId(), tag);
        }
        // carry over the selection state of tags selected before
        for (NameId tag : selectedTags) {
            if (tag.isSelected()) {
                NameId newTag = mergedTags.get(tag.getId(), null);
                if (newTag != null) {
                    newTag.setIsSelected(true);
                }
            }
        }

        ArrayList<NameId> updatedTags = new ArrayList<>();
        for (int i = 0; i < mergedTags.size(); i++) {
            updatedTags.add(mergedTags.valueAt(i));
        }
        selectedTags = updatedTags;
    }

    public final void subscribeToBatchEvents() {
        disposable = new CompositeDisposable();
        // Listens on the application bus. Outside video mode, a BatchCodeEvent writes the new code
        // into the presenter's batch, so later loads and dialogs use it. A batch must be present
        // for this to work.
        disposable = ((ValmeraApplication) requireActivity().getApplicationContext())
                .getBus()
                .toObservable()
                .subscribe(event -> {
                    if (event instanceof BatchCodeEvent && !presenter.isVideoMode()) {
                        BatchBaseModel batch = presenter.getBatch();
                        batch.setBatchCode(((BatchCodeEvent) event).getBatchCode());
                        presenter.setBatch(batch);
                    }
                });
    }

    /**
     * Stores the new selection and resets totalCount to 0 before both adapters filter by it.
     */
    public void updateSelectedTags(ArrayList<NameId> tags) {
        this.selectedTags = tags;
        totalCount = 0;
        if (studyMaterialAdapter != null) {
            studyMaterialAdapter.filterByTags(tags);
        }

        if (videoResourceAdapter != null) {
            videoResourceAdapter.filterByTags(tags);
        }
    }

    @Override
    public void onVideoStatusChanged(boolean isActivate) {
        // Shows a message, then logs analytics; the batch-specific event is logged only outside
        // video mode. Finally it reloads so the list reflects the new state.
        showMessage(isActivate ? "Successfully made Active" : "Successfully made Inactive");
        if (isActivate) {
            if (!presenter.isVideoMode()) {
                logEvent("Batch video active", getBatchCode2());
            }
            AnalyticsUtils.logEvent2("Batch video active");
            AnalyticsUtils.logToAnalytics(getContext(), "Batch video active");
        } else {
            if (!presenter.isVideoMode()) {
                logEvent("Batch video inactive", getBatchCode2());
            }
            AnalyticsUtils.logEvent2("Batch video inactive");
            AnalyticsUtils.logToAnalytics(getContext(), "Batch video inactive");
        }

        refreshList();
    }

    /**
     * Builds an ACTION and batchCode map for batch analytics. Any exception, such as
     * requireContext throwing on a detached fragment, is logged instead of crashing.
     */
    public final void logEvent(String action, String batchCode) {
        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("ACTION", action);
            properties.put("batchCode", batchCode);

            BatchAnalytics.trackBatchEvent(properties, requireContext());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onDeleteComplete() {
        // Deletion completion reuses the post-load handling.
        onPostLoad();
    }

    @Override
    public void onPostLoad() {
        PushNotificationHelper.getInstance().getCleverTapApi(getBaseActivity());
        AnalyticsUtils.logEvent2("Resource Delete");
    }

    /**
     * In video mode this shows the sort controls and defaults the label to "RECENT" when it is
     * blank. Otherwise it shows the filter controls, whose click loads tags. A totalItems of 0
     * leaves the heading text as it is. Every path ends in setupAddButton.
     */
    public final void updateSectionVisibility(boolean isVisible, int totalItems) {
        if (presenter.isVideoMode()) {
            if (isVisible) {

                if (tv_sort_type.getText().toString().trim().isEmpty()) {
                    String sortType = "RECENT";
                    tv_sort_type.setText(sortType);
                }
                layout_section.setVisibility(View.VISIBLE);
                ll_sort_type.setVisibility(View.VISIBLE);
                // The click listener is replaced on every visible call, so repeated calls do not
                // stack listeners.
                ll_sort_type.setOnClickListener(v -> showSortMenu(tv_sort_type));
                tv_heading.setVisibility(View.VISIBLE);
                if (totalItems > 0) {
                    tv_heading.setText("Total (" + totalItems + ")");
                }
            } else {
                ll_sort_type.setVisibility(View.GONE);
                layout_section.setVisibility(View.GONE);
            }
        } else {
            if (isVisible) {
                layout_section.setVisibility(View.VISIBLE);
                ll_filter.setVisibility(View.VISIBLE);

                if (totalItems > 0) {
                    tv_heading.setText("Total (" + totalItems + ")");
                }

                ll_filter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.loadTags();
                    }
                });
            } else {
                layout_section.setVisibility(View.GONE);
                ll_filter.setVisibility(View.GONE);
            }
        }

        setupAddButton();
    }

    /**
     * Maps the two menu entries to the sort keys "NAME" and "RECENT". Any other item is left
     * unconsumed.
     */
    public final void showSortMenu(View anchor) {
        PopupMenu popup = new PopupMenu(getActivity(), anchor);
        popup.getMenuInflater().inflate(R.menu.menu_sort, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.sort_option_name:
                    applySortType("NAME");
                    return true;
                case R.id.sort_option_recently_added:
                    applySortType("RECENT");
                    return true;
                default:
                    return false;
            }
        });

        popup.show();
    }

    /**
     * In video mode this updates the label and sorts only the adapters that have items. Outside
     * video mode the sort type is ignored and tags are requested instead.
     */
    public final void applySortType(String sortType) {
        if (presenter.isVideoMode()) {

            tv_sort_type.setText(sortType);

            if (studyMaterialAdapter != null && studyMaterialAdapter.getItemCount() > 0) {
                studyMaterialAdapter.sortFolders(sortType);
            }

            if (videoResourceAdapter != null && videoResourceAdapter.getItemCount() > 0) {
                videoResourceAdapter.sortVideos(sortType);
            }

        } else {
            presenter.loadTags();
        }
    }

    /**
     * Takes the first non-null help video whose type is ADD_BATCH_MATERIAL. The entry is shown
     * only to admins, and the whole block is skipped when the presenter has no list.
     */
    public final void setupHelpVideo() {
        if (presenter.getHelpVideos() != null) {
            for (HelpVideoData helpVideo : presenter.getHelpVideos()) {
                if (helpVideo != null) {
                    if (helpVideo.getType().equals(AnalyticsUtils.QuickAction.ADD_BATCH_MATERIAL.getValue())) {
                        this.helpVideo = helpVideo;
                        break;
                    }
                }
            }
            if (helpVideo != null && presenter.isAdmin()) {
                ll_help_videos.setVisibility(View.VISIBLE);
                TextView tvTitle = ll_help_videos.findViewById(R.id.tv_help_text);
                tvTitle.setText(helpVideo.getButtonText());
            } else {
                ll_help_videos.setVisibility(View.GONE);
            }
            // The click listener is set even when the entry is hidden, and helpVideo may be null
            // here.
            ll_help_videos.setOnClickListener(v -> DeeplinkNavigator.openHelpVideo(getActivity(), helpVideo));
        }
    }

    public final void setupAddButton() {
        // Only admins get the header text and the add button wired.
        if (!presenter.isAdmin())
            return;

        if (presenter.getBatch() != null) {
            // The text names the audience as a batch when a batch is present, and as the app
            // otherwise.
            tv_header_text.setText("Videos will be visible to all the students in a" + " " + "batch");
        } else {
            tv_header_text.setText("Videos will be visible to all the students in a" + " " + "app");
        }

        if (presenter.isVideoMode() ? presenter.isAdmin() && presenter.isOnboarded() : presenter.isAdmin()) {
            layout_header.setVisibility(View.VISIBLE);
        } else {
            layout_header.setVisibility(View.GONE);
        }
        button_add_resource.setText("ADD");
        button_add_resource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddClicked();
            }
        });
    }

    public void onAddClicked() {
        showAddOptionsSheet();
    }

    public final void showAddOptionsSheet() {
        // With no batch, getBatch() is null and the analytics call throws. The catch logs it so
        // the sheet still opens.
        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("batchId", presenter.getBatch().getBatchId());
            properties.put("batchCode", presenter.getBatch().getBatchId());
            EventTracker.INSTANCE.trackAddStudyMaterial(requireContext(), properties);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());

        View menuSheetView = getLayoutInflater().inflate(R.layout.layout_bottomsheet_2_option_new, null);
        TextView tv_option_1 = menuSheetView.findViewById(R.id.tv_option_1);
        TextView tv_option_2 = menuSheetView.findViewById(R.id.tv_option_2);
        TextView tv_cancel = menuSheetView.findViewById(R.id.tv_cancel);
        LinearLayout ll_header = menuSheetView.findViewById(R.id.ll_header);
        ll_header.setVisibility(View.GONE);
        tv_option_1.setText("New Folder");
        tv_option_2.setText("New Video");
        tv_option_1.setVisibility(View.VISIBLE);
        tv_option_2.setVisibility(View.VISIBLE);
        tv_option_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_folder, 0, 0, 0);
        tv_option_2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_video, 0, 0, 0);
        tv_option_1.setOnClickListener(v -> {
            dialog.dismiss();
            // In video mode a folder is created as type 2 with no faculty check. Outside video
            // mode it needs faculty status plus resource permission and uses type 3.
            if (presenter.isVideoMode()) {
                openNewFolderScreen(2, null);
            } else if (listener.isFaculty()) {
                if (hasResourcePermission()) {
                    openNewFolderScreen(3, null);
                } else {
                    showMessageRes(R.string.owner_access_error);
                }
            }
        });
        tv_option_2.setOnClickListener(v -> {
            dialog.dismiss();
            // Adding a video needs faculty status and resource permission in both modes. The
            // result returns as ADD_RESOURCE, which triggers a reload.
            if (listener.isFaculty()) {
                if (hasResourcePermission()) {
                    Intent intent = new Intent(getActivity(), AddResourceActivity.class);
                    intent.putExtra("param_batch_details", presenter.getBatch());
                    intent.putExtra("PARAM_FREE_RESOURCE", presenter.isVideoMode());
                    startActivityForResult(intent, ADD_RESOURCE);
                } else {
                    showMessageRes(R.string.owner_access_error);
                }
            }
        });
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(menuSheetView);
        dialog.show();
    }

    public final void setupSearch() {
        // Gives the search plate a white background. The placeholder label hides while the box is
        // open and returns when it closes.
        search_view.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));
        search_view.setOnSearchClickListener(v -> tv_search.setVisibility(View.GONE));
        search_view.setOnCloseListener(() -> {
            tv_search.setVisibility(View.VISIBLE);
            return false;
        });
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke filters both adapters. Empty text passes null, which clears the
                // filter.
                if (TextUtils.isEmpty(newText)) {
                    if (studyMaterialAdapter != null) {
                        studyMaterialAdapter.filterFolders(null);
                    }
                    if (videoResourceAdapter != null) {
                        videoResourceAdapter.filterVideos(null);
                    }
                } else {
                    if (studyMaterialAdapter != null) {
                        studyMaterialAdapter.filterFolders(newText);
                    }
                    if (videoResourceAdapter != null) {
                        videoResourceAdapter.filterVideos(newText);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void initView(View v) {
        // Order matters here: the batch, mode and co-owner settings must reach the presenter
        // before anything reads isVideoMode, isAdmin or getBatch. The bus subscription and the
        // first load run last.
        presenter.setBatch((BatchBaseModel) getArguments().getParcelable("param_batch_details"));
        presenter.setVideoMode(getArguments().getBoolean("PARAM_FREE_RESOURCE"));
        coownerSettings = getArguments().getParcelable("param_coowner_settings");
        presenter.setCoownerSettings(coownerSettings);

        tv_sort_type.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondaryText));

        setupSearch();
        // Qualifying admins see the empty sub-message. Parent logins get the child-only notice,
        // hidden search and the isChildAccount flag. Everyone else only has the sub-message
        // hidden.
        if (presenter.isVideoMode() ? presenter.isAdmin() && presenter.isOnboarded() : presenter.isAdmin()) {
            tv_empty_sub_msg.setVisibility(View.VISIBLE);
        } else {
            if (presenter.isParentLogin()) {
                ll_no_resources.setVisibility(View.VISIBLE);
                tv_title.setText("This will only be accessible by your \n child's account");
                isChildAccount = true;
                layout_search.setVisibility(View.GONE);
            }
            tv_empty_sub_msg.setVisibility(View.GONE);
        }
        setupHelpVideo();
        ViewCompat.setNestedScrollingEnabled(rv_folders_list, false);
        ViewCompat.setNestedScrollingEnabled(recycler_view, false);
        swipe_refresh_layout.setOnRefreshListener(() -> {
            // A pull-to-refresh reloads only when isLoading returns false.
            if (!isLoading()) {
                refreshList();
            }
        });

        subscribeToBatchEvents();
        onRefresh();
    }

    public final void setupView(View v) {
        // Binds the views, injects dependencies and attaches the presenter, then hands the root
        // view to the base class.
        setUnbinder(ButterKnife.bind(this, v));
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) v);
    }

    @Override
    public void showResources(ArrayList<ResourceItem> resources, int folderCount) {
        // Appends each page to resourceItems and passes the folder count as the adapter's header
        // offset.
        if (resourceItems == null) {
            resourceItems = new ArrayList<>();
        }
        resourceItems.addAll(resources);
        resourcesAdapter.onHeaderOffsetChanged(folderCount);
        resourcesAdapter.replaceItems(resourceItems);
        if (presenter.isVideoMode() ? presenter.isAdmin() && presenter.isOnboarded() : presenter.isAdmin()) {
            layout_header.setVisibility(View.VISIBLE);
        } else {
            layout_header.setVisibility(View.GONE);
        }
        // Admins need at least 3 adapter items, and others at least 2, before the list and search
        // appear, unless the footer is visible. For example, an admin with 2 items and no footer
        // sees the empty panel.
        if (presenter.isAdmin()) {
            if (resourcesAdapter.getItemCount() < 3 && !resourcesAdapter.isFooterVisible()) {
                ll_no_resources.setVisibility(View.VISIBLE);
                ll_recycler_parent.setVisibility(View.GONE);
                common_search_view.setVisibility(View.GONE);
                search_view.setVisibility(View.GONE);
            } else {
                ll_no_resources.setVisibility(View.GONE);
                ll_recycler_parent.setVisibility(View.VISIBLE);
                common_search_view.setVisibility(View.VISIBLE);
                search_view.setVisibility(View.VISIBLE);
            }
        } else {
            if (resourcesAdapter.getItemCount() < 2 && !resourcesAdapter.isFooterVisible()) {
                ll_no_resources.setVisibility(View.VISIBLE);
                ll_recycler_parent.setVisibility(View.GONE);
                common_search_view.setVisibility(View.GONE);
                search_view.setVisibility(View.GONE);
            } else {
                ll_no_resources.setVisibility(View.GONE);
                ll_recycler_parent.setVisibility(View.VISIBLE);
                common_search_view.setVisibility(View.VISIBLE);
                search_view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFolderClicked(FolderModel folder) {
        // Faculty open the multilevel folder screen with request code 456 and a slide transition,
        // passing the folder, batch, settings and tags. Other users open StudyMaterialActivity
        // with only the mode, id and name.
        if (listener.isFaculty()) {
            startActivityForResult((new Intent(getActivity(), MultilevelFolderDetailsActivity.class)).putExtra("PARAM_FOLDER_NAME", folder.getName()).putExtra("PARAM_ID", folder.getId()).putExtra("param_batch_details", presenter.getBatch()).putExtra("param_coowner_settings", coownerSettings).putExtra("PARAM_MODE_TYPE", 1).putParcelableArrayListExtra("PARAM_FOLDER_TAGS", folder.getTags()), 456);
            requireActivity().overridePendingTransition(R.anim.anim_enter_from_right, R.anim.anim_exit_to_left);
        } else {
            startActivity(new Intent(getActivity(), StudyMaterialActivity.class).putExtra("PARAM_IS_FREE_RESOURCE", presenter.isVideoMode()).putExtra("PARAM_ID", folder.getId()).putExtra("PARAM_FOLDER_NAME", folder.getName()));
        }
    }

    @Override
    public void onFolderEdit(FolderModel folder) {
        // Editing uses type 5 in video mode and type 6 for faculty in batch mode. Non-faculty in
        // batch mode get no response.
        if (presenter.isVideoMode()) {
            openNewFolderScreen(5, folder);
        } else {
            if (listener.isFaculty()) {
                openNewFolderScreen(6, folder);
            }
        }
    }

    @Override
    public void onFolderDelete(FolderModel folder) {
        // Only faculty reach the delete confirmation.
        if (listener.isFaculty()) {
            showDeleteFolderDialog(folder);
        }
    }

    /**
     * Types 2 and 3 come from the New Folder option, and 5 and 6 from folder edit. Types 3 and 6
     * add the batch code, and 5 and 6 carry the folder's id, name and tags. All four use a parent
     * of -1 and request code 123, which onActivityResult answers with a reload. Any other type
     * does nothing.
     */
    public final void openNewFolderScreen(int type, FolderModel folderModel) {
        switch (type) {
            case 2:
                Intent intent2 = new Intent(getActivity(), NewFolderActivity.class);
                intent2.putExtra("PARAM_TYPE", 2);
                intent2.putExtra("PARAM_PARENT_FOLDER", -1);
                startActivityForResult(intent2, 123);
                break;
            case 3:
                Intent intent3 = new Intent(getActivity(), NewFolderActivity.class);
                intent3.putExtra("PARAM_TYPE", 3);
                intent3.putExtra("PARAM_PARENT_FOLDER", -1);
                intent3.putExtra("PARAM_BATCH_RESOURCE", presenter.getBatch().getBatchCode());
                startActivityForResult(intent3, 123);
                break;
            case 5:
                Intent intent5 = new Intent(getActivity(), NewFolderActivity.class);
                intent5.putExtra("PARAM_TYPE", 5);
                intent5.putExtra("PARAM_ID", folderModel.getId());
                intent5.putExtra("PARAM_NAME", folderModel.getName());
                intent5.putExtra("PARAM_PARENT_FOLDER", -1);
                intent5.putParcelableArrayListExtra("PARAM_TAGS", folderModel.getTags());
                startActivityForResult(intent5, 123);
                break;
            case 6:
                Intent intent = new Intent(getActivity(), NewFolderActivity.class);
                intent.putExtra("PARAM_TYPE", 6);
                intent.putExtra("PARAM_ID", folderModel.getId());
                intent.putExtra("PARAM_NAME", folderModel.getName());
                intent.putExtra("PARAM_PARENT_FOLDER", -1);
                intent.putExtra("PARAM_BATCH_RESOURCE", presenter.getBatch().getBatchCode());
                intent.putParcelableArrayListExtra("PARAM_TAGS", folderModel.getTags());
                startActivityForResult(intent, 123);
                break;
            default:
                break;
        }
    }

    public final void showDeleteFolderDialog(FolderModel folderModel) {
        // On confirm, video mode deletes through deleteFolder with the flag true. Otherwise it
        // deletes the batch folder using the batch code. Cancel does nothing.
        new MessageDialog(requireContext(), 4, R.drawable.ic_delete_dialog, "Delete Folder ?", "Are you sure want to delete the Folder ?", "YES, DELETE", new MessageDialog.MessageDialogListener() {
            @Override
            public void onDone(int id) {
                if (presenter.isVideoMode()) {
                    presenter.deleteFolder(folderModel.getId(), true);
                } else {
                    presenter.deleteBatchFolder(folderModel.getId(), presenter.getBatch().getBatchCode());
                }
            }

            @Override
            public void onCancel(int id) {

            }
        },
                true,
                "CANCEL",
                true).show();

    }

    //show video related methods

    public final void showDeleteVideoDialog(ResourceItem resourceItem) {
        // On confirm this logs a batch event outside video mode, then deletes the video by its id.
        new MessageDialog(requireContext(), 4, R.drawable.ic_delete_dialog, "Delete Video ?", "Are you sure want to delete the video ?", "YES, DELETE", new MessageDialog.MessageDialogListener() {
            @Override
            public void onDone(int id) {
                if (!presenter.isVideoMode()) {
                    logEvent("Batch video deleted", getBatchCode2());
                }
                presenter.deleteVideo(resourceItem.getId());
            }

            @Override
            public void onCancel(int id) {

            }
        },
                true,
                "CANCEL",
                true).show();


    }

    public final void showToggleActiveDialog(ResourceItem item) {
        // A video counts as active when isHidden equals NO. Confirming sends the opposite state;
        // for example, a hidden video shows "Make Active" and calls setVideoActive(id, true).
        boolean isActive = item.getIsHidden() == AnalyticsUtils.TriState.NO.getValue();
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(
                "Cancel",
                isActive ? "Make InActive" : "Make Active",
                isActive ? "Make Video Inactive?" : "Make Video Active?",
                isActive ?
                        "Video won't be visible to any student in the batch" :
                        "Video will be visible to all students in the batch?");

        dialog.setListener(new MessageDialogListener() {
            @Override
            public void onLeftClicked() {
                dialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                presenter.setVideoActive(item.getId(), !isActive);
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), MessageDialogFragment.TAG);
    }

    public final boolean hasAnyResources() {
        // Also refreshes the heading as a side effect. It returns true as soon as either adapter
        // has at least one item.
        updateTotalCount();

        if (videoResourceAdapter != null && videoResourceAdapter.getItemCount() > 0) {
            return true;
        }

        if (studyMaterialAdapter != null && studyMaterialAdapter.getItemCount() > 0) {
            return true;
        }

        return false;
    }

    public final void playVideo(ResourceItem resourceItem) {

        // Suggestions are hidden for any typed video that is not YOUTUBE_LIVE. An untyped or
        // YOUTUBE_LIVE video keeps them.
        boolean isHideSuggestion = !TextUtils.isEmpty(resourceItem.getType()) && !resourceItem.getType().contentEquals(SharingHelper.VideoHost.YOUTUBE_LIVE.getType());
        Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
        try {
            // Source extras are added only when a batch is present. A failure while reading them
            // is logged and the video still starts.
            if (presenter.getBatch() != null) {
                intent.putExtra("PARAM_SOURCE", "Batch");
                intent.putExtra("PARAM_SOURCE_ID", String.valueOf(presenter.getBatch().getBatchId()));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        intent.putExtra("PARAM_IS_HIDE_SUGGESTION", isHideSuggestion);
        intent.putExtra("PARAM_VIDEO_ID", resourceItem.getKey());
        startActivity(intent);
    }

    @Override
    public String getBatchCode2() {
        // Returns "freeResources" in video mode and the batch code otherwise, so a batch must be
        // present outside video mode.
        return presenter.isVideoMode() ? "freeResources" : presenter.getBatch().getBatchCode();
    }

    public void setCoownerSettings(BatchCoownerSettings coownerSettings) {
        this.coownerSettings = coownerSettings;
    }

    /**
     * No-op: adapter selection and attachment events need no handling in this screen.
     */
    @Override
    public void onSelectionDisabled() {

    }

    @Override
    public void onDeleteAttachment(Attachment attachment) {

    }

    /**
     * Host-activity contract. isFaculty gates the edit, delete, toggle and add actions and chooses
     * which screen a folder click opens.
     */
    public interface FacultyAccessListener {
        boolean isFaculty();
    }
}
