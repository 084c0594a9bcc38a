/*
 * Holds the views of one multimedia chat row, which has a left-side and a right-side message
 * layout. Each side carries an image, a progress bar, a download icon, message text and a time;
 * the left side adds a sender name and the right side adds a tap-to-resend area. The matching
 * binding class fills every annotated field and routes clicks and long clicks to the handler
 * methods here. Because of that, the fields stay null until the binding runs and become null again
 * after unbind.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import co.shield.lttok.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Multimedia message Holder
 */
public class ChatWindowAdapter$ViewHolderMultimedia extends RecyclerView.ViewHolder {

    @BindView(R.id.message_layout_left)
    public LinearLayout message_layout_left;

    @BindView(R.id.message_width_change_layout_left_outer)
    public LinearLayout message_width_change_layout_left_outer;

    @BindView(R.id.message_width_change_layout_left_inner)
    public RelativeLayout message_width_change_layout_left_inner;

    @BindView(R.id.imageView_message_left)
    public ImageView imageView_message_left;

    /**
     * Both the inner left layout and the left download icon are wired to this one method, so a tap
     * on either one reaches it.
     */
    @OnClick({R.id.message_width_change_layout_left_inner, R.id.imageView_download_left})
    public void onImageDownloadLeftClicked() {
        throw null;
    }

    @BindView(R.id.progress_bar_left)
    public ProgressBar progress_bar_left;

    @BindView(R.id.imageView_download_left)
    public ImageView imageView_download_left;

    @BindView(R.id.sender_left)
    public TextView sender_left;

    @BindView(R.id.message_left)
    public TextView message_left;

    /**
     * The binding returns this boolean from the long-click listener, which tells Android whether
     * the long press was consumed.
     */
    @OnLongClick(R.id.message_left)
    public boolean onLeftMessageClicked() {
        throw null;
    }

    @BindView(R.id.time_left)
    public TextView time_left;

    @BindView(R.id.fabDoodleLeft)
    public FloatingActionButton fab_doodle_left;

    /**
     * The left and right doodle buttons share this handler, and it takes no argument saying which
     * of the two was tapped.
     */
    @OnClick({R.id.fabDoodleLeft, R.id.fabDoodleRight})
    public void onDoodleOptionClicked() {
        throw null;
    }

    @BindView(R.id.message_layout_right)
    public LinearLayout message_layout_right;

    @BindView(R.id.message_width_change_layout_right_outer)
    public LinearLayout message_width_change_layout_right_outer;

    @BindView(R.id.message_width_change_layout_right_inner)
    public RelativeLayout message_width_change_layout_right_inner;

    @BindView(R.id.imageView_message_right)
    public ImageView imageView_message_right;

    /**
     * Mirrors the left download handler: the inner right layout and the right download icon both
     * call this method.
     */
    @OnClick({R.id.message_width_change_layout_right_inner, R.id.imageView_download_right})
    public void onImageDownloadRightClicked() {
        throw null;
    }

    @BindView(R.id.progress_bar_right)
    public ProgressBar progress_bar_right;

    @BindView(R.id.imageView_download_right)
    public ImageView imageView_download_right;

    @BindView(R.id.message_right)
    public TextView message_right;

    @OnLongClick(R.id.message_right)
    public boolean onRightMessageClicked() {
        throw null;
    }

    @BindView(R.id.time_right)
    public TextView time_right;

    @BindView(R.id.textViewTapToResend)
    public TextView textViewTapToResend;

    @BindView(R.id.message_layout_resend_click_right)
    public LinearLayout message_layout_resend_click_right;

    /**
     * Only the right side has a resend area; the left side binds no matching view.
     */
    @OnClick(R.id.message_layout_resend_click_right)
    public void onResendClicked() {
        throw null;
    }

    @BindView(R.id.fabDoodleRight)
    public FloatingActionButton fab_doodle_right;

    /**
     * Uses the same id as the info holder's date field, so this row layout must also contain a
     * view with that id.
     */
    @BindView(R.id.date)
    public TextView date;

    protected ChatWindowAdapter$ViewHolderMultimedia() {
        super(null);
    }

    public ChatWindowAdapter$ViewHolderMultimedia(android.view.View itemView) {
        super(itemView);
    }
}
