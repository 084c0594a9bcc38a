/*
 * Holds the date text view of an info row in the chat list; the matching binding class fills this
 * field from the row view.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.shield.lttok.R;

/**
 * Info message Holder
 */
public class ChatWindowAdapter$ViewHolderInfo extends RecyclerView.ViewHolder {
    @BindView(R.id.date)
    public TextView date;

    protected ChatWindowAdapter$ViewHolderInfo() {
        super(null);
    }

    public ChatWindowAdapter$ViewHolderInfo(android.view.View itemView) {
        super(itemView);
    }
}
