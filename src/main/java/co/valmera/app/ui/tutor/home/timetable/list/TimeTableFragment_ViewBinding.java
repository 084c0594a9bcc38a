/*
 * Assigns the timetable RecyclerView and the empty-state layout from the inflated root, throwing
 * if either is missing or has the wrong type, and clears both on unbind.
 */
package co.valmera.app.ui.tutor.home.timetable.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.shield.lttok.R;

public class TimeTableFragment_ViewBinding implements Unbinder {
  public TimeTableFragment target;

  public TimeTableFragment_ViewBinding(TimeTableFragment target, View source) {
    this.target = target;

    target.rv_timetable = Utils.findRequiredViewAsType(source, R.id.rv_timetable, "field 'rv_timetable'", RecyclerView.class);
    target.ll_no_timetable_items = Utils.findRequiredViewAsType(source, R.id.ll_no_timetable_items, "field 'll_no_timetable_items'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeTableFragment target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_timetable = null;
    target.ll_no_timetable_items = null;
  }
}
