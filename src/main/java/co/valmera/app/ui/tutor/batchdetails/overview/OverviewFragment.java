/*
 * Renders the overview tab of a batch screen and routes its taps to the hosting Activity. A
 * factory, newTutorInstance or newStudentInstance, packs the batch, a user type and either
 * co-owner settings or timings into the arguments. onCreateView binds the views and attaches the
 * presenter, then initView reads those arguments, fills the static details and calls
 * showBatchInfo. The presenter calls back through showBatchInfo, showBatchDetails, showProgress
 * and cancelProgress, while the swipe gesture, bus events and a flag checked in onResume ask for
 * fresh details. Owner or co-owner permissions, read from the batch and coownerSettings, decide
 * who may edit, mark attendance, add students or add faculty.
 */
package co.valmera.app.ui.tutor.batchdetails.overview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.model.batch.settings.BatchOwner;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.data.model.liveClasses.LiveSession;
import co.valmera.app.data.model.notices.history.NoticeHistory;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.data.model.peerchallenge.ScoreBoardCard;
import co.valmera.app.data.model.peerchallenge.ScoreBoardSummary;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity;
import co.valmera.app.ui.custom.CommonTextWithIconButton;
import co.valmera.app.ui.live.GoLiveActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity;
import co.valmera.app.ui.tutor.smsrecharge.SmsRechargeActivity;
import co.shield.lttok.R;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.base.BaseFragment;
import app.batchdetails.overview.BatchTimingAdapter;
import app.batchdetails.overview.OverviewLiveCardListener;
import app.batchdetails.overview.OverviewMvpPresenter;
import app.batchdetails.overview.OverviewMvpView;
import app.ui.dialog.MessageDialog;
import app.ui.util.decoration.SpacingDecoration;
import app.util.AnalyticsUtils;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.DeeplinkNavigator;
import app.util.PushNotificationHelper;
import app.util.SharingHelper;
import app.util.ViewUtils;
import app.util.events.BatchCodeEvent;
import app.util.events.LoadingEvent;
import app.analytics.BatchAnalytics;
import app.analytics.EventTracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Implements OverviewMvpView so the injected presenter can drive the screen. The hosting Activity
 * must implement Listener, or onAttach throws before any view exists.
 */
public class OverviewFragment extends BaseFragment implements OverviewMvpView {

    public static final String TAG = OverviewFragment.class.getSimpleName();

    /**
     * Filled by getPresenter().inject(this) inside bindViews, so it stays null until onCreateView
     * has run; onDestroy checks it for null for that reason.
     */
    @Inject
    public OverviewMvpPresenter<OverviewMvpView> presenter;

    @BindView(R.id.tv_timings)
    public TextView tv_timings;

    @BindView(R.id.tv_attendance)
    public TextView tv_attendance;

    /**
     * Its label is set only by updateArchiveUi: "Unarchive Batch" when archived, otherwise "Mark
     * Attendance" or "Add Students" depending on studentCount.
     */
    @BindView(R.id.b_done)
    public Button b_done;

    /**
     * Although bound to the header id, this view receives the formatted student names from
     * showStudents.
     */
    @BindView(R.id.tv_student_header)
    public TextView tv_students;

    /**
     * Receives the formatted owner names from showFaculties; the count header is the separate
     * tv_faculties_header below.
     */
    @BindView(R.id.tv_faculty_header)
    public TextView tv_faculties;

    @BindView(R.id.tv_faculties_header)
    public TextView tv_faculties_header;

    @BindView(R.id.tv_batch_name)
    public TextView tv_batch_name;

    @BindView(R.id.tv_class)
    public TextView tv_class;

    @BindView(R.id.tv_subject)
    public TextView tv_subject;

    @BindView(R.id.tv_batch_code)
    public TextView tv_batch_code;

    @BindView(R.id.tv_total_students)
    public TextView tv_total_students;

    @BindView(R.id.layout_recent_announcement)
    public LinearLayout layout_recent_announcement;

    @BindView(R.id.tv_recent_announcements)
    public TextView tv_recent_announcements;

    @BindView(R.id.tv_view_all)
    public TextView tv_view_all;

    @BindView(R.id.tv_announcement_text)
    public TextView tv_announcement_text;

    @BindView(R.id.tv_announcement_details)
    public TextView tv_announcement_details;

    /**
     * Horizontal list of batch timings; initView sets its layout manager and spacing once, and
     * setupTimings swaps in a new adapter on every bind.
     */
    @BindView(R.id.rv_batches)
    public RecyclerView rv_batches;

    @BindView(R.id.ll_course)
    public LinearLayout ll_course;

    @BindView(R.id.ll_subjects)
    public LinearLayout ll_subjects;

    @BindView(R.id.ll_batch_timings)
    public LinearLayout ll_batch_timings;

    @BindView(R.id.ll_batch_no_timings)
    public LinearLayout ll_batch_no_timings;

    @BindView(R.id.ll_students)
    public LinearLayout ll_students;

    @BindView(R.id.ll_faculties)
    public LinearLayout ll_faculties;

    @BindView(R.id.layout_students)
    public View layout_students;

    @BindView(R.id.layout_faculties)
    public View layout_faculties;

    @BindView(R.id.ll_attendance)
    public LinearLayout ll_attendance;

    @BindView(R.id.tv_mark_review_attendance)
    public TextView tv_mark_review_attendance;

    /**
     * Only its alpha is changed in this class, dimmed by updateArchiveUi while the batch is
     * archived.
     */
    @BindView(R.id.tv_add_student)
    public CommonTextWithIconButton tv_add_student;

    @BindView(R.id.tv_announcement_empty)
    public TextView tv_announcement_empty;

    @BindView(R.id.ll_announcements)
    public LinearLayout ll_announcements;

    @BindView(R.id.iv_student_1)
    public CircularImageView iv_student_1;

    @BindView(R.id.iv_student_2)
    public CircularImageView iv_student_2;

    @BindView(R.id.iv_student_3)
    public CircularImageView iv_student_3;

    @BindView(R.id.iv_faculty_1)
    public CircularImageView iv_faculty_1;

    @BindView(R.id.iv_faculty_2)
    public CircularImageView iv_faculty_2;

    @BindView(R.id.iv_faculty_3)
    public CircularImageView iv_faculty_3;

    @BindView(R.id.tv_archive_status)
    public TextView tv_archive_status;

    @BindView(R.id.iv_shareWtsapp)
    public ImageView iv_share_whatsapp;

    @BindView(R.id.ll_btn_done)
    public LinearLayout ll_btn_done;

    @BindView(R.id.ctwib_edit_batch_details)
    public CommonTextWithIconButton ctwib_edit_batch_details;

    @BindView(R.id.ctwib_add_batch_timings)
    public CommonTextWithIconButton ctwib_add_batch_timings;

    @BindView(R.id.tv_add_faculty)
    public CommonTextWithIconButton tv_add_faculty;

    @BindView(R.id.ll_live_stream)
    public LinearLayout ll_live_stream;

    @BindView(R.id.tv_challenges)
    public TextView tv_challenges;

    @BindView(R.id.ll_challenges)
    public LinearLayout ll_challenges;

    @BindView(R.id.rlBackgroundImage)
    public RelativeLayout rlBackgroundImage;

    @BindView(R.id.tvScoreboard)
    public TextView tvScoreboard;

    @BindView(R.id.ivRank)
    public ImageView ivRank;

    @BindView(R.id.tvRank)
    public TextView tvRank;

    @BindView(R.id.textRank)
    public TextView textRank;

    @BindView(R.id.ivPoints)
    public ImageView ivPoints;

    @BindView(R.id.tvPoints)
    public TextView tvPoints;

    @BindView(R.id.textPoints)
    public TextView textPoints;

    @BindView(R.id.rlWinPoints)
    public RelativeLayout rlWinPoints;

    @BindView(R.id.ivNext)
    public ImageView ivNext;

    @BindView(R.id.ivBottomPoints)
    public ImageView ivBottomPoints;

    @BindView(R.id.tvWinPoints)
    public TextView tvWinPoints;

    /**
     * Its refreshing state doubles as the gate that isLoading reads, so setRefreshing calls here
     * affect whether later fetches run.
     */
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;

    @BindView(R.id.tv_view_all_batch)
    public TextView tv_view_all_batch;

    @BindView(R.id.ll_announcements_body)
    public LinearLayout ll_announcements_body;

    @BindView(R.id.ll_attachment_status)
    public LinearLayout ll_attachment_status;

    @BindView(R.id.ll_zoom_live)
    public LinearLayout ll_zoom_live;

    /**
     * Shown only when the batch reports pending join requests; showBatchInfo sets both its
     * visibility and the text in tv_join_requests.
     */
    @BindView(R.id.llJoinRequests)
    public View llJoinRequests;

    @BindView(R.id.tv_join_requests)
    public TextView tv_join_requests;

