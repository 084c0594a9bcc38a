/*
 * Connects a multimedia row view to its holder. The constructor looks up each annotated id in the
 * source view, casts it to the field's type and stores it in the holder. It also attaches click or
 * long-click listeners that forward to the holder's handler methods. Views that carry a listener
 * are kept in fields of this class so unbind can detach those listeners later. A binding is meant
 * to be used once: construct it, then call unbind at most once.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import co.shield.lttok.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatWindowAdapter$ViewHolderMultimedia_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which both marks the binding as cleared and drops the reference to the
   * holder.
   */
  public ChatWindowAdapter$ViewHolderMultimedia target;

  /**
   * Each of these fields keeps a view that received a listener, so unbind can remove it even after
   * the holder's own fields are nulled.
   */
  public View viewMessageWidthChangeLayoutLeftInner;

  public View viewImageViewDownloadLeft;

  public View viewMessageLeft;

  public View viewFabDoodleLeft;

  public View viewMessageWidthChangeLayoutRightInner;

  public View viewImageViewDownloadRight;

  public View viewMessageRight;

  public View viewMessageLayoutResendClickRight;

  public View viewFabDoodleRight;

  /**
   * Any missing id or wrong view type makes the Butter Knife lookup throw an IllegalStateException
   * whose message includes the description string. In that case the holder is left partly filled.
   */
  public ChatWindowAdapter$ViewHolderMultimedia_ViewBinding(
      final ChatWindowAdapter$ViewHolderMultimedia target, View source) {
    this.target = target;

    // One local is reused for every view that needs a listener, so each view is stored in its
    // field before the next lookup overwrites the local.
    View view;
    target.message_layout_left = Utils.findRequiredViewAsType(source, R.id.message_layout_left, "field 'message_layout_left'", LinearLayout.class);
    target.message_width_change_layout_left_outer = Utils.findRequiredViewAsType(source, R.id.message_width_change_layout_left_outer, "field 'message_width_change_layout_left_outer'", LinearLayout.class);
    // The description names the method as well, so a failed lookup also reports the handler that
    // could not be wired.
    view = Utils.findRequiredView(source, R.id.message_width_change_layout_left_inner, "field 'message_width_change_layout_left_inner' and method 'onImageDownloadLeftClicked'");
    target.message_width_change_layout_left_inner = Utils.castView(view, R.id.message_width_change_layout_left_inner, "field 'message_width_change_layout_left_inner'", RelativeLayout.class);
    viewMessageWidthChangeLayoutLeftInner = view;
    // A debouncing listener drops further clicks that arrive before the main thread runs the
    // re-enable step it posts after each click, which keeps a double tap from calling the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageDownloadLeftClicked();
      }
    });
    target.imageView_message_left = Utils.findRequiredViewAsType(source, R.id.imageView_message_left, "field 'imageView_message_left'", ImageView.class);
    target.progress_bar_left = Utils.findRequiredViewAsType(source, R.id.progress_bar_left, "field 'progress_bar_left'", ProgressBar.class);
    // This is a second view wired to onImageDownloadLeftClicked; each view gets its own listener
    // instance, and unbind detaches both.
    view = Utils.findRequiredView(source, R.id.imageView_download_left, "field 'imageView_download_left' and method 'onImageDownloadLeftClicked'");
    target.imageView_download_left = Utils.castView(view, R.id.imageView_download_left, "field 'imageView_download_left'", ImageView.class);
    viewImageViewDownloadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageDownloadLeftClicked();
      }
    });
    target.sender_left = Utils.findRequiredViewAsType(source, R.id.sender_left, "field 'sender_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_left, "field 'message_left' and method 'onLeftMessageClicked'");
    target.message_left = Utils.castView(view, R.id.message_left, "field 'message_left'", TextView.class);
    viewMessageLeft = view;
    // Long clicks are not debounced; the handler's return value is passed straight back to Android
    // as the consumed flag.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLeftMessageClicked();
      }
    });
    target.time_left = Utils.findRequiredViewAsType(source, R.id.time_left, "field 'time_left'", TextView.class);
    // This listener and the one on the right doodle button both call onDoodleOptionClicked.
    view = Utils.findRequiredView(source, R.id.fabDoodleLeft, "field 'fab_doodle_left' and method 'onDoodleOptionClicked'");
    target.fab_doodle_left = Utils.castView(view, R.id.fabDoodleLeft, "field 'fab_doodle_left'", FloatingActionButton.class);
    viewFabDoodleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoodleOptionClicked();
      }
    });
    // The right-side lookups repeat the left-side pattern with the right ids, plus the resend area
    // further down.
    target.message_layout_right = Utils.findRequiredViewAsType(source, R.id.message_layout_right, "field 'message_layout_right'", LinearLayout.class);
    target.message_width_change_layout_right_outer = Utils.findRequiredViewAsType(source, R.id.message_width_change_layout_right_outer, "field 'message_width_change_layout_right_outer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.message_width_change_layout_right_inner, "field 'message_width_change_layout_right_inner' and method 'onImageDownloadRightClicked'");
    target.message_width_change_layout_right_inner = Utils.castView(view, R.id.message_width_change_layout_right_inner, "field 'message_width_change_layout_right_inner'", RelativeLayout.class);
    viewMessageWidthChangeLayoutRightInner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageDownloadRightClicked();
      }
    });
    target.imageView_message_right = Utils.findRequiredViewAsType(source, R.id.imageView_message_right, "field 'imageView_message_right'", ImageView.class);
    target.progress_bar_right = Utils.findRequiredViewAsType(source, R.id.progress_bar_right, "field 'progress_bar_right'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imageView_download_right, "field 'imageView_download_right' and method 'onImageDownloadRightClicked'");
    target.imageView_download_right = Utils.castView(view, R.id.imageView_download_right, "field 'imageView_download_right'", ImageView.class);
    viewImageViewDownloadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageDownloadRightClicked();
      }
    });
    // Unlike the left side, no sender field is bound before the right message text.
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
    // The resend layout is the only right-side view without a left counterpart, and it gets its
    // own debounced click listener.
    view = Utils.findRequiredView(source, R.id.message_layout_resend_click_right, "field 'message_layout_resend_click_right' and method 'onResendClicked'");
    target.message_layout_resend_click_right = Utils.castView(view, R.id.message_layout_resend_click_right, "field 'message_layout_resend_click_right'", LinearLayout.class);
    viewMessageLayoutResendClickRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabDoodleRight, "field 'fab_doodle_right' and method 'onDoodleOptionClicked'");
    target.fab_doodle_right = Utils.castView(view, R.id.fabDoodleRight, "field 'fab_doodle_right'", FloatingActionButton.class);
    viewFabDoodleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoodleOptionClicked();
      }
    });
    // The date is looked up last and has no listener, so it needs no retained view field.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  /**
   * Clears the holder's fields first and then detaches every listener, so neither the holder nor
   * the views keep a path back to the other through this binding.
   */
  @Override
  public void unbind() {
    ChatWindowAdapter$ViewHolderMultimedia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated call is rejected by the check above
    // rather than running on nulled fields.
    this.target = null;

    target.message_layout_left = null;
    target.message_width_change_layout_left_outer = null;
    target.message_width_change_layout_left_inner = null;
    target.imageView_message_left = null;
    target.progress_bar_left = null;
    target.imageView_download_left = null;
    target.sender_left = null;
    target.message_left = null;
    target.time_left = null;
    target.fab_doodle_left = null;
    target.message_layout_right = null;
    target.message_width_change_layout_right_outer = null;
    target.message_width_change_layout_right_inner = null;
    target.imageView_message_right = null;
    target.progress_bar_right = null;
    target.imageView_download_right = null;
    target.message_right = null;
    target.time_right = null;
    target.textViewTapToResend = null;
    target.message_layout_resend_click_right = null;
    target.fab_doodle_right = null;
    target.date = null;

    // Each retained view has its listener removed before its field is nulled; calling this twice
    // would fail on the null views, but the target check stops a second call first.
    viewMessageWidthChangeLayoutLeftInner.setOnClickListener(null);
    viewMessageWidthChangeLayoutLeftInner = null;
    viewImageViewDownloadLeft.setOnClickListener(null);
    viewImageViewDownloadLeft = null;
    // Long-click views are cleared with setOnLongClickListener, matching how they were wired.
    viewMessageLeft.setOnLongClickListener(null);
    viewMessageLeft = null;
    viewFabDoodleLeft.setOnClickListener(null);
    viewFabDoodleLeft = null;
    viewMessageWidthChangeLayoutRightInner.setOnClickListener(null);
    viewMessageWidthChangeLayoutRightInner = null;
    viewImageViewDownloadRight.setOnClickListener(null);
    viewImageViewDownloadRight = null;
    viewMessageRight.setOnLongClickListener(null);
    viewMessageRight = null;
    viewMessageLayoutResendClickRight.setOnClickListener(null);
    viewMessageLayoutResendClickRight = null;
    viewFabDoodleRight.setOnClickListener(null);
    viewFabDoodleRight = null;
  }
}
