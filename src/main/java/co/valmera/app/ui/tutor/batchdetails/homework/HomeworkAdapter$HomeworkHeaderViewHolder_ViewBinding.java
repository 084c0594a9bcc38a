/*
 * Connects a header row holder to its layout: the constructor finds the heading text view by id
 * and stores it on the holder, and unbind clears it again.
 */
package co.valmera.app.ui.tutor.batchdetails.homework;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import co.shield.lttok.R;

import butterknife.internal.Utils;

public class HomeworkAdapter$HomeworkHeaderViewHolder_ViewBinding implements Unbinder {
  public HomeworkAdapter.HomeworkHeaderViewHolder target;

  public HomeworkAdapter$HomeworkHeaderViewHolder_ViewBinding(HomeworkAdapter.HomeworkHeaderViewHolder target,
      View source) {
    this.target = target;

    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tv_heading'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkAdapter.HomeworkHeaderViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_heading = null;
  }
}
