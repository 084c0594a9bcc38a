/*
 * Binds a BaseHomeActivity's view fields to views in the source tree by resource id, after the
 * drawer base binding has done its own wiring. ButterKnife's Utils lookups fail when a required
 * view is missing or has the wrong type. A debounced click handler on the floating action button
 * calls the activity. unbind may run only once: it nulls the fields, detaches that handler and
 * then lets the parent clear its bindings.
 */
package co.valmera.app.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.valmera.app.ui.common.drawer.DrawerBaseActivity_ViewBinding;
import co.shield.lttok.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class BaseHomeActivity_ViewBinding extends DrawerBaseActivity_ViewBinding {
  /**
   * The activity is kept so unbind can clear the same fields, and setting it to null marks the
   * binding as cleared.
   */
  public BaseHomeActivity target;

  /**
   * Holds the raw FAB view so unbind can remove the click listener set in the constructor.
   */
  public View viewFabHome;

  public BaseHomeActivity_ViewBinding(final BaseHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_home, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_home, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view_home, "field 'searchView'", SearchView.class);
    target.tv_search_home = Utils.findRequiredViewAsType(source, R.id.tv_search_home, "field 'tv_search_home'", TextView.class);
    // The FAB is found as a plain View first because one reference serves both the typed field and
    // the listener.
    View view = Utils.findRequiredView(source, R.id.fab_home, "field 'fab_home' and method 'onFabClicked'");
    target.fab_home = Utils.castView(view, R.id.fab_home, "field 'fab_home'", FloatingActionButton.class);
    viewFabHome = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeat clicks, and
    // then reach onFabClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClicked();
      }
    });
    target.ll_common_drawer = Utils.findRequiredViewAsType(source, R.id.ll_common_drawer, "field 'll_common_drawer'", LinearLayout.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.iv_search_home = Utils.findRequiredViewAsType(source, R.id.iv_search_home, "field 'iv_search_home'", ImageView.class);
    target.iv_help_home = Utils.findRequiredViewAsType(source, R.id.iv_help_home, "field 'iv_help_home'", ImageView.class);
    // ll_new is bound as a plain View, so no type cast is checked for it.
    target.ll_new = Utils.findRequiredView(source, R.id.ll_new, "field 'll_new'");
    target.iv_notification_panel = Utils.findRequiredViewAsType(source, R.id.iv_notification_panel, "field 'iv_notification_panel'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseHomeActivity target = this.target;
    // A second call to unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.searchView = null;
    target.tv_search_home = null;
    target.fab_home = null;
    target.ll_common_drawer = null;
    target.drawer_layout = null;
    target.bottomNavigationView = null;
    target.iv_search_home = null;
    target.iv_help_home = null;
    target.ll_new = null;
    target.iv_notification_panel = null;

    // The anonymous listener captures target, so it is removed to keep the view from holding onto
    // the activity.
    viewFabHome.setOnClickListener(null);
    viewFabHome = null;

    // The parent is unbound last, which reverses the order the constructor used.
    super.unbind();
  }
}
