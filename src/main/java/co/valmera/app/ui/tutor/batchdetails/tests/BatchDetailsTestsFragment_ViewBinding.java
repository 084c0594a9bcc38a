/*
 * Binds a BatchDetailsTestsFragment to its view tree. The constructor resolves each view the
 * fragment uses by id and assigns it to the matching field. It attaches debounced listeners so the
 * search row calls onSearchClicked and both add-test buttons call onAddTestClicked. unbind nulls
 * those fields and detaches the listeners; it may run only once. Construction fails at the first
 * id that is missing from source or whose view has an unexpected type.
 */
package co.valmera.app.ui.tutor.batchdetails.tests;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import co.shield.lttok.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BatchDetailsTestsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  public BatchDetailsTestsFragment target;

  /**
   * These three fields hold only the clickable views, so unbind can detach their listeners even
   * though button_add_test_header has no fragment field.
   */
  public View layoutSearchView;
  public View addTestView;
  public View addTestHeaderView;

  /**
   * Lookups run in the order written, so when several ids are missing the exception names the
   * first one reached.
   */
  public BatchDetailsTestsFragment_ViewBinding(final BatchDetailsTestsFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once and reused: the cast checks that it is a LinearLayout, and the untyped
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'onSearchClicked'");
    target.layout_search = Utils.castView(view, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    layoutSearchView = view;
    // The debouncing listener ignores further clicks on any debounced view until a re-enable step,
    // posted after the first click, has run on the main thread. A quick double tap therefore runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.ll_item_batch_test_header = Utils.findRequiredViewAsType(source, R.id.ll_item_batch_test_header, "field 'll_item_batch_test_header'", LinearLayout.class);
    target.rv_tests = Utils.findRequiredViewAsType(source, R.id.rv_tests, "field 'rv_tests'", RecyclerView.class);
    target.rl_tests_present = Utils.findRequiredViewAsType(source, R.id.rl_tests_present, "field 'rl_tests_present'", RelativeLayout.class);
    target.tv_empty_sub_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_sub_msg, "field 'tv_empty_sub_msg'", TextView.class);
    // btn_add_test and button_add_test_header both route to onAddTestClicked, so changing that
    // handler affects both entry points.
    view = Utils.findRequiredView(source, R.id.btn_add_test, "field 'btn_add_test' and method 'onAddTestClicked'");
    target.btn_add_test = Utils.castView(view, R.id.btn_add_test, "field 'btn_add_test'", Button.class);
    addTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTestClicked();
      }
    });
    // No cast is made here, so any view with this id is accepted.
    target.ll_no_tests = Utils.findRequiredView(source, R.id.ll_no_tests, "field 'll_no_tests'");
    // The field is progressBar but the id is progress_bar; the quoted text in any error names the
    // field, not the id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.ll_help_videos = Utils.findRequiredViewAsType(source, R.id.ll_help_videos, "field 'll_help_videos'", LinearLayout.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvScoreboard = Utils.findRequiredViewAsType(source, R.id.tvScoreboard, "field 'tvScoreboard'", TextView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
    target.textRank = Utils.findRequiredViewAsType(source, R.id.textRank, "field 'textRank'", TextView.class);
    target.textPoints = Utils.findRequiredViewAsType(source, R.id.textPoints, "field 'textPoints'", TextView.class);
    target.ivPoints = Utils.findRequiredViewAsType(source, R.id.ivPoints, "field 'ivPoints'", ImageView.class);
    target.rlBackgroundImage = Utils.findRequiredViewAsType(source, R.id.rlBackgroundImage, "field 'rlBackgroundImage'", RelativeLayout.class);
    target.rlWinPoints = Utils.findRequiredViewAsType(source, R.id.rlWinPoints, "field 'rlWinPoints'", RelativeLayout.class);
    target.ivBottomPoints = Utils.findRequiredViewAsType(source, R.id.ivBottomPoints, "field 'ivBottomPoints'", ImageView.class);
    target.tvWinPoints = Utils.findRequiredViewAsType(source, R.id.tvWinPoints, "field 'tvWinPoints'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
    target.tv_challenges = Utils.findRequiredViewAsType(source, R.id.tv_challenges, "field 'tv_challenges'", TextView.class);
    target.ll_challenges = Utils.findRequiredViewAsType(source, R.id.ll_challenges, "field 'll_challenges'", LinearLayout.class);
    target.ivWinCardPoints = Utils.findRequiredViewAsType(source, R.id.ivWinCardPoints, "field 'ivWinCardPoints'", ImageView.class);
    target.tvWinCardPoints = Utils.findRequiredViewAsType(source, R.id.tvWinCardPoints, "field 'tvWinCardPoints'", TextView.class);
    target.ll_win_card = Utils.findRequiredViewAsType(source, R.id.ll_win_card, "field 'll_win_card'", CardView.class);
    target.ll_upper_data = Utils.findRequiredViewAsType(source, R.id.ll_upper_data, "field 'll_upper_data'", LinearLayout.class);
    // cl_header must be a CoordinatorLayout and rv_swipe_refresh a SwipeRefreshLayout; changing
    // either container type in the layout makes construction throw.
    target.cl_header = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'cl_header'", CoordinatorLayout.class);
    target.rv_swipe_refresh = Utils.findRequiredViewAsType(source, R.id.rv_swipe_refresh, "field 'rv_swipe_refresh'", SwipeRefreshLayout.class);
    // Bound for its click only, so the fragment has no field for it and addTestHeaderView is its
    // sole reference.
    view = Utils.findRequiredView(source, R.id.button_add_test_header, "method 'onAddTestClicked'");
    addTestHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTestClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BatchDetailsTestsFragment target = this.target;
    // Guards against a double unbind: the first call set target to null, so a second call throws
    // here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so from here on the binding reaches the fragment only through the local
    // variable.
    this.target = null;

    // Once these are nulled the fragment no longer references its views, and code that reads the
    // fields after unbind sees null.
    target.layout_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.swipe_refresh_layout = null;
    target.ll_item_batch_test_header = null;
    target.rv_tests = null;
    target.rl_tests_present = null;
    target.tv_empty_sub_msg = null;
    target.btn_add_test = null;
    target.ll_no_tests = null;
    target.progressBar = null;
    target.ll_help_videos = null;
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
    target.ivWinCardPoints = null;
    target.tvWinCardPoints = null;
    target.ll_win_card = null;
    target.ll_upper_data = null;
    target.cl_header = null;
    target.rv_swipe_refresh = null;

    // The anonymous listeners capture target, so detaching them removes the views' links back to
    // the fragment.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    addTestView.setOnClickListener(null);
    addTestView = null;
    addTestHeaderView.setOnClickListener(null);
    addTestHeaderView = null;
  }
}
