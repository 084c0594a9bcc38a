/*
 * Finds each view the batch overview screen needs inside an inflated layout, stores it into a
 * field of the given OverviewFragment, and attaches click listeners that forward taps to the
 * fragment's handler methods. The constructor runs once per inflated layout, and unbind undoes
 * that work later. Every lookup is required: a missing id or a view of the wrong class throws, so
 * the layout and this class must be changed together. Views that carry a listener are also kept in
 * this object's own fields so that unbind can detach those listeners after the fragment's fields
 * have been cleared. Clicks go through ButterKnife's DebouncingOnClickListener, which ignores a
 * second click that arrives before the first has been dispatched.
 */
package co.valmera.app.ui.tutor.batchdetails.overview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import co.valmera.app.ui.custom.CommonTextWithIconButton;
import co.shield.lttok.R;

import com.github.siyamed.shapeimageview.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder so the owner can release the bindings with one call. The
 * object holds the fragment plus the twelve views that have click listeners.
 */
public class OverviewFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. A null value marks a binding that is already
   * released, and a second unbind call fails on that.
   */
  public OverviewFragment target;

  /**
   * Clicks on this view call onOpenAttendanceClicked. The done button bound to viewDone calls the
   * same handler.
   */
  public View viewMarkReviewAttendance;

  public View viewRecentAnnouncement;

  public View viewEditBatchDetails;

  public View viewAddBatchTimings;

  public View viewAddFaculty;

  public View viewAddStudent;

  /**
   * Shares its handler, onOpenAttendanceClicked, with viewMarkReviewAttendance, so both buttons
   * open the same attendance flow.
   */
  public View viewDone;

  public View viewShareWhatsapp;

  /**
   * Forwards to onViewAllTimingClick, the same handler as viewViewAllTiming, even though the two
   * ids are different views.
   */
  public View viewViewAllBatch;

  /**
   * Forwards to onEditBatchTimingsClicked, the same handler as the add-batch-timings button, not
   * to a view-all handler.
   */
  public View viewViewAll;

  /**
   * This view and viewViewAllTiming exist only here: no fragment field receives them, so these
   * fields are the only references used to detach their listeners.
   */
  public View viewViewAnnouncements;

  public View viewViewAllTiming;

  /**
   * The source argument is the root of the inflated layout, and every id is searched beneath it.
   * The target parameter is final because the anonymous click listeners capture it, so they keep
   * calling the fragment that was passed in even after this.target is cleared.
   */
  public OverviewFragment_ViewBinding(final OverviewFragment target, View source) {
    this.target = target;

    // Temporary holder reused by every view that has a listener. It is reassigned before each use,
    // so a value never carries over from one binding to the next.
    View view;
    // findRequiredViewAsType looks up the id and casts the view in one call. If the view is
    // missing or has the wrong class it throws, and the quoted text names the field in the error
    // message.
    target.tv_batch_name = Utils.findRequiredViewAsType(source, R.id.tv_batch_name,
            "field 'tv_batch_name'", TextView.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject,
            "field 'tv_subject'", TextView.class);
    target.ll_subjects = Utils.findRequiredViewAsType(source, R.id.ll_subjects,
            "field 'll_subjects'", LinearLayout.class);
    target.ll_course = Utils.findRequiredViewAsType(source, R.id.ll_course,
            "field 'll_course'", LinearLayout.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class,
            "field 'tv_class'", TextView.class);
    target.tv_timings = Utils.findRequiredViewAsType(source, R.id.tv_timings,
            "field 'tv_timings'", TextView.class);
    target.tv_batch_code = Utils.findRequiredViewAsType(source, R.id.tv_batch_code,
            "field 'tv_batch_code'", TextView.class);
    target.tv_attendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance,
            "field 'tv_attendance'", TextView.class);
    // Views with a click handler are found as a plain View first and then cast separately. That
    // way the same instance can be stored in the fragment field and also kept here for the
    // listener. The description names both the field and the method, so a missing id reports both
    // of them.
    view = Utils.findRequiredView(source, R.id.tv_mark_review_attendance,
            "field 'tv_mark_review_attendance' and method 'onOpenAttendanceClicked'");
    target.tv_mark_review_attendance = Utils.castView(view,
            R.id.tv_mark_review_attendance, "field 'tv_mark_review_attendance'", TextView.class);
    viewMarkReviewAttendance = view;
    // The listener is attached only after the field is assigned and the view is saved, so a failed
    // cast throws before any listener exists.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenAttendanceClicked();
      }
    });
    target.tv_students = Utils.findRequiredViewAsType(source, R.id.tv_students,
            "field 'tv_students'", TextView.class);
    target.tv_faculties = Utils.findRequiredViewAsType(source, R.id.tv_faculties,
            "field 'tv_faculties'", TextView.class);
    target.iv_student_1 = Utils.findRequiredViewAsType(source, R.id.iv_student_1,
            "field 'iv_student_1'", CircularImageView.class);
    target.iv_student_2 = Utils.findRequiredViewAsType(source, R.id.iv_student_2,
            "field 'iv_student_2'", CircularImageView.class);
    target.iv_student_3 = Utils.findRequiredViewAsType(source, R.id.iv_student_3,
            "field 'iv_student_3'", CircularImageView.class);
    target.iv_faculty_1 = Utils.findRequiredViewAsType(source, R.id.iv_faculty_1,
            "field 'iv_faculty_1'", CircularImageView.class);
    target.iv_faculty_2 = Utils.findRequiredViewAsType(source, R.id.iv_faculty_2,
            "field 'iv_faculty_2'", CircularImageView.class);
    target.iv_faculty_3 = Utils.findRequiredViewAsType(source, R.id.iv_faculty_3,
            "field 'iv_faculty_3'", CircularImageView.class);
    target.rv_batches = Utils.findRequiredViewAsType(source, R.id.rv_batches,
            "field 'rv_batches'", RecyclerView.class);
    target.ll_announcements = Utils.findRequiredViewAsType(source, R.id.ll_announcements,
            "field 'll_announcements'", LinearLayout.class);
    target.ll_announcements_body = Utils.findRequiredViewAsType(source, R.id.ll_announcements_body,
            "field 'll_announcements_body'", LinearLayout.class);
    target.tv_recent_announcements = Utils.findRequiredViewAsType(source, R.id.tv_recent_announcements,
            "field 'tv_recent_announcements'", TextView.class);
    target.tv_announcement_empty = Utils.findRequiredViewAsType(source, R.id.tv_announcement_empty,
            "field 'tv_announcement_empty'", TextView.class);
    target.tv_announcement_text = Utils.findRequiredViewAsType(source, R.id.tv_announcement_text,
            "field 'tv_announcement_text'", TextView.class);
    target.tv_announcement_details = Utils.findRequiredViewAsType(source, R.id.tv_announcement_details,
            "field 'tv_announcement_details'", TextView.class);
    target.ll_attachment_status = Utils.findRequiredViewAsType(source, R.id.ll_attachment_status,
            "field 'll_attachment_status'", LinearLayout.class);
    target.ll_batch_timings = Utils.findRequiredViewAsType(source, R.id.ll_batch_timings,
            "field 'll_batch_timings'", LinearLayout.class);
    target.ll_batch_no_timings = Utils.findRequiredViewAsType(source, R.id.ll_batch_no_timings,
            "field 'll_batch_no_timings'", LinearLayout.class);
    // The whole recent-announcement row is clickable, and its click opens the announcement through
    // onViewAnnouncementClicked.
    view = Utils.findRequiredView(source, R.id.layout_recent_announcement,
            "field 'layout_recent_announcement' and method 'onViewAnnouncementClicked'");
    target.layout_recent_announcement = Utils.castView(view,
            R.id.layout_recent_announcement, "field 'layout_recent_announcement'", LinearLayout.class);
    viewRecentAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAnnouncementClicked();
      }
    });
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
            "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.ll_attendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance,
            "field 'll_attendance'", LinearLayout.class);
    target.ll_faculties = Utils.findRequiredViewAsType(source, R.id.ll_faculties,
            "field 'll_faculties'", LinearLayout.class);
    target.ll_btn_done = Utils.findRequiredViewAsType(source, R.id.ll_btn_done,
            "field 'll_btn_done'", LinearLayout.class);
    target.ll_students = Utils.findRequiredViewAsType(source, R.id.ll_students,
            "field 'll_students'", LinearLayout.class);
    // Bound as a plain View without a cast, so any view class at ll_join_requests is accepted.
    // layout_students and layout_faculties below are bound the same way.
    target.llJoinRequests = Utils.findRequiredView(source,
            R.id.ll_join_requests, "field 'llJoinRequests'");
    target.tv_total_students = Utils.findRequiredViewAsType(source, R.id.tv_total_students,
            "field 'tv_total_students'", TextView.class);
    target.tv_join_requests = Utils.findRequiredViewAsType(source, R.id.tv_join_requests,
            "field 'tv_join_requests'", TextView.class);
    target.layout_students = Utils.findRequiredView(source,
            R.id.layout_students, "field 'layout_students'");
    target.layout_faculties = Utils.findRequiredView(source,
            R.id.layout_faculties, "field 'layout_faculties'");
    view = Utils.findRequiredView(source, R.id.ctwib_edit_batch_details,
            "field 'ctwib_edit_batch_details' and method 'onEditBatchDetailsClicked'");
    target.ctwib_edit_batch_details = Utils.castView(view,
            R.id.ctwib_edit_batch_details, "field 'ctwib_edit_batch_details'", CommonTextWithIconButton.class);
    viewEditBatchDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBatchDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctwib_add_batch_timings,
            "field 'ctwib_add_batch_timings' and method 'onEditBatchTimingsClicked'");
    target.ctwib_add_batch_timings = Utils.castView(view,
            R.id.ctwib_add_batch_timings, "field 'ctwib_add_batch_timings'", CommonTextWithIconButton.class);
    viewAddBatchTimings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBatchTimingsClicked();
      }
    });
    // The field name does not match the layout id, which is tv_archive_label. Renaming either one
    // requires updating the id here.
    target.tv_archive_status = Utils.findRequiredViewAsType(source, R.id.tv_archive_label,
            "field 'tv_archive_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_faculty,
            "field 'tv_add_faculty' and method 'addFaculty'");
    target.tv_add_faculty = Utils.castView(view,
            R.id.tv_add_faculty, "field 'tv_add_faculty'", CommonTextWithIconButton.class);
    viewAddFaculty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addFaculty();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_student,
            "field 'tv_add_student' and method 'onAddStudentsClicked'");
    target.tv_add_student = Utils.castView(view,
            R.id.tv_add_student, "field 'tv_add_student'", CommonTextWithIconButton.class);
    viewAddStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddStudentsClicked();
      }
    });
    // The done button and tv_mark_review_attendance both call onOpenAttendanceClicked, so a change
    // to that method affects both buttons.
    view = Utils.findRequiredView(source, R.id.b_done,
            "field 'b_done' and method 'onOpenAttendanceClicked'");
    target.b_done = Utils.castView(view,
            R.id.b_done, "field 'b_done'", Button.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenAttendanceClicked();
      }
    });
    // The share icon's click is handled by the fragment's onWhatsAppShare.
    view = Utils.findRequiredView(source, R.id.iv_share_whatsapp,
            "field 'iv_share_whatsapp' and method 'onWhatsAppShare'");
    target.iv_share_whatsapp = Utils.castView(view,
            R.id.iv_share_whatsapp, "field 'iv_share_whatsapp'", ImageView.class);
    viewShareWhatsapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhatsAppShare();
      }
    });
    target.ll_live_stream = Utils.findRequiredViewAsType(source, R.id.ll_live_stream,
            "field 'll_live_stream'", LinearLayout.class);
    target.ll_zoom_live = Utils.findRequiredViewAsType(source, R.id.ll_zoom_live,
            "field 'll_zoom_live'", LinearLayout.class);
    // The field is named tv_faculties_header, but it is bound to the id tv_faculty_count.
    target.tv_faculties_header = Utils.findRequiredViewAsType(source, R.id.tv_faculty_count,
            "field 'tv_faculties_header'", TextView.class);
    // The field is named for batches, but its click calls onViewAllTimingClick, the same method
    // that view_all_timing triggers further down.
    view = Utils.findRequiredView(source, R.id.tv_view_all_batch,
            "field 'tv_view_all_batch' and method 'onViewAllTimingClick'");
    target.tv_view_all_batch = Utils.castView(view,
            R.id.tv_view_all_batch, "field 'tv_view_all_batch'", TextView.class);
    viewViewAllBatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAllTimingClick();
      }
    });
    // The field is named for view-all, but its click calls onEditBatchTimingsClicked, the same
    // method as ctwib_add_batch_timings.
    view = Utils.findRequiredView(source, R.id.tv_view_all,
            "field 'tv_view_all' and method 'onEditBatchTimingsClicked'");
    target.tv_view_all = Utils.castView(view,
            R.id.tv_view_all, "field 'tv_view_all'", TextView.class);
    viewViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBatchTimingsClicked();
      }
    });
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank,
            "field 'tvRank'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints,
            "field 'tvPoints'", TextView.class);
    target.tvScoreboard = Utils.findRequiredViewAsType(source, R.id.tvScoreboard,
            "field 'tvScoreboard'", TextView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank,
            "field 'ivRank'", ImageView.class);
    target.textRank = Utils.findRequiredViewAsType(source, R.id.textRank,
            "field 'textRank'", TextView.class);
    target.textPoints = Utils.findRequiredViewAsType(source, R.id.textPoints,
            "field 'textPoints'", TextView.class);
    target.ivPoints = Utils.findRequiredViewAsType(source, R.id.ivPoints,
            "field 'ivPoints'", ImageView.class);
    target.rlBackgroundImage = Utils.findRequiredViewAsType(source, R.id.rlBackgroundImage,
            "field 'rlBackgroundImage'", RelativeLayout.class);
    target.rlWinPoints = Utils.findRequiredViewAsType(source, R.id.rlWinPoints,
            "field 'rlWinPoints'", RelativeLayout.class);
    target.ivBottomPoints = Utils.findRequiredViewAsType(source, R.id.ivBottomPoints,
            "field 'ivBottomPoints'", ImageView.class);
    target.tvWinPoints = Utils.findRequiredViewAsType(source, R.id.tvWinPoints,
            "field 'tvWinPoints'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext,
            "field 'ivNext'", ImageView.class);
    target.tv_challenges = Utils.findRequiredViewAsType(source, R.id.tv_challenges,
            "field 'tv_challenges'", TextView.class);
    target.ll_challenges = Utils.findRequiredViewAsType(source, R.id.ll_challenges,
            "field 'll_challenges'", LinearLayout.class);
    // The description names only the method because no fragment field receives this view. It is
    // held only in viewViewAnnouncements so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_view_announcements,
            "method 'onViewAllAnnouncementsClicked'");
    viewViewAnnouncements = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAllAnnouncementsClicked();
      }
    });
    // Also has no fragment field. It shares onViewAllTimingClick with tv_view_all_batch, so either
    // view opens the same timing list.
    view = Utils.findRequiredView(source, R.id.view_all_timing,
            "method 'onViewAllTimingClick'");
    viewViewAllTiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAllTimingClick();
      }
    });
  }

  /**
   * The owner calls this when the fragment's views are torn down. Afterward no fragment field
   * points into the old layout, and no listener can reach the fragment.
   */
  @Override
  public void unbind() {
    OverviewFragment target = this.target;
    // Guards against a double call: the first unbind clears this.target, so a second call throws
    // here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work so that the binding counts as released even if a
    // later step throws. The local copy keeps the fragment reachable for the remaining steps.
    this.target = null;

    // Every field that the constructor assigned on the fragment is set back to null, so code that
    // runs on the fragment after unbinding sees null instead of views from the old layout.
    target.tv_batch_name = null;
    target.tv_subject = null;
    target.ll_subjects = null;
    target.ll_course = null;
    target.tv_class = null;
    target.tv_timings = null;
    target.tv_batch_code = null;
    target.tv_attendance = null;
    target.tv_mark_review_attendance = null;
    target.tv_students = null;
    target.tv_faculties = null;
    target.iv_student_1 = null;
    target.iv_student_2 = null;
    target.iv_student_3 = null;
    target.iv_faculty_1 = null;
    target.iv_faculty_2 = null;
    target.iv_faculty_3 = null;
    target.rv_batches = null;
    target.ll_announcements = null;
    target.ll_announcements_body = null;
    target.tv_recent_announcements = null;
    target.tv_announcement_empty = null;
    target.tv_announcement_text = null;
    target.tv_announcement_details = null;
    target.ll_attachment_status = null;
    target.ll_batch_timings = null;
    target.ll_batch_no_timings = null;
    target.layout_recent_announcement = null;
    target.swipe_refresh_layout = null;
    target.ll_attendance = null;
    target.ll_faculties = null;
    target.ll_btn_done = null;
    target.ll_students = null;
    target.llJoinRequests = null;
    target.tv_total_students = null;
    target.tv_join_requests = null;
    target.layout_students = null;
    target.layout_faculties = null;
    target.ctwib_edit_batch_details = null;
    target.ctwib_add_batch_timings = null;
    target.tv_archive_status = null;
    target.tv_add_faculty = null;
    target.tv_add_student = null;
    target.b_done = null;
    target.iv_share_whatsapp = null;
    target.ll_live_stream = null;
    target.ll_zoom_live = null;
    target.tv_faculties_header = null;
    target.tv_view_all_batch = null;
    target.tv_view_all = null;
    target.tvRank = null;
    target.tvPoints = null;
    target.tvScoreboard = null;
    target.ivRank = null;
    target.textRank = null;
    target.textPoints = null;
    target.ivPoints = null;
    target.rlBackgroundImage = null;
    target.rlWinPoints = null;
    target.ivBottomPoints = null;
    target.tvWinPoints = null;
    target.ivNext = null;
    target.tv_challenges = null;
    target.ll_challenges = null;

    // Each saved view has its listener removed and is then dropped. The listeners capture the
    // fragment, so removing them cuts the last path from the old views back to it. These fields
    // are all non-null here because the constructor sets every one of them or throws.
    viewMarkReviewAttendance.setOnClickListener(null);
    viewMarkReviewAttendance = null;
    viewRecentAnnouncement.setOnClickListener(null);
    viewRecentAnnouncement = null;
    viewEditBatchDetails.setOnClickListener(null);
    viewEditBatchDetails = null;
    viewAddBatchTimings.setOnClickListener(null);
    viewAddBatchTimings = null;
    viewAddFaculty.setOnClickListener(null);
    viewAddFaculty = null;
    viewAddStudent.setOnClickListener(null);
    viewAddStudent = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewShareWhatsapp.setOnClickListener(null);
    viewShareWhatsapp = null;
    viewViewAllBatch.setOnClickListener(null);
    viewViewAllBatch = null;
    viewViewAll.setOnClickListener(null);
    viewViewAll = null;
    viewViewAnnouncements.setOnClickListener(null);
    viewViewAnnouncements = null;
    // viewViewAllTiming is the last of the twelve saved views to be released. After this, the
    // object holds no view and no fragment.
    viewViewAllTiming.setOnClickListener(null);
    viewViewAllTiming = null;
  }
}
