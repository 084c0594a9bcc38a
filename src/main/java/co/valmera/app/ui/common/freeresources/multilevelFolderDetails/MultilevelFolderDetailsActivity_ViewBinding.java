/*
 * Binds the multilevel folder details screen's views onto the activity's fields and clears them
 * again. The constructor looks up each view by ID in the given root view and stores it in the
 * matching field. It also wires the search layout's click to onSearchClicked through a debouncing
 * listener. unbind nulls every bound field and detaches that listener, and a second unbind throws,
 * so each binding is constructed once and unbound at most once.
 */
package co.valmera.app.ui.common.freeresources.multilevelFolderDetails;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.shield.lttok.R;

public class MultilevelFolderDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Non-null only while bound; unbind sets it to null, and that null is what marks the bindings
     * as cleared.
     */
    public MultilevelFolderDetailsActivity target;

    /**
     * Kept apart from target.layout_search so that unbind can still detach the click listener
     * after the activity's field has been nulled.
     */
    public View layoutSearchView;

    public MultilevelFolderDetailsActivity_ViewBinding(MultilevelFolderDetailsActivity target, View view) {
        this.target = target;


        // Each required lookup fails with an error if the ID is absent from the root view or has
        // the wrong type; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rv_folders_list = Utils.findRequiredViewAsType(view, R.id.rv_folders_list, "field 'rv_folders_list'", RecyclerView.class);
        target.rv_attachments_list = Utils.findRequiredViewAsType(view, R.id.rv_attachments_list, "field 'rv_attachments_list'", RecyclerView.class);
        target.ll_no_resources = Utils.findRequiredViewAsType(view, R.id.ll_no_resources, "field 'll_no_resources'", LinearLayout.class);
        target.tv_empty_title = Utils.findRequiredViewAsType(view, R.id.tv_empty_title, "field 'tv_empty_title'", TextView.class);
        target.tv_empty_sub_msg = Utils.findRequiredViewAsType(view, R.id.tv_empty_sub_msg, "field 'tv_empty_sub_msg'", TextView.class);
        target.btn_make_resource = Utils.findRequiredViewAsType(view, R.id.btn_make_resource, "field 'btn_make_resource'", Button.class);
        target.search_view = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'search_view'", SearchView.class);
        target.tv_search = Utils.findRequiredViewAsType(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.ll_sort_type = Utils.findRequiredViewAsType(view, R.id.ll_sort_type, "field 'll_sort_type'", LinearLayout.class);
        target.tv_sort_type = Utils.findRequiredViewAsType(view, R.id.tv_sort_type, "field 'tv_sort_type'", TextView.class);
        target.tv_heading = Utils.findRequiredViewAsType(view, R.id.tv_heading, "field 'tv_heading'", TextView.class);
        // Looked up as a plain View because the listener needs only setOnClickListener, with no
        // cast to a widget type.
        View view1 = Utils.findRequiredView(view, R.id.layout_search, "field 'layout_search' and method 'onSearchClicked'");
        target.layout_search = view1;
        layoutSearchView = view1;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so one tap calls onSearchClicked only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSearchClicked();
            }
        });
        target.layout_section = Utils.findRequiredView(view,R.id.layout_section,"field 'layout_section'");
        target.tv_no_results = Utils.findRequiredViewAsType(view, R.id.tv_no_results, "field 'tv_no_results'", TextView.class);

    }

    @Override
    public void unbind() {
        MultilevelFolderDetailsActivity target = this.target;
        // Guards against a double unbind, which would otherwise null the fields of an activity
        // that may already be rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.rv_folders_list = null;
        target.rv_attachments_list = null;
        target.ll_no_resources = null;
        target.tv_empty_title = null;
        target.tv_empty_sub_msg = null;
        target.btn_make_resource = null;
        target.search_view = null;
        target.tv_search = null;
        target.ll_sort_type = null;
        target.tv_sort_type = null;
        target.tv_heading = null;
        target.layout_search = null;
        target.layout_section = null;
        target.tv_no_results = null;
        // Detaching the anonymous listener drops its captured reference to the activity, so the
        // view cannot call onSearchClicked after unbind.
        layoutSearchView.setOnClickListener(null);
        layoutSearchView = null;
    }
}
