/*
 * Connects an AddResourceActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches debounced click
 * listeners that call the activity's onDoneClicked and onSelectCategoryClicked. unbind reverses
 * this by clearing those fields and listeners, and it may run only once per binding.
 */
package co.valmera.app.ui.tutor.batchdetails.resources.addresource;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import co.shield.lttok.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddResourceActivity_ViewBinding implements Unbinder {
  public AddResourceActivity target;

  /**
   * Kept so unbind can detach the listener from the done button, because the activity's b_done
   * field is nulled separately.
   */
  public View bDoneView;
  /**
   * The category row has no activity field, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  public View selectCategoryView;

  public AddResourceActivity_ViewBinding(final AddResourceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source, so the layout must contain every id used here.
    target.et_enter_link = Utils.findRequiredViewAsType(source, R.id.et_enter_link, "field 'et_enter_link'", EditText.class);
    target.ll_video_metadata = Utils.findRequiredViewAsType(source, R.id.ll_video_metadata, "field 'll_video_metadata'", LinearLayout.class);
    target.iv_video_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_thumbnail, "field 'iv_video_thumbnail'", ImageView.class);
    target.tv_video_duration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_video_duration'", TextView.class);
    target.tv_video_live = Utils.findRequiredViewAsType(source, R.id.tv_video_live, "field 'tv_video_live'", TextView.class);
    target.et_enter_title = Utils.findRequiredViewAsType(source, R.id.et_enter_title, "field 'et_enter_title'", EditText.class);
    target.tv_categories = Utils.findRequiredViewAsType(source, R.id.tv_categories, "field 'tv_categories'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.b_done, "field 'b_done' and method 'onDoneClicked'");
    target.b_done = Utils.castView(view, R.id.b_done, "field 'b_done'", Button.class);
    bDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_category, "method 'onSelectCategoryClicked'");
    selectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCategoryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddResourceActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_enter_link = null;
    target.ll_video_metadata = null;
    target.iv_video_thumbnail = null;
    target.tv_video_duration = null;
    target.tv_video_live = null;
    target.et_enter_title = null;
    target.tv_categories = null;
    target.b_done = null;

    bDoneView.setOnClickListener(null);
    bDoneView = null;
    selectCategoryView.setOnClickListener(null);
    selectCategoryView = null;
  }
}
