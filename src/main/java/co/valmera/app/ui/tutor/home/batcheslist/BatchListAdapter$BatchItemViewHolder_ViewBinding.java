/*
 * Binds one BatchItemViewHolder to a row of the batch list. The constructor fills the holder's
 * avatar, text and footer fields. It attaches debounced listeners: the add-student text calls
 * onAddStudentsClicked, the join-request text calls onAddStudentsClickedJoin and the card calls
 * onMainClicked. unbind clears those fields and listeners, and a second call throws
 * IllegalStateException.
 */
package co.valmera.app.ui.tutor.home.batcheslist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import co.shield.lttok.R;

import com.github.siyamed.shapeimageview.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BatchListAdapter$BatchItemViewHolder_ViewBinding implements Unbinder {
  public BatchListAdapter.BatchItemViewHolder target;

  /**
   * Kept only for unbind; card_view has no holder field, so cardView is its single reference here.
   */
  public View addStudentView;
  public View askedToJoinView;
  public View cardView;

  public BatchListAdapter$BatchItemViewHolder_ViewBinding(
      final BatchListAdapter.BatchItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Each avatar id must resolve to a CircularImageView, or construction throws with the quoted
    // field named.
    target.iv_student_1 = Utils.findRequiredViewAsType(source, R.id.iv_student_1, "field 'iv_student_1'", CircularImageView.class);
    target.iv_student_2 = Utils.findRequiredViewAsType(source, R.id.iv_student_2, "field 'iv_student_2'", CircularImageView.class);
    target.iv_student_3 = Utils.findRequiredViewAsType(source, R.id.iv_student_3, "field 'iv_student_3'", CircularImageView.class);
    target.tv_batch_name = Utils.findRequiredViewAsType(source, R.id.tv_batch_name, "field 'tv_batch_name'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_students_count = Utils.findRequiredViewAsType(source, R.id.tv_students_count, "field 'tv_students_count'", TextView.class);
    // tv_add_student and tv_asked_to_join are each looked up once and used both as a typed field
    // and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_add_student, "field 'tv_add_student' and method 'onAddStudentsClicked'");
    target.tv_add_student = Utils.castView(view, R.id.tv_add_student, "field 'tv_add_student'", TextView.class);
    addStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddStudentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asked_to_join, "field 'tv_asked_to_join' and method 'onAddStudentsClickedJoin'");
    target.tv_asked_to_join = Utils.castView(view, R.id.tv_asked_to_join, "field 'tv_asked_to_join'", TextView.class);
    askedToJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddStudentsClickedJoin();
      }
    });
    // The footer is taken as a plain View with no type check.
    target.common_layout_footer = Utils.findRequiredView(source, R.id.common_layout_footer, "field 'common_layout_footer'");
    // Clickable children consume their own taps, so taps on the card outside those two text views
    // reach onMainClicked.
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onMainClicked'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BatchListAdapter.BatchItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call fails the null check above.
    this.target = null;

    target.iv_student_1 = null;
    target.iv_student_2 = null;
    target.iv_student_3 = null;
    target.tv_batch_name = null;
    target.tv_label = null;
    target.tv_students_count = null;
    target.tv_add_student = null;
    target.tv_asked_to_join = null;
    target.common_layout_footer = null;

    // Detaching the listeners removes the views' references to the holder, whose fields were
    // already cleared above.
    addStudentView.setOnClickListener(null);
    addStudentView = null;
    askedToJoinView.setOnClickListener(null);
    askedToJoinView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
