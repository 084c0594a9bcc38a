/*
 * Holds the views of one text chat row, which has a left and a right message layout. Each side has
 * message text, a time and a link-preview block made up of an image, a title, a description and a
 * URL; the left side adds a sender name and the right side adds a tap-to-resend text. The matching
 * binding class fills the fields and wires long clicks on each message text and a click on the
 * right message container, so the fields are null until binding and after unbind.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import co.shield.lttok.R;

/**
 * Text holder class
 */
public class ChatWindowAdapter$ViewHolderText extends RecyclerView.ViewHolder {

    @BindView(R.id.message_layout_left)
    public LinearLayout message_layout_left;

    @BindView(R.id.sender_left)
    public TextView sender_left;

    @BindView(R.id.message_left)
    public TextView message_left;

    /**
     * The binding returns this value from the long-click listener, so it decides whether Android
     * treats the long press as consumed.
     */
    @OnLongClick(R.id.message_left)
    public boolean onLeftMessageClicked() {
        throw null;
    }

    @BindView(R.id.time_left)
    public TextView time_left;

    /**
     * Holds the left link-preview views; each side has its own copy of this group.
     */
    @BindView(R.id.rl_meta_layout_left)
    public RelativeLayout rl_meta_layout_left;

    @BindView(R.id.iv_meta_left)
    public ImageView iv_meta_left;

    @BindView(R.id.ll_meta_text_left)
    public LinearLayout ll_meta_text_left;

    @BindView(R.id.tv_meta_title_left)
    public TextView tv_meta_title_left;

    @BindView(R.id.tv_meta_description_left)
    public TextView tv_meta_description_left;

    @BindView(R.id.tv_meta_url_left)
    public TextView tv_meta_url_left;

    @BindView(R.id.message_layout_right)
    public LinearLayout message_layout_right;

    @BindView(R.id.message_right)
    public TextView message_right;

    @OnLongClick(R.id.message_right)
    public boolean onRightMessageClicked() {
        throw null;
    }

    @BindView(R.id.time_right)
    public TextView time_right;

    /**
     * Only the right side has this text; the left layout binds no resend view.
     */
    @BindView(R.id.textViewTapToResend)
    public TextView textViewTapToResend;

    @BindView(R.id.message_container_right)
    public LinearLayout message_container_right;

    /**
     * This click comes from the whole right message container, and it is debounced by the binding,
     * unlike the long clicks on the message text.
     */
    @OnClick(R.id.message_container_right)
    public void onMessageClicked() {
        throw null;
    }

    @BindView(R.id.rl_meta_layout_right)
    public RelativeLayout rl_meta_layout_right;

    @BindView(R.id.iv_meta_right)
    public ImageView iv_meta_right;

    @BindView(R.id.ll_meta_text_right)
    public LinearLayout ll_meta_text_right;

    @BindView(R.id.tv_meta_title_right)
    public TextView tv_meta_title_right;

    @BindView(R.id.tv_meta_description_right)
    public TextView tv_meta_description_right;

    @BindView(R.id.tv_meta_url_right)
    public TextView tv_meta_url_right;

    @BindView(R.id.date)
    public TextView date;

    protected ChatWindowAdapter$ViewHolderText() {
        super(null);
    }

    public ChatWindowAdapter$ViewHolderText(android.view.View itemView) {
        super(itemView);
    }
}
