/*
 * Fills the four view fields of a folder row's holder by id and type from the inflated row, and
 * sets them back to null on unbind. A missing id or the wrong view type makes the lookup fail with
 * the quoted field name in the message. unbind may run only once, because it clears target and
 * throws when target is already null.
 */
package co.valmera.app.ui.common.freeresources.studymaterial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import co.shield.lttok.R;

import butterknife.internal.Utils;

public class StudyMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudyMaterialAdapter.ViewHolder target;

  public StudyMaterialAdapter$ViewHolder_ViewBinding(StudyMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_folder_name = Utils.findRequiredViewAsType(source, R.id.tv_folder_name, "field 'tv_folder_name'", TextView.class);
    target.tv_tags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tv_tags'", TextView.class);
    target.tv_folder_owner = Utils.findRequiredViewAsType(source, R.id.tv_folder_owner, "field 'tv_folder_owner'", TextView.class);
    target.iv_options = Utils.findRequiredViewAsType(source, R.id.iv_options, "field 'iv_options'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyMaterialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind throw.
    this.target = null;

    target.tv_folder_name = null;
    target.tv_tags = null;
    target.tv_folder_owner = null;
    target.iv_options = null;
  }
}
