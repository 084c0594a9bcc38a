/*
 * Fills the info holder's date field from a row view when constructed, and on unbind clears it
 * again so the holder no longer references the view.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import co.shield.lttok.R;

import butterknife.internal.Utils;

public class ChatWindowAdapter$ViewHolderInfo_ViewBinding implements Unbinder {
  public ChatWindowAdapter$ViewHolderInfo target;

  public ChatWindowAdapter$ViewHolderInfo_ViewBinding(ChatWindowAdapter$ViewHolderInfo target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatWindowAdapter$ViewHolderInfo target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
  }
}
