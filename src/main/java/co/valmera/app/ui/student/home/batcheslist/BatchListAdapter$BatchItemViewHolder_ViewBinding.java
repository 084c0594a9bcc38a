/*
 * Binds one batch row's views into a BatchItemViewHolder. The constructor looks up each required
 * child of the row by id and stores it in the holder's public fields. It also gives the card a
 * debounced click listener that calls the holder's onMainClicked. unbind reverses this once,
 * clearing the holder's fields and the card's listener.
 */
package co.valmera.app.ui.student.home.batcheslist;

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
   * Keeps the card view so unbind can detach its click listener, because the holder has no field
   * of its own for the card.
   */
  public View cardView;

  public BatchListAdapter$BatchItemViewHolder_ViewBinding(
      final BatchListAdapter.BatchItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_tutor = Utils.findRequiredViewAsType(source, R.id.iv_tutor, "field 'iv_tutor'", CircularImageView.class);
    target.tv_batch_name = Utils.findRequiredViewAsType(source, R.id.tv_batch_name, "field 'tv_batch_name'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_tutor_name = Utils.findRequiredViewAsType(source, R.id.tv_tutor_name, "field 'tv_tutor_name'", TextView.class);
    target.common_layout_footer = Utils.findRequiredView(source, R.id.common_layout_footer, "field 'common_layout_footer'");
    // The description names the bound method, not a field, and is used in the message when the
    // card id cannot be found in the row.
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onMainClicked'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMainClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BatchListAdapter.BatchItemViewHolder target = this.target;
    // target is nulled right after this check, so only the first unbind proceeds and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tutor = null;
    target.tv_batch_name = null;
    target.tv_label = null;
    target.tv_tutor_name = null;
    target.common_layout_footer = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
