/*
 * Binds StudentDashboardFragment's seven view fields from a root view and later clears them. The
 * constructor looks up each id in the source view and casts the result to the field's type,
 * failing if a view is missing or has another type. unbind nulls the same fields so the fragment
 * holds no views once its layout is gone.
 */
package co.valmera.app.ui.student.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import co.shield.lttok.R;

import com.github.mikephil.charting.charts.LineChart;

import butterknife.internal.Utils;

public class StudentDashboardFragment_ViewBinding implements Unbinder {
  public StudentDashboardFragment target;

  public StudentDashboardFragment_ViewBinding(StudentDashboardFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or its
    // type differs.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.tv_batch_count = Utils.findRequiredViewAsType(source, R.id.tv_batch_count, "field 'tv_batch_count'", TextView.class);
    target.tv_upcoming_tests = Utils.findRequiredViewAsType(source, R.id.tv_upcoming_tests, "field 'tv_upcoming_tests'", TextView.class);
    target.tv_pending_homework = Utils.findRequiredViewAsType(source, R.id.tv_pending_homework, "field 'tv_pending_homework'", TextView.class);
    target.spinner_batches = Utils.findRequiredViewAsType(source, R.id.spinner_batches, "field 'spinner_batches'", Spinner.class);
    target.chart_marks = Utils.findRequiredViewAsType(source, R.id.chart_marks, "field 'chart_marks'", LineChart.class);
    target.ll_tests = Utils.findRequiredViewAsType(source, R.id.ll_tests, "field 'll_tests'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentDashboardFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_layout = null;
    target.tv_batch_count = null;
    target.tv_upcoming_tests = null;
    target.tv_pending_homework = null;
    target.spinner_batches = null;
    target.chart_marks = null;
    target.ll_tests = null;
  }
}
