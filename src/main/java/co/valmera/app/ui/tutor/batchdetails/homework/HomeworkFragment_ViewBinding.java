/*
 * Binds views from an inflated layout onto a HomeworkFragment's fields and sends clicks on three
 * of them to its handlers, then undoes this in unbind. The constructor needs source to contain
 * every listed id with the expected view type, because each lookup throws instead of returning
 * null. unbind may run once per instance: it clears the fragment's view fields and then the three
 * click listeners.
 */
package co.valmera.app.ui.tutor.batchdetails.homework;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.shield.lttok.R;

/**
 * Holds the fragment and the three clickable views, so unbind can still detach their listeners
 * after the fragment's own fields have been nulled.
 */
public class HomeworkFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind reads null here as a sign that the
     * bindings are already cleared.
     */
    public HomeworkFragment target;
    /**
     * Kept apart from target.btn_make_homework because unbind nulls that fragment field before it
     * removes this listener.
     */
    public View viewMakeHomework;
    public View viewAddHomeworkHeader;
    public View viewLayoutSearch;

    /**
     * Lookups run in the order written, so the first missing or mistyped view throws at that
     * point, leaving earlier fragment fields set and later ones unset.
     */
    public HomeworkFragment_ViewBinding(final HomeworkFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.rv_homework = Utils.findRequiredViewAsType(source, R.id.rv_homework, "field 'rv_homework'", RecyclerView.class);
        target.ll_homework_header = Utils.findRequiredViewAsType(source, R.id.ll_homework_header, "field 'll_homework_header'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
        target.ll_no_homeworks = Utils.findRequiredViewAsType(source, R.id.ll_no_homeworks, "field 'll_no_homeworks'", LinearLayout.class);
        target.tv_empty_sub_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_sub_msg, "field 'tv_empty_sub_msg'", TextView.class);
        // A clickable view is first found as a plain View, so one reference can be cast for the
        // field, saved for unbind and given a listener; the text names both field and handler.
        View view = Utils.findRequiredView(source, R.id.btn_make_homework, "field 'btn_make_homework' and method 'onAddHomeworkClicked'");
        target.btn_make_homework = Utils.castView(view, R.id.btn_make_homework, "field 'btn_make_homework'", Button.class);
        viewMakeHomework = view;
        // The anonymous listener captures target, so this view keeps the fragment reachable until
        // unbind removes it; debouncing drops a click that arrives while another debounced click
        // is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddHomeworkClicked();
            }
        });
        // This second button calls the same onAddHomeworkClicked handler, so a change to that
        // handler affects both buttons.
        View view1 = Utils.findRequiredView(source, R.id.button_add_homework_header, "field 'button_add_homework_header' and method 'onAddHomeworkClicked'");
        target.button_add_homework_header = Utils.castView(view1, R.id.button_add_homework_header, "field 'button_add_homework_header'", Button.class);
        viewAddHomeworkHeader = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddHomeworkClicked();
            }
        });
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
        // layout_search is both stored and made clickable, while search_layout just above is only
        // stored.
        View view2 = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'onSearchClicked'");
        target.layout_search = Utils.castView(view2, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
        viewLayoutSearch = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClicked();
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tvNoAssignments = Utils.findRequiredViewAsType(source, R.id.tvNoAssignments, "field 'tvNoAssignments'", TextView.class);
        target.ll_help_videos = Utils.findRequiredViewAsType(source, R.id.ll_help_videos, "field 'll_help_videos'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local before nulling this.target lets this call keep using the fragment
        // while any later call fails the check below.
        HomeworkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views, so fragment code must not touch these
        // fields after unbind.
        target.rv_homework = null;
        target.ll_homework_header = null;
        target.nestedScrollView = null;
        target.swipe_refresh_layout = null;
        target.ll_no_homeworks = null;
        target.tv_empty_sub_msg = null;
        target.btn_make_homework = null;
        target.button_add_homework_header = null;
        target.search_layout = null;
        target.layout_search = null;
        target.search_view = null;
        target.tv_search = null;
        target.tvNoAssignments = null;
        target.ll_help_videos = null;

        // Listeners are removed through the references saved in the constructor, because the
        // fragment's copies are already null; this also releases the fragment captured by each
        // listener.
        viewMakeHomework.setOnClickListener(null);
        viewMakeHomework = null;
        viewAddHomeworkHeader.setOnClickListener(null);
        viewAddHomeworkHeader = null;
        viewLayoutSearch.setOnClickListener(null);
        viewLayoutSearch = null;
    }
}
