/*
 * Looks up each of the six views an attachment row's holder needs in the inflated row and stores
 * them in the holder's public fields, then sets those fields back to null on unbind.
 * Utils.findRequiredViewAsType fails when an id is missing or the view has a different type, so
 * the row layout must contain every id used here. The quoted field name appears in that failure
 * message. The holder is kept in target so that unbind can clear the same fields.
 */
package co.valmera.app.ui.common.freeresources.studymaterial;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import co.shield.lttok.R;

import butterknife.internal.Utils;

public class StudyMaterialAdapter$AttachmentViewHolder_ViewBinding implements Unbinder {
  public StudyMaterialAdapter.AttachmentViewHolder target;

  public StudyMaterialAdapter$AttachmentViewHolder_ViewBinding(
      StudyMaterialAdapter.AttachmentViewHolder target, View source) {
    this.target = target;

    // The name and owner fields are looked up by the folder row's tv_folder_name and
    // tv_folder_owner ids, so item_attachment_detail_ui must declare those ids too.
    target.tv_attachment_name = Utils.findRequiredViewAsType(source, R.id.tv_folder_name, "field 'tv_attachment_name'", TextView.class);
    target.tv_attachment_owner = Utils.findRequiredViewAsType(source, R.id.tv_folder_owner, "field 'tv_attachment_owner'", TextView.class);
    target.iv_options = Utils.findRequiredViewAsType(source, R.id.iv_options, "field 'iv_options'", ImageView.class);
    target.iv_attachment_icon = Utils.findRequiredViewAsType(source, R.id.iv_attachment_icon, "field 'iv_attachment_icon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tv_tags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tv_tags'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyMaterialAdapter.AttachmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check above instead
    // of running again.
    this.target = null;

    target.tv_attachment_name = null;
    target.tv_attachment_owner = null;
    target.iv_options = null;
    target.iv_attachment_icon = null;
    target.progressBar = null;
    target.tv_tags = null;
  }
}
