/*
 * Assigns the three dashboard TextViews from the inflated root and nulls them on unbind. A missing
 * or wrongly typed view makes the constructor throw through findRequiredViewAsType.
 */
package co.valmera.app.ui.tutor.home.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.shield.lttok.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  public DashboardFragment target;

  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    target.tv_dashboard_batches = Utils.findRequiredViewAsType(source, R.id.tv_dashboard_batches, "field 'tv_dashboard_batches'", TextView.class);
    target.tv_dashboard_students = Utils.findRequiredViewAsType(source, R.id.tv_dashboard_students, "field 'tv_dashboard_students'", TextView.class);
    target.tv_dashboard_unread_chats = Utils.findRequiredViewAsType(source, R.id.tv_dashboard_unread_chats, "field 'tv_dashboard_unread_chats'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not call showDashboard until it is bound again.
    target.tv_dashboard_batches = null;
    target.tv_dashboard_students = null;
    target.tv_dashboard_unread_chats = null;
  }
}