    /**
     * Set to true just before leaving for a live class or deeplink screen; onResume consumes it
     * once to reload the batch when the user comes back.
     */
    public boolean refreshOnResume = false;
    /**
     * Latest announcement built from the first entry passed to showAnnouncements; it stays null
     * until one arrives, and onViewAnnouncementClicked opens nothing while it is null.
     */
    public NoticeHistoryItem announcementItem;
    /**
     * Set from the host in onAttach and set back to null in onDestroy, so it is only usable
     * between those two callbacks.
     */
    public Listener listener;
    /**
     * Copied from the batch's current student count in showBatchInfo and 0 before that. It decides
     * the go-live path, the attendance path and the label of b_done.
     */
    public int studentCount = 0;
    /**
     * TUTOR or STUDENT, read from the arguments in initView; it picks fetchBatchDetails or
     * fetchStudentBatchDetails on every reload.
     */
    public AnalyticsUtils.AccountType userType;
    /**
     * Only filled for the student instance; bindBatchDetails passes it to setupTimings for
     * students, while tutors get timings from the batch in showBatchInfo.
     */
    public ArrayList<Timing> timings;
    /**
     * Created in subscribeToEvents at the end of initView and disposed in onDestroy.
     */
    public Disposable eventSubscription;
    /**
     * Current batch, replaced on every showBatchInfo call. A BatchCodeEvent can rewrite its batch
     * code in place before the next reload.
     */
    public BatchList batch;
    /**
     * Only the tutor arguments or setCoownerSettings fill this. hasStudentPermission and
     * hasAttendancePermission read it whenever the current user is not the owner, so it must be
     * set before those checks run for a non-owner.
     */
    public BatchCoownerSettings coownerSettings;


    /**
     * Asks the push notification helper for its API handle with the host activity, then logs a
     * fixed analytics event through AnalyticsUtils.
     */
    @Override
    public void onPostLoad() {
        PushNotificationHelper.getInstance().getCleverTapApi(getHostActivity());
        AnalyticsUtils.logEvent2("Tutor Material Link Add");
    }

    /**
     * Locks input and shows the spinner; cancelProgress undoes both. While the spinner shows,
     * isLoading returns false.
     */
    @Override
    public void showProgress() {
        disableTouch();
        swipe_refresh_layout.setRefreshing(true);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return getHostActivity();
    }

