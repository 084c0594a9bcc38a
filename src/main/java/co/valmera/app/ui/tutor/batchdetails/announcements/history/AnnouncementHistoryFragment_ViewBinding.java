/*
 * Binds the fragment's annotated view fields from the inflated layout and wires its two click
 * handlers. The constructor looks up each required view by id, casts it and assigns it to the
 * target. The search layout and make-announcement button get debounced click listeners that call
 * the fragment's handlers. unbind nulls the fields and listeners and can run only once.
 */
package co.valmera.app.ui.tutor.batchdetails.announcements.history;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.shield.lttok.R;

public class AnnouncementHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public AnnouncementHistoryFragment target;

  public View layoutSearchView;

  public View btnMakeAnnouncementView;

  public AnnouncementHistoryFragment_ViewBinding(final AnnouncementHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so a
    // missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'onSearchClicked'");
    target.layout_search = Utils.castView(view, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    layoutSearchView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before they reach onSearchClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.recyclerViewNotices = Utils.findRequiredViewAsType(source, R.id.recyclerviewNotices, "field 'recyclerViewNotices'", RecyclerView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.ll_no_announcements = Utils.findRequiredView(source, R.id.ll_no_announcements, "field 'll_no_announcements'");
    target.tv_empty_sub_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_sub_msg, "field 'tv_empty_sub_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_make_announcement, "field 'btn_make_announcement' and method 'onAddNoticeClicked'");
    target.btn_make_announcement = Utils.castView(view, R.id.btn_make_announcement, "field 'btn_make_announcement'", Button.class);
    btnMakeAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNoticeClicked();
      }
    });
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.ll_help_videos = Utils.findRequiredViewAsType(source, R.id.ll_help_videos, "field 'll_help_videos'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnnouncementHistoryFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.recyclerViewNotices = null;
    target.tvEmptyTitle = null;
    target.ll_no_announcements = null;
    target.tv_empty_sub_msg = null;
    target.btn_make_announcement = null;
    target.swipe_refresh_layout = null;
    target.ll_help_videos = null;

    // Listeners are detached from the views kept here so the views no longer call into the
    // fragment.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    btnMakeAnnouncementView.setOnClickListener(null);
    btnMakeAnnouncementView = null;
  }
}
