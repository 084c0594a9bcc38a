/*
 * Binds the five child views of one attachment row to the fields of
 * AttachmentDetailsAdapter.ViewHolder, and unbind nulls them again. The owner text field is filled
 * from the tv_folder_owner ID rather than an ID named after the field, so the row layout must
 * contain that ID. A second unbind throws, since target is already null.
 */
package co.valmera.app.ui.common.freeresources.studymaterial;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.shield.lttok.R;

public class AttachmentDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {

    public AttachmentDetailsAdapter.ViewHolder target;

    public AttachmentDetailsAdapter$ViewHolder_ViewBinding(AttachmentDetailsAdapter.ViewHolder target, View view) {
        this.target = target;


        target.tv_attachment_name = Utils.findRequiredViewAsType(view, R.id.tv_attachment_name, "field 'tv_attachment_name'", TextView.class);
        // The field and view ID names differ on purpose, and this matches the
        // @BindView(R.id.tv_folder_owner) annotation on the holder's field.
        target.tv_attachment_owner = Utils.findRequiredViewAsType(view, R.id.tv_folder_owner, "field 'tv_attachment_owner'", TextView.class);
        target.iv_options = Utils.findRequiredViewAsType(view, R.id.iv_options, "field 'iv_options'", ImageView.class);
        target.iv_attachment_icon = Utils.findRequiredViewAsType(view, R.id.iv_attachment_icon, "field 'iv_attachment_icon'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

    }

    @Override
    public void unbind() {
        AttachmentDetailsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_attachment_name = null;
        target.tv_attachment_owner = null;
        target.iv_options = null;
        target.iv_attachment_icon = null;
        target.progressBar = null;
    }
}
