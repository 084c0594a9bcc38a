/*
 * Binds DrawerBaseActivity's views with ButterKnife. The constructor finds the drawer options list
 * and the menu button in the source view, and wires a debounced click on the button to
 * target.onMenuClicked(). unbind() reverses this by clearing the target's list field and the
 * button's listener.
 */
package co.valmera.app.ui.common.drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.shield.lttok.R;

public class DrawerBaseActivity_ViewBinding implements Unbinder {
  public DrawerBaseActivity target;

  public View viewMenuButton;

  public DrawerBaseActivity_ViewBinding(final DrawerBaseActivity target, View source) {
    this.target = target;

    target.rv_drawer_options = Utils.findRequiredViewAsType(source, R.id.rv_drawer_options, "field 'rv_drawer_options'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.menu_button, "method 'onMenuClicked'");
    viewMenuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rv_drawer_options = null;
    target = null;

    viewMenuButton.setOnClickListener(null);
    viewMenuButton = null;
  }
}
