/*
 * Connects a text row view to its holder. The constructor looks up each annotated id, casts it to
 * the field's type and stores it in the holder. It also attaches long-click listeners to both
 * message texts and a click listener to the right message container, each forwarding to a holder
 * method. Views carrying a listener are kept here so unbind can detach them. The binding is used
 * once: construct it, then call unbind at most once.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import co.shield.lttok.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatWindowAdapter$ViewHolderText_ViewBinding implements Unbinder {
  public ChatWindowAdapter$ViewHolderText target;

  /**
   * Only views that received a listener are retained here; the other views exist only in the
   * holder's fields.
   */
  public View viewMessageLeft;

  public View viewMessageRight;

  public View viewMessageContainerRight;

  /**
   * A missing id or mismatched type makes the lookup throw an IllegalStateException that includes
   * the description string, and that leaves the holder partly filled.
   */
  public ChatWindowAdapter$ViewHolderText_ViewBinding(final ChatWindowAdapter$ViewHolderText target,
      View source) {
    this.target = target;

    View view;
    target.message_layout_left = Utils.findRequiredViewAsType(source, R.id.message_layout_left, "field 'message_layout_left'", LinearLayout.class);
    target.sender_left = Utils.findRequiredViewAsType(source, R.id.sender_left, "field 'sender_left'", TextView.class);
    // The description names both the field and its handler, so an error message identifies which
    // wiring failed.
    view = Utils.findRequiredView(source, R.id.message_left, "field 'message_left' and method 'onLeftMessageClicked'");
    target.message_left = Utils.castView(view, R.id.message_left, "field 'message_left'", TextView.class);
    viewMessageLeft = view;
    // Long-click listeners pass the handler's boolean straight back to Android and are not
    // debounced.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLeftMessageClicked();
      }
    });
    target.time_left = Utils.findRequiredViewAsType(source, R.id.time_left, "field 'time_left'", TextView.class);
    target.rl_meta_layout_left = Utils.findRequiredViewAsType(source, R.id.rl_meta_layout_left, "field 'rl_meta_layout_left'", RelativeLayout.class);
    target.iv_meta_left = Utils.findRequiredViewAsType(source, R.id.iv_meta_left, "field 'iv_meta_left'", ImageView.class);
    target.ll_meta_text_left = Utils.findRequiredViewAsType(source, R.id.ll_meta_text_left, "field 'll_meta_text_left'", LinearLayout.class);
    target.tv_meta_title_left = Utils.findRequiredViewAsType(source, R.id.tv_meta_title_left, "field 'tv_meta_title_left'", TextView.class);
    target.tv_meta_description_left = Utils.findRequiredViewAsType(source, R.id.tv_meta_description_left, "field 'tv_meta_description_left'", TextView.class);
    target.tv_meta_url_left = Utils.findRequiredViewAsType(source, R.id.tv_meta_url_left, "field 'tv_meta_url_left'", TextView.class);
    target.message_layout_right = Utils.findRequiredViewAsType(source, R.id.message_layout_right, "field 'message_layout_right'", LinearLayout.class);
    // The right side binds no sender view, so the right message text follows the right layout
    // directly.
    view = Utils.findRequiredView(source, R.id.message_right, "field 'message_right' and method 'onRightMessageClicked'");
    target.message_right = Utils.castView(view, R.id.message_right, "field 'message_right'", TextView.class);
    viewMessageRight = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onRightMessageClicked();
      }
    });
    target.time_right = Utils.findRequiredViewAsType(source, R.id.time_right, "field 'time_right'", TextView.class);
    target.textViewTapToResend = Utils.findRequiredViewAsType(source, R.id.textViewTapToResend, "field 'textViewTapToResend'", TextView.class);
    // The click target is the right message container rather than the message text, which has its
    // own long-click listener.
    view = Utils.findRequiredView(source, R.id.message_container_right, "field 'message_container_right' and method 'onMessageClicked'");
    target.message_container_right = Utils.castView(view, R.id.message_container_right, "field 'message_container_right'", LinearLayout.class);
    viewMessageContainerRight = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // step it posts after each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageClicked();
      }
    });
    // The right link-preview views are bound the same way as the left ones, with no listeners.
    target.rl_meta_layout_right = Utils.findRequiredViewAsType(source, R.id.rl_meta_layout_right, "field 'rl_meta_layout_right'", RelativeLayout.class);
    target.iv_meta_right = Utils.findRequiredViewAsType(source, R.id.iv_meta_right, "field 'iv_meta_right'", ImageView.class);
    target.ll_meta_text_right = Utils.findRequiredViewAsType(source, R.id.ll_meta_text_right, "field 'll_meta_text_right'", LinearLayout.class);
    target.tv_meta_title_right = Utils.findRequiredViewAsType(source, R.id.tv_meta_title_right, "field 'tv_meta_title_right'", TextView.class);
    target.tv_meta_description_right = Utils.findRequiredViewAsType(source, R.id.tv_meta_description_right, "field 'tv_meta_description_right'", TextView.class);
    target.tv_meta_url_right = Utils.findRequiredViewAsType(source, R.id.tv_meta_url_right, "field 'tv_meta_url_right'", TextView.class);
    // The date is looked up last and has no listener.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  /**
   * Nulls every holder field and then removes the listeners from the retained views, so the views
   * stop calling into the holder.
   */
  @Override
  public void unbind() {
    ChatWindowAdapter$ViewHolderText target = this.target;
    // A repeated unbind is rejected here, because the first call nulls target before any other
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message_layout_left = null;
    target.sender_left = null;
    target.message_left = null;
    target.time_left = null;
    target.rl_meta_layout_left = null;
    target.iv_meta_left = null;
    target.ll_meta_text_left = null;
    target.tv_meta_title_left = null;
    target.tv_meta_description_left = null;
    target.tv_meta_url_left = null;
    target.message_layout_right = null;
    target.message_right = null;
    target.time_right = null;
    target.textViewTapToResend = null;
    target.message_container_right = null;
    target.rl_meta_layout_right = null;
    target.iv_meta_right = null;
    target.ll_meta_text_right = null;
    target.tv_meta_title_right = null;
    target.tv_meta_description_right = null;
    target.tv_meta_url_right = null;
    target.date = null;

    // Each view is cleared with the setter that matches how it was wired: long-click setters for
    // the message texts and the click setter for the container.
    viewMessageLeft.setOnLongClickListener(null);
    viewMessageLeft = null;
    viewMessageRight.setOnLongClickListener(null);
    viewMessageRight = null;
    viewMessageContainerRight.setOnClickListener(null);
    viewMessageContainerRight = null;
  }
}
