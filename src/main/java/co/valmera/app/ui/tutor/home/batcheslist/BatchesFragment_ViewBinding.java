/*
 * Fills BatchesFragment's view fields with views looked up by id in the inflated layout and routes
 * clicks on the sort row and the search row to the fragment's handlers. The constructor sets every
 * field and both listeners at once; unbind later clears them along with the stored click views,
 * and can run only once per binding.
 */
package co.valmera.app.ui.tutor.home.batcheslist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import co.shield.lttok.R;

import butterknife.internal.Utils;

public class BatchesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  public BatchesFragment target;

  /**
   * Kept so unbind can remove the sort row's click listener.
   */
  public View sortTypeView;

  public View searchLayoutView;

  /**
   * Each lookup is required: a missing id or a wrong view type throws at bind time, with the
   * quoted field or method name in the message. Clicks go through a debouncing listener, so rapid
   * repeated taps can be dropped.
   */
  public BatchesFragment_ViewBinding(final BatchesFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_batches, "field 'recyclerView'", RecyclerView.class);
    target.tv_batch_count = Utils.findRequiredViewAsType(source, R.id.tv_batch_count, "field 'tv_batch_count'", TextView.class);
    // The same view both fills ll_sort_type and carries the sort click handler.
    view = Utils.findRequiredView(source, R.id.ll_sort_type, "field 'll_sort_type' and method 'onSortBatchListClicked'");
    target.ll_sort_type = Utils.castView(view, R.id.ll_sort_type, "field 'll_sort_type'", LinearLayout.class);
    sortTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortBatchListClicked();
      }
    });
    target.tv_sort_type = Utils.findRequiredViewAsType(source, R.id.tv_sort_type, "field 'tv_sort_type'", TextView.class);
    target.ll_no_batches = Utils.findRequiredView(source, R.id.ll_no_batches, "field 'll_no_batches'");
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.tv_no_batch_text = Utils.findRequiredViewAsType(source, R.id.tv_no_batch_text, "field 'tv_no_batch_text'", TextView.class);
    target.tv_no_batch_text_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_batch_text_subTitle, "field 'tv_no_batch_text_subTitle'", TextView.class);
    target.banner_offline = Utils.findRequiredView(source, R.id.banner, "field 'banner_offline'");
    target.ll_help_videos_center = Utils.findRequiredViewAsType(source, R.id.ll_help_videos_center, "field 'll_help_videos_center'", LinearLayout.class);
    target.ll_help_videos = Utils.findRequiredViewAsType(source, R.id.ll_help_videos, "field 'll_help_videos'", LinearLayout.class);
    target.svBatches = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'svBatches'", SearchView.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_container, "field 'llSearchLayout'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // layout_search has no matching field; it is kept only for its click handler.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onSearchClicked'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the target reference is cleared first.
   * Removing the listeners stops the views from calling back into the fragment.
   */
  @Override
  public void unbind() {
    BatchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_batch_count = null;
    target.ll_sort_type = null;
    target.tv_sort_type = null;
    target.ll_no_batches = null;
    target.swipe_refresh_layout = null;
    target.tv_no_batch_text = null;
    target.tv_no_batch_text_subTitle = null;
    target.banner_offline = null;
    target.ll_help_videos_center = null;
    target.ll_help_videos = null;
    target.svBatches = null;
    target.llSearchLayout = null;
    target.tvSearch = null;

    sortTypeView.setOnClickListener(null);
    sortTypeView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