    /**
     * Only the batch owner reaches the two-option sheet; anyone else gets a message. When the
     * listener reports no access or an archived batch, the tap does nothing at all.
     */
    @OnClick(R.id.tv_add_faculty)
    public void addFaculty() {
        if (listener.hasAccess() && !listener.isArchived()) {
            if (presenter.isCurrentUserId(batch.getOwnerId())) {
                // Tracking errors are logged and swallowed, so a failed analytics call never stops
                // the sheet from opening.
                try {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("batchId", batch.getBatchId());
                    properties.put("batchCode", batch.getBatchCode());
                    EventTracker.INSTANCE.trackAddFaculty(getContext(), properties);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getContext());
                // Inflating with a null parent drops the layout params of the XML root, which is
                // why the lint warning is suppressed; the dialog supplies its own container.
                @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.layout_bottomsheet_2_option_new, null);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();

                TextView tvOptionHeader = sheetView.findViewById(R.id.tv_option_header);
                TextView tvOption1 = sheetView.findViewById(R.id.tv_option_1);
                TextView tvOption2 = sheetView.findViewById(R.id.tv_option_2);
                TextView tvCancel = sheetView.findViewById(R.id.tv_cancel);

                tvOptionHeader.setText("Add New Faculty");
                tvOption1.setText("Add Manually");
                tvOption2.setText("Add from contacts");

                tvOption1.setVisibility(View.VISIBLE);
                tvOption2.setVisibility(View.VISIBLE);
                tvOptionHeader.setVisibility(View.VISIBLE);

                // Each option closes the sheet first, then onAddFacultyOption checks ownership
                // again before choosing the manual screen (true) or the contacts picker (false).
                tvOption1.setOnClickListener(v -> {
                    mBottomSheetDialog.dismiss();
                    onAddFacultyOption(true);
                });
                tvOption2.setOnClickListener(v -> {
                    mBottomSheetDialog.dismiss();
                    onAddFacultyOption(false);
                });
                tvCancel.setOnClickListener(v -> {
                    mBottomSheetDialog.dismiss();
                });
            } else {
                showMessage("This activity can be performed by the owner of the batch only");
            }
        }
    }

    /**
     * Serves as the general reload: onResume and both bus events call it. It turns the spinner on
     * first, so isLoading, which is true only while the spinner is off, returns false and the
     * fetch goes ahead. Tutors fetch full details, every other user type fetches student details.
     */
    @Override
    public void onBatchDeleted() {
        swipe_refresh_layout.setRefreshing(true);
        if (!isLoading()) {
            if (userType == AnalyticsUtils.AccountType.TUTOR)
                presenter.fetchBatchDetails(batch.getBatchCode());
            else
                presenter.fetchStudentBatchDetails(batch.getBatchCode());
        }
    }

    /**
     * Only replaces the field; showBatchInfo also pushes the same batch to the presenter, so use
     * that path when both must stay in step.
     */
    public void setBatch(BatchList batch) {
        this.batch = batch;
    }

    /**
     * The order matters: views are bound first, then inject fills the presenter field, which is
     * null until then, and only after that can attachView register this view.
     */
    public final void bindViews(View view) {
        // The returned unbinder is handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        getPresenter().inject(this);
        presenter.attachView(this);
        // The root view must be a ViewGroup, since it is cast before being stored as the parent
        // view.
        setParentView((ViewGroup) view);
    }


    /**
     * Returns true only when the layout is bound and its spinner is off. For example, right after
     * setRefreshing(true) it returns false, so callers that test !isLoading() go on to fetch.
     */
    @Override
    public boolean isLoading() {
        return swipe_refresh_layout != null && !swipe_refresh_layout.isRefreshing();
    }

    /**
     * Unlike the swipe listener and onBatchDeleted, this path fetches without checking isLoading,
     * then blocks touch until the view contract re-enables it.
     */
    @Override
    public void onRefresh() {

        if (userType == AnalyticsUtils.AccountType.TUTOR)
            presenter.fetchBatchDetails(batch.getBatchCode());
        else
            presenter.fetchStudentBatchDetails(batch.getBatchCode());

        setTouchDisabled(true);
    }

    /**
     * The owner always passes. For anyone else the check compares the co-owner attendance flag
     * with the integer value of TriState.YES, and any other value, such as NO, denies.
     */
    public final boolean hasAttendancePermission() {
        if (presenter.isCurrentUserId(batch.getOwnerId()))
            return true;
        else
            return coownerSettings.getAttendancePermission() == AnalyticsUtils.TriState.YES.getValue();
    }

    /**
     * A non-empty list shows the timings row, fills the adapter, sends the mapped days to the host
     * with showAll false, and shows one of the two "view all" links: tv_view_all for admins,
     * tv_view_all_batch for everyone else.
     */
    public void setupTimings(ArrayList<Timing> items) {
        if (items != null && items.size() > 0) {
            ll_batch_timings.setVisibility(View.VISIBLE);
            ll_batch_no_timings.setVisibility(View.GONE);

            BatchTimingAdapter adapter = new BatchTimingAdapter(getContext(), items, 0, false);
            rv_batches.setAdapter(adapter);

            // The presenter turns the timings into Day entries, so the host's day strip matches
            // the list shown here.
            final ArrayList<Day> availableDays = presenter.mapTimingsToDays(items);
            listener.showBatchDays(availableDays, false);

            if (!presenter.isAdmin()) {
                tv_view_all_batch.setVisibility(View.VISIBLE);
                tv_view_all.setVisibility(View.GONE);
            } else {
                tv_view_all_batch.setVisibility(View.GONE);
                tv_view_all.setVisibility(View.VISIBLE);
            }
        } else {
            tv_view_all.setVisibility(View.GONE);

            if (presenter.isVerified() || presenter.isNetworkAvailable()) {
                ll_batch_timings.setVisibility(View.GONE);
                ll_batch_no_timings.setVisibility(View.VISIBLE);
            }

            tv_view_all_batch.setVisibility(View.GONE);
            // An empty adapter replaces the old one, so rows from an earlier bind never linger
            // after the timings are cleared.
            BatchTimingAdapter adapter = new BatchTimingAdapter(getContext(), new ArrayList<>(), 0, false);
            rv_batches.setAdapter(adapter);
        }
    }

    /**
     * Used for the student instance only, from initView, to hide the student, done, attendance,
     * faculty and share controls.
     */
    public final void hideActionButtons() {
        ll_students.setVisibility(View.GONE);
        ll_btn_done.setVisibility(View.GONE);
        ll_attendance.setVisibility(View.GONE);
        ll_faculties.setVisibility(View.GONE);
        iv_share_whatsapp.setVisibility(View.GONE);
    }

    /**
     * The host must implement Listener. Any other host throws a RuntimeException here, before the
     * fragment can be used.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener)
            listener = (Listener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    /**
     * Inflates without attaching to the container and then calls bindViews, so the presenter is
     * injected and attached before initView reads it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overview, container, false);
        bindViews(view);
        return view;
    }

    /**
     * Arguments are read before bindBatchDetails, which dereferences batch. listener.onViewReady
     * comes before showBatchInfo, and subscribeToEvents comes last so that no bus event can
     * trigger a reload before the first bind.
     */
    @Override
    public void initView(View view) {

        // Hides both edit buttons whenever isVerified or isNetworkAvailable holds; otherwise they
        // keep their layout visibility.
        if (presenter.isVerified() || presenter.isNetworkAvailable()) {
            ctwib_edit_batch_details.setVisibility(View.GONE);
            ctwib_add_batch_timings.setVisibility(View.GONE);
        }

        rv_batches.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The dimension comes back in pixels as a float and the int cast drops the fraction, for
        // example 42.0f becomes 42.
        SpacingDecoration spacingDecoration = new SpacingDecoration((int) getContext().getResources().getDimension(R.dimen.ayp_16dp), 0);
        rv_batches.addItemDecoration(spacingDecoration);
        batch = getArguments().getParcelable("param_batch_details");
        userType = (AnalyticsUtils.AccountType) getArguments().getSerializable("param_user_type");

        // Tutors read co-owner settings and keep the action buttons; every other user type reads
        // timings and hides those buttons instead.
        if (userType == AnalyticsUtils.AccountType.TUTOR)
            coownerSettings = getArguments().getParcelable("param_coowner_settings");
        else {
            timings = getArguments().getParcelableArrayList("param_timings");
            hideActionButtons();
        }


        // This first pass fills names and codes before the host is told the view is ready;
        // showBatchInfo runs it again just below.
        bindBatchDetails();

        // SwipeRefreshLayout turns its spinner on before calling this listener, so isLoading
        // returns false and the fetch for the current user type runs.
        swipe_refresh_layout.setOnRefreshListener(() -> {
            if (!isLoading()) {
                if (userType == AnalyticsUtils.AccountType.TUTOR)
                    presenter.fetchBatchDetails(batch.getBatchCode());
                else
                    presenter.fetchStudentBatchDetails(batch.getBatchCode());
            }
        });


        listener.onViewReady();
        showBatchInfo(batch);
        subscribeToEvents();
    }

    /**
     * A status of 1 logs "Batch archived"; any other value, 0 included, logs "Batch unarchived".
     * Neither event carries the screen name.
     */
    @Override
    public void onBatchArchived(int status) {
        if (status == 1)
            sendBatchEvent("Batch archived", batch, false);
        else
            sendBatchEvent("Batch unarchived", batch, false);
    }

    /**
     * Same rule as hasAttendancePermission, but using the student management flag: the owner
     * always passes, and a co-owner passes only with the YES value.
     */
    public final boolean hasStudentPermission() {
        if (presenter.isCurrentUserId(batch.getOwnerId()))
            return true;
        else
            return coownerSettings.getStudentManagementPermission() == AnalyticsUtils.TriState.YES.getValue();
    }

    /**
     * Full rebind of the screen. The presenter and the field are set first because the helpers
     * below read both, setArchived runs before updateArchiveUi reads listener.isArchived(), and
     * studentCount is set just before updateArchiveUi picks the label for b_done.
     */
    @Override
    public void showBatchInfo(BatchList batch) {
        presenter.setBatch(batch);
        setBatch(batch);
        setupTimings(batch.getTimings());
        listener.setArchived(batch.getIsArchive() == 1);
        // If either count is positive the presenter formats a summary and the button reads
        // "Update"; with both at 0 the text says no attendance is marked and the button reads
        // "Mark".
        if (batch.getPresentStudents() > 0 || batch.getAbsentStudents() > 0) {
            tv_attendance.setText(presenter.formatAttendanceSummary(batch.getPresentStudents(), batch.getAbsentStudents()));
            tv_mark_review_attendance.setText("Update");
        } else {
            tv_attendance.setText("No attendance marked");
            tv_mark_review_attendance.setText("Mark");
        }
        // Once registered, the add faculty button is hidden, and no code in this class shows it
        // again.
        if (presenter.isRegistered()) {
            tv_add_faculty.setVisibility(View.GONE);
        }
        bindBatchDetails();
        setupLiveStream(batch.getLiveCard());
        setupZoomLive(batch.getZoomLiveCard());
        showAnnouncements(batch.getAnnouncements());
        showStudents(batch.getStudents(), batch.getCurrentStudentsCount());
        showFaculties(batch.getFaculties(), batch.getCurrentFacultiesCount());
        studentCount = batch.getCurrentStudentsCount();
        updateArchiveUi();
        // Locale.ENGLISH keeps plain ASCII digits whatever the device locale, so 12 students
        // always reads "Students (12)".
        tv_total_students.setText(String.format(Locale.ENGLISH, "Students (%d)", batch.getCurrentStudentsCount()));

        // A count of 3 shows "3 new join requests", and tapping it opens the student list with
        // requested set to true; the main students block always opens it with false.
        if (batch.getRequestedStudentsCount() > 0) {
            llJoinRequests.setVisibility(View.VISIBLE);
            tv_join_requests.setText(String.format(Locale.ENGLISH, "%d new join requests", batch.getRequestedStudentsCount()));
            tv_join_requests.setOnClickListener(v -> listener.openStudentList(true));
        } else {
            llJoinRequests.setVisibility(View.GONE);
        }
        layout_students.setOnClickListener(v -> listener.openStudentList(false));

        // The share button is hidden for an archived batch. Otherwise it shows only for an admin
        // when the share message is non-empty, which matches the check in onWhatsAppShare.
        if (batch.getIsArchive() == AnalyticsUtils.TriState.YES.getValue())
            iv_share_whatsapp.setVisibility(View.GONE);
        else if (presenter.isAdmin() && !TextUtils.isEmpty(batch.getShareMessage()))
            iv_share_whatsapp.setVisibility(View.VISIBLE);
        else
            iv_share_whatsapp.setVisibility(View.GONE);

    }

    /**
     * Partial refresh from the presenter: it redraws announcements, both live cards and the
     * scoreboard, the only place the scoreboard is drawn, and leaves timings, students, faculties
     * and archive state as they were.
     */
    @Override
    public void showBatchDetails(BatchList batch) {
        presenter.setBatch(batch);
        showAnnouncements(batch.getAnnouncements());
        setupLiveStream(batch.getLiveCard());
        setupZoomLive(batch.getZoomLiveCard());
        showScoreboard(batch.getScoreboardSummary());
    }

    /**
     * Builds the second live card the same way as setupLiveStream, but without the eligibility
     * check, the recharge sheet and the scheduled-start timer. A null card hides the whole block.
     */
    public final void setupZoomLive(BatchList.LiveCard zoomLive) {
        // The "no students" dialog is built on every call, even when the card is null, and is
        // captured by both click handlers below; the isShowing check keeps a double tap from
        // showing it twice.
        MessageDialog dialog = new MessageDialog(requireContext(), 4, R.drawable.ic_delete_dialog, "No Students Added",
                "There are no students in the batch. Please add students to go live", "ADD STUDENTS", new MessageDialog.MessageDialogListener() {
            @Override
            public void onDone(int eventType) {
                listener.openAddStudents();
            }

            @Override
            public void onCancel(int eventType) {
            }
        }, true, "CANCEL", true);

        if (zoomLive != null) {
            ll_zoom_live.setVisibility(View.VISIBLE);
            ImageView ivThumbnail = ll_zoom_live.findViewById(R.id.iv_thumbnail);
            TextView tvLiveText = ll_zoom_live.findViewById(R.id.tv_live_text);
            TextView tvGoLive = ll_zoom_live.findViewById(R.id.tv_go_live);
            TextView tvBottomText = ll_zoom_live.findViewById(R.id.tv_bottom_text);
            ImageView ivBottomText = ll_zoom_live.findViewById(R.id.iv_bottom_text);
            TextView tvCenter = ll_zoom_live.findViewById(R.id.tv_center);
            TextView tvLabel = ll_zoom_live.findViewById(R.id.tv_label);
            LinearLayout llLabel = ll_zoom_live.findViewById(R.id.llLabel);
            LinearLayout llRightAction = ll_zoom_live.findViewById(R.id.ll_right_action);
            ImageView ivDots = ll_zoom_live.findViewById(R.id.iv_dots);

            // Without an image URL the thumbnail is hidden, so a placeholder only appears while a
            // real image loads.
            if (!TextUtils.isEmpty(zoomLive.getImageUrl())) {
                ivThumbnail.setVisibility(View.VISIBLE);
                ViewUtils.loadImageWithPlaceholder(ivThumbnail, zoomLive.getImageUrl(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_go_live));
            } else {
                ivThumbnail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(zoomLive.getText())) {
                tvLiveText.setVisibility(View.VISIBLE);
                tvLiveText.setText(zoomLive.getText());
            } else {
                tvLiveText.setVisibility(View.GONE);
            }

            if (zoomLive.getCanEdit() == AnalyticsUtils.TriState.YES.getValue()) {
                ivDots.setVisibility(View.VISIBLE);
            } else {
                ivDots.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(zoomLive.getText2())) {
                tvCenter.setVisibility(View.VISIBLE);
                tvCenter.setText(zoomLive.getText2());
            } else {
                tvCenter.setVisibility(View.GONE);
            }

            // An empty CTA text leaves the button's earlier text and visibility unchanged; only a
            // null CTA hides it.
            if (zoomLive.getCta() != null) {
                if (!TextUtils.isEmpty(zoomLive.getCta().getText())) {
                    tvGoLive.setVisibility(View.VISIBLE);
                    tvGoLive.setText(zoomLive.getCta().getText());
                }

                tvGoLive.setOnClickListener(view -> {
                    // Verified users, or a batch with at least one student, follow the deeplink.
                    // With no students, a user who may manage students gets the add-students
                    // dialog, and anyone else gets an error message.
                    if (presenter.isVerified() || studentCount > 0) {
                        if (zoomLive.getCta().getDeeplink() != null) {
                            // Set before navigating, so coming back runs onBatchDeleted from
                            // onResume and redraws the card.
                            refreshOnResume = true;
                            DeeplinkNavigator.INSTANCE.handleDeeplink(requireContext(), zoomLive.getCta().getDeeplink(), null);
                        }
                    } else {
                        if (hasStudentPermission()) {

                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        } else
                            showErrorMessage("Please Add students to batch first");
                    }
                });
            } else {
                tvGoLive.setVisibility(View.GONE);
            }

            // A tap anywhere on the card follows the same rules as the button, except that it also
            // needs a CTA and uses the faculty access error resource for users without permission.
            ll_zoom_live.setOnClickListener(view -> {
                if (presenter.isVerified() || studentCount > 0) {
                    if (zoomLive.getCta() != null && zoomLive.getCta().getDeeplink() != null) {
                        refreshOnResume = true;
                        DeeplinkNavigator.INSTANCE.handleDeeplink(requireContext(), zoomLive.getCta().getDeeplink(), null);
                    }
                } else {
                    if (hasStudentPermission()) {

                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } else
                        showMessageRes(R.string.faculty_access_error);
                }
            });

            // The bottom text needs an emblem with non-empty text; its icon appears only with an
            // icon URL, and otherwise just the text shows.
            if (zoomLive.getEmblem() != null && !TextUtils.isEmpty(zoomLive.getEmblem().getText())) {
                tvBottomText.setVisibility(View.VISIBLE);
                tvBottomText.setText(zoomLive.getEmblem().getText());
                if (!TextUtils.isEmpty(zoomLive.getEmblem().getIconUrl())) {
                    ivBottomText.setVisibility(View.VISIBLE);
                    ViewUtils.loadImageWithColorPlaceholder(ivBottomText, zoomLive.getEmblem().getIconUrl(), R.drawable.ic_clock_time_colorsecondarytext);
                } else {
                    ivBottomText.setVisibility(View.GONE);
                }
            } else {
                tvBottomText.setVisibility(View.GONE);
                ivBottomText.setVisibility(View.GONE);
            }

            // The label colour falls back to white when none is given. A background colour that
            // Color.parseColor cannot read throws, is logged, and the label keeps its untinted
            // background.
            if (zoomLive.getEmblem2() != null && !TextUtils.isEmpty(zoomLive.getEmblem2().getText())) {
                llLabel.setVisibility(View.VISIBLE);
                tvLabel.setText(zoomLive.getEmblem2().getText());
                ViewUtils.setTextColorSafe(tvLabel, zoomLive.getEmblem2().getColor(), "#FFFFFF");
                try {
                    ViewUtils.setDrawableColorFilter(llLabel.getBackground(), Color.parseColor(zoomLive.getEmblem2().getBgColor()));
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            } else {
                llLabel.setVisibility(View.GONE);
            }

            // An emblem2 object is enough to show the right-hand area, even when its text is empty
            // and the label inside stays hidden.
            if (zoomLive.getCanEdit() == AnalyticsUtils.TriState.YES.getValue() || zoomLive.getEmblem2() != null) {
                llRightAction.setVisibility(View.VISIBLE);
            } else {
                llRightAction.setVisibility(View.GONE);
            }

            // The menu dots appear when any one of the edit, delete or start-new flags equals YES,
            // and this check decides the dots' final visibility.
            if (zoomLive.getCanEdit() == AnalyticsUtils.TriState.YES.getValue() || zoomLive.getCanDelete() == AnalyticsUtils.TriState.YES.getValue()
                    || zoomLive.getCanStartnew() == AnalyticsUtils.TriState.YES.getValue()) {
                ivDots.setVisibility(View.VISIBLE);
            } else {
                ivDots.setVisibility(View.GONE);
            }

            // The dots open the bottom sheet whose options follow the same three flags.
            ivDots.setOnClickListener(view -> {
                showLiveOptions(zoomLive);
            });
        } else {
            ll_zoom_live.setVisibility(View.GONE);
        }
    }


    /**
     * Admins never see the announcements section. For everyone else only the first entry is shown,
     * as the latest, limited to two lines, with a date formatted by the presenter.
     */
    public final void showAnnouncements(ArrayList<NoticeHistory> announcements) {

        if (presenter.isAdmin())
            ll_announcements.setVisibility(View.GONE);
        else {
            ll_announcements.setVisibility(View.VISIBLE);
            if (announcements != null && announcements.size() > 0) {
                announcementItem = new NoticeHistoryItem(announcements.get(0));
                tv_announcement_text.setMaxLines(2);
                tv_announcement_text.setText(announcementItem.getDescription());
                tv_announcement_details.setText(presenter.formatNoticeDate(announcementItem));

                // The attachment marker shows only when the latest item has at least one
                // attachment.
                if (announcementItem.getAttachments().size() > 0) {
                    ll_attachment_status.setVisibility(View.VISIBLE);
                } else
                    ll_attachment_status.setVisibility(View.GONE);

                ll_announcements_body.setVisibility(View.VISIBLE);
                tv_announcement_empty.setVisibility(View.GONE);
            } else {
                ll_announcements_body.setVisibility(View.GONE);
                tv_announcement_empty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows up to three avatars, filled in order; a null entry stops the chain. For example, two
     * students show avatars 1 and 2 and hide 3, and a null second entry hides both 2 and 3.
     */
    public final void showStudents(ArrayList<StudentBaseModel> students, int totalStudent) {
        if (students != null && students.size() > 0) {
            layout_students.setVisibility(View.VISIBLE);
            // The total is passed along with the list, so the presenter can account for students
            // beyond those in the list.
            tv_students.setText(presenter.formatStudentNames(students, totalStudent));
            StudentBaseModel student = students.get(0);
            ViewUtils.loadCircularImage(this.iv_student_1, student.getImageUrl(), student.getName());
            this.iv_student_1.setVisibility(View.VISIBLE);

            if (students.size() >= 2 && students.get(1) != null) {
                student = students.get(1);
                ViewUtils.loadCircularImage(this.iv_student_2, student.getImageUrl(), student.getName());
                this.iv_student_2.setVisibility(View.VISIBLE);

                if (students.size() >= 3 && students.get(2) != null) {
                    student = students.get(2);
                    ViewUtils.loadCircularImage(this.iv_student_3, student.getImageUrl(), student.getName());
                    this.iv_student_3.setVisibility(View.VISIBLE);
                } else {
                    this.iv_student_3.setVisibility(View.GONE);
                }
            } else {
                this.iv_student_2.setVisibility(View.GONE);
                this.iv_student_3.setVisibility(View.GONE);
            }
        } else {
            // With no students the whole block is hidden, and the avatars keep whatever state they
            // had before.
            layout_students.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same three-avatar chain as showStudents. The header counts the list itself, so a
     * list of 2 owners reads "Faculties (2)", and the same size is passed to the presenter's name
     * formatter.
     */
    public final void showFaculties(ArrayList<BatchOwner> faculties, int total) {
        if (faculties != null && faculties.size() > 0) {
            layout_faculties.setVisibility(View.VISIBLE);
            tv_faculties.setText(presenter.formatOwnerNames(faculties, faculties.size()));

            tv_faculties_header.setText("Faculties (" + faculties.size() + ")");
            BatchOwner faculty = faculties.get(0);
            ViewUtils.loadCircularImage(this.iv_faculty_1, faculty.getImageUrl(), faculty.getName());
            this.iv_faculty_1.setVisibility(View.VISIBLE);

            if (faculties.size() >= 2 && faculties.get(1) != null) {
                faculty = faculties.get(1);
                ViewUtils.loadCircularImage(this.iv_faculty_2, faculty.getImageUrl(), faculty.getName());
                this.iv_faculty_2.setVisibility(View.VISIBLE);

                if (faculties.size() >= 3 && faculties.get(2) != null) {
                    faculty = faculties.get(2);
                    ViewUtils.loadCircularImage(this.iv_faculty_3, faculty.getImageUrl(), faculty.getName());
                    this.iv_faculty_3.setVisibility(View.VISIBLE);
                } else {
                    this.iv_faculty_3.setVisibility(View.GONE);
                }
            } else {
                this.iv_faculty_2.setVisibility(View.GONE);
                this.iv_faculty_3.setVisibility(View.GONE);
            }
        } else {
            layout_faculties.setVisibility(View.GONE);
        }
        // Tapping the block opens settings. Each avatar opens the owner at its own index in view
        // mode (addManually false), so avatar 3 reads index 2.
        layout_faculties.setOnClickListener(v -> listener.onSettingsClicked());
        iv_faculty_1.setOnClickListener(v -> openCownerDetails(faculties.get(0), false));
        iv_faculty_2.setOnClickListener(v -> openCownerDetails(faculties.get(1), false));
        iv_faculty_3.setOnClickListener(v -> openCownerDetails(faculties.get(2), false));
    }


    /**
     * The add-student event is logged before the permission check, so it is recorded even when the
     * user is then refused. Nothing happens without access or while the batch is archived.
     */
    @OnClick(R.id.ll_students)
    public void onAddStudentsClicked() {
        if (listener.hasAccess() && !listener.isArchived()) {
            try {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("batchId", batch.getBatchId());
                properties.put("batchCode", batch.getBatchCode());
                properties.put("batchName", batch.getName());
                properties.put("from", "OVERVIEW");

                EventTracker.INSTANCE.trackAddStudent(requireContext(), properties);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            if (hasStudentPermission()) {
                listener.openAddStudents();
            } else
                showMessageRes(R.string.faculty_access_error);
        }
    }

    /**
     * Admins need access to open the announcement list; all other users open it directly.
     */
    @OnClick(R.id.tv_view_all_announcements)
    public void onViewAllAnnouncementsClicked() {
        if (presenter.isAdmin()) {
            if (listener.hasAccess())
                listener.openAnnouncements();
        } else
            listener.openAnnouncements();
    }

    @OnClick(R.id.view_all_timing)
    public void onViewAllTimingClick() {
        listener.openBatchTimings();
    }

    /**
     * For an active batch with access: if it has students, users with attendance permission open
     * attendance; if it has none, users with student permission go to add students. Either way,
     * analytics failures are swallowed.
     */
    @OnClick(R.id.ll_attendance)
    public void onOpenAttendanceClicked() {
        if (!listener.isArchived()) {
            if (listener.hasAccess()) {
                try {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("batchId", batch.getBatchId());
                    properties.put("batchCode", batch.getBatchCode());
                    properties.put("batchName", batch.getName());
                    EventTracker.INSTANCE.trackMarkAttendance(requireContext(), properties);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }

                if (studentCount > 0) {
                    if (hasAttendancePermission()) {
                        listener.openAttendance();
                    } else {
                        showMessageRes(R.string.faculty_access_error);
                    }
                } else {
                    if (hasStudentPermission()) {
                        listener.openAddStudents();
                    } else {
                        showMessageRes(R.string.faculty_access_error);
                    }
                }
            }
        } else {
            if (presenter.isCurrentUserId(batch.getOwnerId())) {
                MessageDialog messageDialog = new MessageDialog(requireContext(), 4, R.drawable.ic_unarchive_dialog,
                        "Unarchive Confirmation", "You are about to unarchive this batch. It will be accessible through batch list for all users. Are you sure you want to proceed?",
                        "YES, UNARCHIVE", new MessageDialog.MessageDialogListener() {
                    @Override
                    public void onDone(int eventType) {
                        // The event is logged before the archive request goes to the presenter,
                        // with the NO and YES values passed in that order.
                        sendBatchEvent("Unarchive batch click", batch, false);
                        presenter.archiveBatch(batch.getBatchCode(), AnalyticsUtils.TriState.NO.getValue(), AnalyticsUtils.TriState.YES.getValue());
                    }

                    @Override
                    public void onCancel(int eventType) {
                    }
                }, true, "CANCEL", true);
                messageDialog.show();
            } else {
                showMessage("Ask batch owner to Unarchive Batch !!");
            }
        }
    }

    /**
     * The flag is cleared after the reload is requested, so one return from a live screen triggers
     * exactly one reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {
            onBatchDeleted();
            refreshOnResume = false;
        }
    }

    /**
     * Needs storage permission before opening the latest announcement. When permission is missing,
     * it requests it with code 1, and a grant opens nothing, so the user must tap again.
     */
    @OnClick(R.id.tv_view_announcement)
    public void onViewAnnouncementClicked() {
        if (listener.hasAccess()) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (announcementItem != null)
                    listener.openAnnouncement(announcementItem);
            } else {
                // The presenter chooses the final permission array from the one requested here.
                requestPermissions(1,
                        presenter.getPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}));
            }
        }
    }

    /**
     * Logs the share action first; tracking errors, such as a null subject list, are logged and
     * ignored. Then it shares only when the batch has a non-empty share message.
     */
    @OnClick(R.id.iv_shareWtsapp)
    public void onWhatsAppShare() {
        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("ACTION", "Batch share WhatsApp");
            properties.put("batchId", batch.getBatchId());
            properties.put("batchCode", batch.getBatchCode());
            properties.put("batchName", batch.getName());
            properties.put("batchCategory", batch.getSubjects().toString());
            properties.put("batchCourse", batch.getCourseName());

            BatchAnalytics.INSTANCE.trackBatchEvent(properties, requireContext());
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        if (!TextUtils.isEmpty(batch.getShareMessage()))
            SharingHelper.Companion.getInstance().shareWhatsApp(batch.getShareMessage(), requireContext());
    }

    /**
     * Redraws name, subjects, course, code and creation date. When a value is missing, admins see
     * an "Add …" prompt in the accent colour and other users have the row hidden. Tapping a prompt
     * opens the edit flow, but only for admins and only while the value is still missing.
     */
    public void bindBatchDetails() {
        ll_subjects.setVisibility(View.VISIBLE);
        ll_course.setVisibility(View.VISIBLE);
        tv_batch_name.setText(batch.getName().trim());
        if (batch.getSubjects() != null && batch.getSubjects().size() > 0) {
            // Joining a one-element list gives that list's string form, then brackets are removed:
            // a subject list of Maths and Physics prints as "[Maths, Physics]" and ends as "Maths,
            // Physics". Any bracket inside a subject name is removed as well.
            tv_subject.setText(org.jsoup.internal.StringUtil.join(Collections.singletonList(batch.getSubjects()), ", ").replace("[", "").replace("]", "").trim());
            // With subjects present the timings row is shown; for a non-admin without subjects the
            // no-timings view replaces it.
            ll_batch_timings.setVisibility(View.VISIBLE);
            ll_batch_no_timings.setVisibility(View.GONE);
            tv_subject.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        } else {
            if (presenter.isAdmin()) {
                tv_subject.setText("Add Subjects");
                tv_subject.setTextColor(ContextCompat.getColor(requireContext(), R.color.progress_front));
                ll_batch_timings.setVisibility(View.VISIBLE);
                ll_batch_no_timings.setVisibility(View.GONE);
            } else {
                ll_subjects.setVisibility(View.GONE);
                ll_batch_timings.setVisibility(View.GONE);
                ll_batch_no_timings.setVisibility(View.VISIBLE);
            }
        }

        // A null or empty course name counts as missing.
        if (batch.getCourseName() != null && !batch.getCourseName().isEmpty()) {
            tv_class.setText(batch.getCourseName());
            tv_class.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        } else {
            if (presenter.isAdmin()) {
                tv_class.setText("Add Course");
                tv_class.setTextColor(ContextCompat.getColor(requireContext(), R.color.progress_front));
            } else {
                ll_course.setVisibility(View.GONE);
            }
        }

        tv_batch_code.setText(batch.getBatchCode());
        // The created date is parsed with the pattern from the date_format_Z_gmt string resource
        // and written back as day/month/year.
        tv_timings.setText(CommonUtils.convertDateFormat(batch.getCreatedDate(), getContext().getString(R.string.date_format_Z_gmt), "dd/MM/yyyy"));
        // Students get their timings from the arguments here, since showBatchInfo otherwise draws
        // the batch's own timings.
        if (userType == AnalyticsUtils.AccountType.STUDENT)
            setupTimings(timings);

        tv_class.setOnClickListener(v -> {
            if (presenter.isAdmin() && TextUtils.isEmpty(batch.getCourseName()))
                onEditBatchDetailsClicked();
        });

        tv_subject.setOnClickListener(v -> {
            if (presenter.isAdmin() && (batch.getSubjects() == null || batch.getSubjects().size() <= 0))
                onEditBatchDetailsClicked();
        });
    }

    /**
     * Only a denial is reported; a grant needs no action here because the user taps again to open
     * the announcement.
     */
    @Override
    public void onPermissionResult(int requestCode, boolean isGranted) {
        if (!isGranted)
            showMessage("Storage permission required for viewing Announcements !!");
    }

    /**
     * Archived batches show a message. Otherwise the owner, or a co-owner whose edit flag is YES,
     * passes, and null settings count as no permission.
     */
    @OnClick(R.id.ctwib_edit_batch_details)
    public void onEditBatchDetailsClicked() {
        if (!listener.isArchived()) {
            if (presenter.isCurrentUserId(batch.getOwnerId()) || (coownerSettings != null && coownerSettings.getBatchEditPermission() == AnalyticsUtils.TriState.YES.getValue())) {
                try {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("batchId", batch.getBatchId());
                    properties.put("batchCode", batch.getBatchCode());

                    EventTracker.INSTANCE.trackEditBatchDetails(getContext(), properties);
                } catch (Exception e) {
                    AppUtils.logException(e);
                } finally {
                    listener.openTab(12311, false);
                }
            } else
                showMessageRes(R.string.faculty_access_error);
        } else {
            showMessageRes(R.string.archive_batch);
        }
    }

    /**
     * Tracking runs before any checks; a null subject list throws inside the try and is only
     * logged. Non-admins go straight to the timings screen.
     */
    @OnClick(R.id.ctwib_add_batch_timings)
    public void onEditBatchTimingsClicked() {
        if (!listener.isArchived()) {
            try {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("ACTION", "Batch edit timing icon click");
                properties.put("batchId", batch.getBatchId());
                properties.put("batchCode", batch.getBatchCode());
                properties.put("batchName", batch.getName());
                properties.put("batchCategory", batch.getSubjects().toString());
                properties.put("batchCourse", batch.getCourseName());

                BatchAnalytics.INSTANCE.trackBatchEvent(properties, requireContext());
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            if (presenter.isAdmin()) {
                // Admins with subjects open timings. Without subjects, permitted users get a
                // dialog that opens the details tab so subjects can be added first, and others get
                // the access error.
                if (batch.getSubjects() != null && batch.getSubjects().size() > 0) {
                    listener.openBatchTimings();
                } else {
                    if (presenter.isCurrentUserId(batch.getOwnerId()) || (coownerSettings != null && coownerSettings.getBatchEditPermission() == AnalyticsUtils.TriState.YES.getValue())) {
                        MessageDialog messageDialog = new MessageDialog(requireContext(), 4, R.drawable.ic_delete_dialog,
                                "Missing Information", "We require few details regarding what subjects you teach to help you create classes.",
                                "ADD BATCH DETAILS", new MessageDialog.MessageDialogListener() {
                            @Override
                            public void onDone(int eventType) {
                                listener.openTab(1231190, false);
                            }

                            @Override
                            public void onCancel(int eventType) {
                            }
                        }, true, "CANCEL", true);

                        messageDialog.show();
                    } else
                        showMessageRes(R.string.faculty_access_error);
                }
            } else {
                listener.openBatchTimings();
            }
        } else {
            showMessageRes(R.string.archive_batch);
        }
    }

    /**
     * Asks the presenter to refresh its list, disposes the bus subscription so no event reaches
     * this fragment afterwards, and drops the host reference before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (null != presenter)
            presenter.refreshList();
        if (!eventSubscription.isDisposed())
            eventSubscription.dispose();

        listener = null;
        super.onDestroy();
    }

    /**
     * The dimmed alpha only marks the controls visually; each click handler checks isArchived
     * itself. When not archived, 0 students gives "Add Students" and 1 or more gives "Mark
     * Attendance".
     */
    public final void updateArchiveUi() {
        if (listener.isArchived()) {
            tv_archive_status.setVisibility(View.VISIBLE);
            b_done.setText("Unarchive Batch");
            ctwib_edit_batch_details.setAlpha(.5f);
            ctwib_add_batch_timings.setAlpha(.5f);
            tv_add_faculty.setAlpha(.5f);
            tv_add_student.setAlpha(.5f);
        } else {
            tv_archive_status.setVisibility(View.GONE);
            ctwib_edit_batch_details.setAlpha(1.0f);
            ctwib_add_batch_timings.setAlpha(1.0f);
            tv_add_faculty.setAlpha(1.0f);
            tv_add_student.setAlpha(1.0f);
            if (studentCount > 0)
                b_done.setText("Mark Attendance");
            else
                b_done.setText("Add Students");
        }
    }

    /**
     * Subscribes to the application bus. A BatchCodeEvent stores the new code before reloading so
     * the fetch uses it, a LoadingEvent only reloads, and every other event is ignored.
     */
    public final void subscribeToEvents() {
        eventSubscription = ((ValmeraApplication) requireActivity().getApplicationContext())
                .getBus()
                .toObservable()
                .subscribe(o -> {
                    if (o instanceof BatchCodeEvent) {
                        batch.setBatchCode(((BatchCodeEvent) o).getBatchCode());
                        onBatchDeleted();
                    }
                    if (o instanceof LoadingEvent) {
                        onBatchDeleted();
                    }
                });
    }

    /**
     * Reverses showProgress: touch comes back and the spinner stops, so isLoading returns true
     * again.
     */
    @Override
    public void cancelProgress() {
        enableTouch();
        swipe_refresh_layout.setRefreshing(false);
    }

    /**
     * The argument keys must match the ones initView reads. The tutor variant carries co-owner
     * settings and no timings list.
     */
    public static OverviewFragment newTutorInstance(BatchList batch, BatchCoownerSettings coownerSettings) {
        Bundle args = new Bundle();
        args.putParcelable("param_batch_details", batch);
        args.putParcelable("param_coowner_settings", coownerSettings);
        args.putSerializable("param_user_type", AnalyticsUtils.AccountType.TUTOR);
        OverviewFragment overviewFragment = new OverviewFragment();
        overviewFragment.setArguments(args);
        return overviewFragment;
    }

    /**
     * The student variant carries a timings list and no co-owner settings, so coownerSettings
     * stays null unless setCoownerSettings is called.
     */
    public static OverviewFragment newStudentInstance(BatchList batch, ArrayList<Timing> timings) {
        Bundle args = new Bundle();
        args.putParcelable("param_batch_details", batch);
        args.putParcelableArrayList("param_timings", timings);
        args.putSerializable("param_user_type", AnalyticsUtils.AccountType.STUDENT);
        OverviewFragment overviewFragment = new OverviewFragment();
        overviewFragment.setArguments(args);
        return overviewFragment;
    }


    /**
     * Contract the hosting Activity must fulfil; onAttach enforces it, and every navigation and
     * archive query in this fragment goes through it.
     */
    public interface Listener {
        void openBatchTimings();

        void openAnnouncements();

        /**
         * Receives the raw integer codes used by this fragment, such as 12311 and 1231190, exactly
         * as passed.
         */
        void openTab(int tab, boolean isFromTimeTable);

        void openAnnouncement(NoticeHistoryItem item);

        void setArchived(Boolean isArchived);

        /**
         * Receives the days mapped from the current timings, with showAll always false from this
         * fragment.
         */
        void showBatchDays(ArrayList<Day> availableDays, boolean showAll);

        boolean hasAccess();

        /**
         * Returns a boxed Boolean that callers unbox directly in conditions, so it must never
         * return null.
         */
        Boolean isArchived();

        void openAddStudents();

        void onSettingsClicked();

        void openAttendance();

        /**
         * Called with true from the join-request text and with false from the students block.
         */
        void openStudentList(boolean isRequested);

        void onViewReady();
    }

    /**
     * 435 is the request code both faculty screens are opened with. On RESULT_OK the host is cast
     * to BatchDetailsActivity, so this fragment must be hosted by that activity for the callback
     * to work.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 435 && resultCode == Activity.RESULT_OK) {
            ((co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity) requireActivity()).onStudentsChanged();
        }
    }

    /**
     * Ownership is checked again because the choice arrives from a sheet that could outlive a
     * change to the batch. Manual entry opens the details screen with no owner; the other option
     * opens the contacts picker.
     */
    public void onAddFacultyOption(boolean isAddfromManually) {
        if (presenter.isCurrentUserId(batch.getOwnerId())) {
            AnalyticsUtils.trackEvent(getContext(), "Add faculty click ");
            if (isAddfromManually) {
                openCownerDetails(null, true);
            } else {
                openAddFromContacts();
            }
        } else {
            showMessage("This activity can be performed by the owner of the batch only");
        }
    }

    /**
     * The three options start in the layout's default visibility and are made visible only when
     * their flag equals YES. Edit and start-new set refreshOnResume before launching the live
     * class screen; delete hands the card to OverviewLiveCardListener through a confirmation
     * dialog.
     */
    public final void showLiveOptions(BatchList.LiveCard liveCard) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        // Inflated with the activity's inflater and no parent, as in addFaculty.
        @SuppressLint("InflateParams") View sheetView = getActivity().getLayoutInflater().inflate(R.layout.layout_bottomsheet_chats_new, null);
        TextView tvOption1 = sheetView.findViewById(R.id.tv_option_1);
        TextView tvOption2 = sheetView.findViewById(R.id.tv_option_2);
        TextView tvOption3 = sheetView.findViewById(R.id.tv_option_3);
        TextView tvCancel = sheetView.findViewById(R.id.tv_cancel);

        tvOption1.setText("Edit Live Class");
        tvOption2.setText("Delete Live Class");
        tvOption3.setText("Start New Live Class");

        tvOption1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_pencil_grey, 0, 0, 0);
        tvOption2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_delete_new2, 0, 0, 0);
        tvOption3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_go_live_bottom_sheet, 0, 0, 0);

        if (liveCard.getCanEdit() == AnalyticsUtils.TriState.YES.getValue())
            tvOption1.setVisibility(View.VISIBLE);
        if (liveCard.getCanDelete() == AnalyticsUtils.TriState.YES.getValue())
            tvOption2.setVisibility(View.VISIBLE);
        if (liveCard.getCanStartnew() == AnalyticsUtils.TriState.YES.getValue())
            tvOption3.setVisibility(View.VISIBLE);

        tvOption1.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            refreshOnResume = true;
            startActivity(AgoraLiveClassesActivity.Companion.newIntent(requireContext(),
                    String.valueOf(liveCard.getLiveSessionId())));
        });
        tvOption2.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            MessageDialog messageDialog = new MessageDialog(requireContext(), 3, R.drawable.ic_delete_dialog, "Remove Confirmation",
                    "Are you sure you want to cancel this live session?", "YES,REMOVE", new OverviewLiveCardListener(OverviewFragment.this, liveCard), true, "CANCEL", true);
            messageDialog.show();
        });
        // Starts a new class for the whole batch, passing the batch entity level and the batch id
        // as strings.
        tvOption3.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            refreshOnResume = true;
            startActivity(AgoraLiveClassesActivity.Companion.newIntent(requireContext(),
                    String.valueOf(AnalyticsUtils.EntityLevel.BATCH.getValue()),
                    String.valueOf(batch.getBatchId())));
        });
        tvCancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * With showRechargeButton equal to 1 the sheet offers "Recharge Now" and "Do it Later". Any
     * other value shows a single "OK" button that only closes the sheet. The description text
     * comes from the card's eligibility text.
     */
    public final void showRechargeDialog(BatchList.LiveCard liveCard) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(requireContext());
        @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_video_course_buy, null);
        Button btnPurchase = sheetView.findViewById(R.id.btn_purchase);
        TextView btnCancel = sheetView.findViewById(R.id.btn_go_back);
        TextView tvMessage = sheetView.findViewById(R.id.title_tv);
        TextView tvInfo = sheetView.findViewById(R.id.description_tv);


        tvMessage.setText("Live Classes");
        tvInfo.setText(liveCard.getEligibilityText());

        if (liveCard.getShowRechargeButton() == 1) {
            btnPurchase.setText("Recharge Now");
            btnCancel.setText("Do it Later");
            btnCancel.setVisibility(View.VISIBLE);
            btnPurchase.setVisibility(View.VISIBLE);
        } else {
            btnPurchase.setText("OK");
            btnCancel.setVisibility(View.GONE);
            btnPurchase.setVisibility(View.VISIBLE);
        }

        btnCancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());
        // Only the recharge variant opens SmsRechargeActivity, with the live flag set; both
        // variants then close the sheet.
        btnPurchase.setOnClickListener(v -> {
            if (liveCard.getShowRechargeButton() == 1) {
                Intent intent = new Intent(requireContext(), SmsRechargeActivity.class);
                intent.putExtra("live", true);
                startActivity(intent);
            }
            mBottomSheetDialog.dismiss();
        });

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Fills the main live card. Beyond the layout shared with setupZoomLive, it switches the card
     * to live at the scheduled start time and sends ineligible users to the recharge sheet.
     */
    public final void setupLiveStream(BatchList.LiveCard liveCard) {
        // Built on every call and captured by both click handlers, like the dialog in
        // setupZoomLive.
        MessageDialog dialog = new MessageDialog(requireContext(), 4, R.drawable.ic_delete_dialog, "No Students Added",
                "There are no students in the batch. Please add students to go live", "ADD STUDENTS", new MessageDialog.MessageDialogListener() {
            @Override
            public void onDone(int eventType) {
                listener.openAddStudents();
            }

            @Override
            public void onCancel(int eventType) {
            }
        }, true, "CANCEL", true);

        if (liveCard != null) {
            ll_live_stream.setVisibility(View.VISIBLE);
            ImageView ivThumbnail = ll_live_stream.findViewById(R.id.iv_thumbnail);
            TextView tvLiveText = ll_live_stream.findViewById(R.id.tv_live_text);
            TextView tvGoLive = ll_live_stream.findViewById(R.id.tv_go_live);
            TextView tvBottomText = ll_live_stream.findViewById(R.id.tv_bottom_text);
            ImageView ivBottomText = ll_live_stream.findViewById(R.id.iv_bottom_text);
            TextView tvCenter = ll_live_stream.findViewById(R.id.tv_center);
            TextView tvLabel = ll_live_stream.findViewById(R.id.tv_label);
            LinearLayout llLabel = ll_live_stream.findViewById(R.id.llLabel);
            LinearLayout llRightAction = ll_live_stream.findViewById(R.id.ll_right_action);
            ImageView ivDots = ll_live_stream.findViewById(R.id.iv_dots);

            if (!TextUtils.isEmpty(liveCard.getImageUrl())) {
                ivThumbnail.setVisibility(View.VISIBLE);
                ViewUtils.loadImageWithPlaceholder(ivThumbnail, liveCard.getImageUrl(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_go_live));
            } else {
                ivThumbnail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(liveCard.getText())) {
                tvLiveText.setVisibility(View.VISIBLE);
                tvLiveText.setText(liveCard.getText());
            } else {
                tvLiveText.setVisibility(View.GONE);
            }

            if (liveCard.getCanEdit() == AnalyticsUtils.TriState.YES.getValue()) {
                ivDots.setVisibility(View.VISIBLE);
            } else {
                ivDots.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(liveCard.getText2())) {
                tvCenter.setVisibility(View.VISIBLE);
                tvCenter.setText(liveCard.getText2());
            } else {
                tvCenter.setVisibility(View.GONE);
            }

            if (liveCard.getCta() != null) {
                if (!TextUtils.isEmpty(liveCard.getCta().getText())) {
                    tvGoLive.setVisibility(View.VISIBLE);
                    tvGoLive.setText(liveCard.getCta().getText());
                    // Only deeplinks whose screen is AGORA_SCHEDULED get the timer. paramOne is
                    // read as epoch milliseconds, and text that is not a number throws, is logged,
                    // and leaves the card as the server sent it.
                    if (liveCard.getCta().getDeeplink() != null && liveCard.getCta().getDeeplink().getScreen().equals("AGORA_SCHEDULED")) {
                        try {
                            Long currentTime = Calendar.getInstance().getTimeInMillis();
                            Long scheduleTime = Long.valueOf(liveCard.getCta().getDeeplink().getParamOne());
                            // The delay is the schedule minus now. For example, a start 90,000 ms
                            // ahead changes the card after 90 s, while a start 5,000 ms in the
                            // past gives -5,000, clamped to 1, so it changes at once.
                            Long timeDiffForHandle = scheduleTime - currentTime;
                            if (timeDiffForHandle < 0)
                                timeDiffForHandle = Long.valueOf(1);


                            // Switch the card to its live state once the scheduled start time is reached
                            new Handler().postDelayed(() -> {
                                tvGoLive.setVisibility(View.VISIBLE);
                                tvLiveText.setVisibility(View.VISIBLE);
                                // Verified users get the join wording and admins the go-live
                                // wording; for anyone else only the visibility changes.
                                if (presenter.isVerified()) {
                                    tvGoLive.setText("JOIN NOW");
                                    tvLiveText.setText("Click on Join Now to join the Live class");
                                } else if (presenter.isAdmin()) {
                                    tvGoLive.setText("GO LIVE");
                                    tvLiveText.setText("Click on Go Live to start your online class");
                                }
                            }, timeDiffForHandle);
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                }

                // Eligibility 1 with a deeplink navigates; any other eligibility value opens the
                // recharge sheet. The student-count and permission rules match the zoom card.
                tvGoLive.setOnClickListener(view -> {
                    if (presenter.isVerified() || studentCount > 0) {
                        if (liveCard.getIsLiveClassEligible() == 1) {
                            if (liveCard.getCta().getDeeplink() != null) {
                                // Writes the existing-session flag into paramThree of the deeplink
                                // object itself, so later navigation from either handler carries
                                // it too.
                                if (liveCard.getCta().isExistingSession() == AnalyticsUtils.TriState.YES.getValue())
                                    liveCard.getCta().getDeeplink().setParamThree(String.valueOf(liveCard.getCta().isExistingSession()));

                                refreshOnResume = true;
                                DeeplinkNavigator.INSTANCE.handleDeeplink(requireContext(), liveCard.getCta().getDeeplink(), null);
                            }
                        } else {
                            showRechargeDialog(liveCard);
                        }
                    } else {
                        if (hasStudentPermission()) {
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        } else {
                            showErrorMessage("Please Add students to batch first");
                        }
                    }
                });
            } else {
                tvGoLive.setVisibility(View.GONE);
            }

            // Needs a CTA before doing anything, and unlike the button it never touches
            // paramThree.
            ll_live_stream.setOnClickListener(view -> {
                if (presenter.isVerified() || studentCount > 0) {
                    if (liveCard.getCta() != null) {
                        if (liveCard.getIsLiveClassEligible() == 1) {
                            if (liveCard.getCta().getDeeplink() != null) {
                                refreshOnResume = true;
                                DeeplinkNavigator.INSTANCE.handleDeeplink(requireContext(), liveCard.getCta().getDeeplink(), null);
                            }
                        } else {
                            showRechargeDialog(liveCard);
                        }
                    }
                } else {
                    if (hasStudentPermission()) {
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } else
                        showMessageRes(R.string.faculty_access_error);
                }
            });

            // Emblem, label, right-hand area and menu dots follow the same rules as in
            // setupZoomLive.
            if (liveCard.getEmblem() != null && !TextUtils.isEmpty(liveCard.getEmblem().getText())) {
                tvBottomText.setVisibility(View.VISIBLE);
                tvBottomText.setText(liveCard.getEmblem().getText());
                if (!TextUtils.isEmpty(liveCard.getEmblem().getIconUrl())) {
                    ivBottomText.setVisibility(View.VISIBLE);
                    ViewUtils.loadImageWithColorPlaceholder(ivBottomText, liveCard.getEmblem().getIconUrl(), R.drawable.ic_clock_time_colorsecondarytext);
                } else {
                    ivBottomText.setVisibility(View.GONE);
                }
            } else {
                tvBottomText.setVisibility(View.GONE);
                ivBottomText.setVisibility(View.GONE);
            }

            if (liveCard.getEmblem2() != null && !TextUtils.isEmpty(liveCard.getEmblem2().getText())) {
                llLabel.setVisibility(View.VISIBLE);
                tvLabel.setText(liveCard.getEmblem2().getText());
                ViewUtils.setTextColorSafe(tvLabel, liveCard.getEmblem2().getColor(), "#FFFFFF");
                try {
                    ViewUtils.setDrawableColorFilter(llLabel.getBackground(), Color.parseColor(liveCard.getEmblem2().getBgColor()));
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            } else {
                llLabel.setVisibility(View.GONE);
            }

            if (liveCard.getCanEdit() == AnalyticsUtils.TriState.YES.getValue() || liveCard.getEmblem2() != null) {
                llRightAction.setVisibility(View.VISIBLE);
            } else {
                llRightAction.setVisibility(View.GONE);
            }

            if (liveCard.getCanEdit() == AnalyticsUtils.TriState.YES.getValue() || liveCard.getCanDelete() == AnalyticsUtils.TriState.YES.getValue()
                    || liveCard.getCanStartnew() == AnalyticsUtils.TriState.YES.getValue()) {
                ivDots.setVisibility(View.VISIBLE);
            } else {
                ivDots.setVisibility(View.GONE);
            }

            ivDots.setOnClickListener(view -> {
                showLiveOptions(liveCard);
            });
        } else {
            ll_live_stream.setVisibility(View.GONE);
        }
    }

    /**
     * A null summary hides the header and the card. A summary without a card shows the title but
     * leaves the card views as they were. Each URL image has a placeholder drawable, and each text
     * colour has a fallback.
     */
    public final void showScoreboard(ScoreBoardSummary scoreboardSummary) {
        if (scoreboardSummary != null) {
            tv_challenges.setVisibility(View.VISIBLE);
            ll_challenges.setVisibility(View.VISIBLE);
            tv_challenges.setText(scoreboardSummary.getTitle());
            ScoreBoardCard challengeCard = scoreboardSummary.getScoreboardCard();
            if (challengeCard != null) {
                ViewUtils.loadImageWithPlaceholder(ivRank, challengeCard.getInfo().getIcon(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_rank));
                tvRank.setText(challengeCard.getInfo().getSubHeading());
                textRank.setText(challengeCard.getInfo().getHeading());
                ViewUtils.loadImageWithPlaceholder(ivPoints, challengeCard.getInfo2().getIcon(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_price_cut));
                tvPoints.setText(challengeCard.getInfo2().getSubHeading());
                textPoints.setText(challengeCard.getInfo2().getHeading());

                ViewUtils.setBackgroundFromUrl(rlBackgroundImage, challengeCard.getBackgroundUrl());

                tvScoreboard.setText(challengeCard.getCta().getText());
                ViewUtils.setTextColorSafe(tvScoreboard, challengeCard.getCta().getTextColor(), "#009AE0");

                // Logs with the overview screen name before following the CTA deeplink, if one
                // exists.
                tvScoreboard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendBatchEvent("Scoreboard click", batch, true);
                        if (challengeCard.getCta().getDeeplink() != null) {
                            DeeplinkModel deeplink = challengeCard.getCta().getDeeplink();
                            DeeplinkNavigator.INSTANCE.handleDeeplink(requireContext(), deeplink, null);
                        }
                    }
                });

                // Without a footer the win-points row is hidden; with one, its tap logs an event
                // and follows the footer deeplink.
                if (challengeCard.getFooter() != null) {
                    rlWinPoints.setVisibility(View.VISIBLE);
                    ViewUtils.loadImageWithPlaceholder(ivBottomPoints, challengeCard.getFooter().getLeftIcon(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_win_points));
                    ViewUtils.loadImageWithPlaceholder(ivNext, challengeCard.getFooter().getRightIcon(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigate_next_black));
                    tvWinPoints.setText(challengeCard.getFooter().getText());
                    ViewUtils.setTextColorSafe(tvWinPoints, challengeCard.getFooter().getTextColor(), "#000000");
                    rlWinPoints.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sendBatchEvent("View all challenges click", batch, true);
                            if (challengeCard.getFooter().getDeeplink() != null) {
                                DeeplinkNavigator.INSTANCE.handleDeeplink(requireContext(), challengeCard.getFooter().getDeeplink(), null);
                            }
                        }
                    });
                } else {
                    rlWinPoints.setVisibility(View.GONE);
                }
            }
        } else {
            tv_challenges.setVisibility(View.GONE);
            ll_challenges.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the live session fields into intent extras and opens GoLiveActivity. The keys are
     * plain literals here, so any rename must also be made where they are read.
     */
    @Override
    public void showAgoraSession(LiveSession liveSession, Boolean fromLiveSession) {
        Intent intent = new Intent(requireContext(), GoLiveActivity.class);
        intent.putExtra("EXTRA_USER_ID", liveSession.getUid());
        intent.putExtra("EXTRA_CHANNEL_NAME", liveSession.getChannelName());
        intent.putExtra("EXTRA_APP_ID", liveSession.getAppId());
        intent.putExtra("EXTRA_RTC_TOKEN", liveSession.getAgoraId());
        intent.putExtra("EXTRA_RTM_TOKEN", liveSession.getChatId());
        intent.putExtra("EXTRA_TITLE", liveSession.getTitle());
        intent.putExtra("EXTRA_NAME", liveSession.getTutorName());
        intent.putExtra("EXTRA_DURATION", liveSession.getExpectedDuration());
        intent.putExtra("EXTRA_LIVE_SESSION_ID", liveSession.getLiveSessionId());
        intent.putExtra("EXTRA_ENTITY_TYPE", liveSession.getEntityType());
        intent.putExtra("EXTRA_BATCH_CODE", liveSession.getBatchCode());
        intent.putExtra("EXTRA_IS_LIVE_PRO", liveSession.getShowVideo());
        intent.putExtra("EXTRA_ORIENTATION_MODE", liveSession.getOrientationMode());
        intent.putExtra("EXTRA_LOW_QUALITY", liveSession.getLowQuality());
        intent.putExtra("EXTRA_CAMERA_PROFILE_MOBILE", liveSession.getCameraProfileMobile());

        startActivity(intent);
    }

    /**
     * Opens in add mode with type 78 and no owner, or in view mode with type 79 plus the selected
     * owner. Request code 435 sends the result to onActivityResult.
     */
    public final void openCownerDetails(BatchOwner BatchOwner, boolean addManually) {
        Intent cownerIntent = new Intent(getContext(), CownerDetailsActivity.class);
        cownerIntent.putExtra("param_batch_details", batch);
        if (addManually)
            cownerIntent.putExtra("param_cowner_type", 78);
        else {
            cownerIntent.putExtra("param_cowner_type", 79);
            cownerIntent.putExtra("param_cowner_details", BatchOwner);
        }
        startActivityForResult(cownerIntent, 435);
    }

    /**
     * Reuses the contacts picker with PARAM_ADD_FACULTY set to true, passing the batch code and
     * id, under the same request code 435.
     */
    public final void openAddFromContacts() {
        Intent mapbatchIntent = new Intent(getContext(), AddStudentFromContactsActivity.class);
        mapbatchIntent.putExtra("PARAM_BATCH_CODE", batch.getBatchCode());
        mapbatchIntent.putExtra("PARAM_ADD_FACULTY", true);
        mapbatchIntent.putExtra("PARAM_BATCH_ID", batch.getBatchId());
        startActivityForResult(mapbatchIntent, 435);
    }

    /**
     * Any exception while building or sending the event, a null batch included, is logged and
     * swallowed. The screen name is added only when the flag is true, as on the scoreboard paths;
     * the archive paths pass false.
     */
    public final void sendBatchEvent(String action, BatchList batch, boolean fromOverviewFragment) {
        try {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("ACTION", action);
            properties.put("batchId", batch.getBatchId());
            properties.put("batchCode", batch.getBatchCode());
            properties.put("batchName", batch.getName());
            properties.put("batchCategory", batch.getCategoryName());
            properties.put("batchSubject", batch.getSubjectName());
            properties.put("batchCourse", batch.getCourseName());
            if (fromOverviewFragment)
                properties.put("Screen name", "Batch_overview");

            BatchAnalytics.INSTANCE.trackBatchEvent(properties, requireContext());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Lets the host update the settings after creation; every later permission check reads the new
     * value.
     */
    public void setCoownerSettings(BatchCoownerSettings coownerSettings) {
        this.coownerSettings = coownerSettings;
    }
}
