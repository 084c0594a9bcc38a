package co.valmera.app.ui.common.drawer;

import android.view.View;

import butterknife.Unbinder;

public class DrawerBaseActivity_ViewBinding implements Unbinder {
  public DrawerBaseActivity target;

  public DrawerBaseActivity_ViewBinding(DrawerBaseActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
