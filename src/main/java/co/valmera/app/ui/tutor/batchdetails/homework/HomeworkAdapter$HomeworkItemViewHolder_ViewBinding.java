/*
 * Connects a homework item holder to the views of its row: the constructor looks up five text
 * views and the footer view by id and writes them into the holder's fields, and unbind drops the
 * target and nulls each field so the holder no longer keeps the views.
 */
package co.valmera.app.ui.tutor.batchdetails.homework;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import co.shield.lttok.R;

import butterknife.internal.Utils;

public class HomeworkAdapter$HomeworkItemViewHolder_ViewBinding implements Unbinder {
  public HomeworkAdapter.HomeworkItemViewHolder target;

  public HomeworkAdapter$HomeworkItemViewHolder_ViewBinding(HomeworkAdapter.HomeworkItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or the view found is not a
    // TextView, the lookup throws instead of leaving the field null.
    target.tv_homework_name = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tv_homework_name'", TextView.class);
    target.tv_submissions = Utils.findRequiredViewAsType(source, R.id.tv_submissions, "field 'tv_submissions'", TextView.class);
    target.tv_assignee_name = Utils.findRequiredViewAsType(source, R.id.tv_assignee_name, "field 'tv_assignee_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hw_status = Utils.findRequiredViewAsType(source, R.id.tv_hw_status, "field 'tv_hw_status'", TextView.class);
    target.common_layout_footer = Utils.findRequiredView(source, R.id.common_layout_footer, "field 'common_layout_footer'");
  }

  @Override
  public void unbind() {
    HomeworkAdapter.HomeworkItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.tv_homework_name = null;
    target.tv_submissions = null;
    target.tv_assignee_name = null;
    target.tv_time = null;
    target.tv_hw_status = null;
    target.common_layout_footer = null;
  }
}
