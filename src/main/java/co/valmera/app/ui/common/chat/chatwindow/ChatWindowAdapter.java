/*
 * Shows a conversation's messages in a RecyclerView, picking a text, multimedia or info row from
 * each message's type and placing text and multimedia rows on the right for the current user's
 * messages and on the left for everyone else's. The adapter holds three pieces of state: the
 * message list, a set of selected row positions and a set of identifier keys marked as failed to
 * send. Selection and failure only change how rows are drawn. Callers insert pages at the front
 * with setMessages, append single messages with addMessage and flag send failures with setFailed.
 * Clicks, long clicks and resend taps go back through MessageListener as adapter positions, and
 * the presenter formats the day headers and times.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.chatV2.MessageStatus;
import co.valmera.app.data.model.chatV2.MessageV2;
import co.shield.lttok.R;

import app.chat.conversation.ChatWindowView;
import app.chat.conversation.ConversationView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are compared directly with getMessageType(): message types 1 and 2 become their
     * own view types, and every other value is drawn as an info row.
     */
    public static final int VIEW_TYPE_TEXT = 1;
    public static final int VIEW_TYPE_MULTIMEDIA = 2;
    public static final int VIEW_TYPE_INFO = 3;

    /**
     * Every callback receives an adapter position, not a message, so the receiver looks the
     * message up with getMessage.
     */
    public interface MessageListener {
        void onMessageLongClicked(int position);

        void onMessageClicked(int position);

        void onResendClicked(int position);
    }

    /**
     * setMessages inserts pages at index 0 and addMessage appends at the end, so the list grows at
     * both ends.
     */
    public final ArrayList<MessageV2> messages = new ArrayList<>();
    /**
     * Holds row indices, not message ids, so the indices have to be shifted whenever rows are
     * inserted in front of them. addMessage only appends and needs no shift.
     */
    public final Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Keyed by message identifier key so that a failure recorded before the row is bound still
     * applies when it is bound. The resend link also needs the message status to be NOT_SENT.
     */
    public final Set<String> failedKeys = new HashSet<>();
    public final ChatWindowView<ConversationView> presenter;
    public final MessageListener listener;
    /**
     * When true, the sender name is shown above other users' messages. Callers set it directly.
     */
    public boolean isGroup;

    public ChatWindowAdapter(ChatWindowView<ConversationView> presenter, MessageListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    /**
     * When clear is false the new rows go in front, so every selected position moves down by
     * list.size(). For example, selection {0, 4} with 10 new messages becomes {10, 14}. When clear
     * is true the selection is emptied and the list replaces the old contents.
     */
    public void setMessages(boolean clear, List<MessageV2> list) {
        Set<Integer> shifted = new HashSet<>();
        if (!clear)
            for (Integer position : selectedPositions)
                shifted.add(position + list.size());
        selectedPositions.clear();
        selectedPositions.addAll(shifted);
        if (clear)
            messages.clear();
        messages.addAll(0, list);
        // A full refresh is used because the positions of all old rows changed, and the day header
        // of the first old row depends on the new row now before it.
        notifyDataSetChanged();
    }

    public void addMessage(MessageV2 message) {
        messages.add(message);
        // Only the new row is bound. Headers depend on the row before, so rows already shown stay
        // correct.
        notifyItemInserted(messages.size() - 1);
    }

    public MessageV2 getMessage(int position) {
        return messages.get(position);
    }

    /**
     * Scans in order and returns the first matching index, or -1. A null key never matches, so it
     * returns -1.
     */
    public int findByIdentifierKey(String key) {
        for (int i = 0; i < messages.size(); i++) {
            if (key != null && key.equals(messages.get(i).getMessageIdentifierKey()))
                return i;
        }
        return -1;
    }

    /**
     * The key is recorded even when the message is not in the list. Only the matching row, if any,
     * is redrawn.
     */
    public void setFailed(String key, boolean failed) {
        if (failed)
            failedKeys.add(key);
        else
            failedKeys.remove(key);
        int position = findByIdentifierKey(key);
        if (position != -1)
            notifyItemChanged(position);
    }

    public void toggleSelection(int position) {
        // Set.remove returns false when the position was not selected, and then it is added, so
        // each call flips the state.
        if (!selectedPositions.remove(position))
            selectedPositions.add(position);
        notifyItemChanged(position);
    }

    public void clearSelection() {
        selectedPositions.clear();
        // Any row may have been highlighted, so every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Ids come out in HashSet iteration order, not list order. The selected positions must still
     * be valid indices.
     */
    public ArrayList<Integer> getSelectedMessageIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Integer position : selectedPositions)
            ids.add(messages.get(position).getMessageId());
        return ids;
    }

    /**
     * Messages are collected first and removed as objects, because removing by index one at a time
     * would shift the indices still to be removed.
     */
    public void removeSelected() {
        ArrayList<MessageV2> removed = new ArrayList<>();
        for (Integer position : selectedPositions)
            removed.add(messages.get(position));
        messages.removeAll(removed);
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public boolean isOwn(MessageV2 message) {
        // A message with a null user id never counts as the current user's.
        return message.getUserId() != null && message.getUserId() == presenter.getUserId();
    }

    @Override
    public int getItemViewType(int position) {
        int type = messages.get(position).getMessageType();
        if (type == VIEW_TYPE_TEXT || type == VIEW_TYPE_MULTIMEDIA)
            return type;
        return VIEW_TYPE_INFO;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_TEXT) {
            View view = inflater.inflate(R.layout.item_chat_window_text, parent, false);
            ChatWindowAdapter$ViewHolderText holder = new ChatWindowAdapter$ViewHolderText(view);
            holder.date = view.findViewById(R.id.date);
            holder.message_layout_left = view.findViewById(R.id.message_layout_left);
            holder.sender_left = view.findViewById(R.id.sender_left);
            holder.message_left = view.findViewById(R.id.message_left);
            holder.time_left = view.findViewById(R.id.time_left);
            holder.message_layout_right = view.findViewById(R.id.message_layout_right);
            holder.message_container_right = view.findViewById(R.id.message_container_right);
            holder.message_right = view.findViewById(R.id.message_right);
            holder.time_right = view.findViewById(R.id.time_right);
            holder.textViewTapToResend = view.findViewById(R.id.textViewTapToResend);
            return holder;
        } else if (viewType == VIEW_TYPE_MULTIMEDIA) {
            View view = inflater.inflate(R.layout.item_chat_window_multimedia, parent, false);
            ChatWindowAdapter$ViewHolderMultimedia holder = new ChatWindowAdapter$ViewHolderMultimedia(view);
            holder.date = view.findViewById(R.id.date);
            holder.message_layout_left = view.findViewById(R.id.message_layout_left);
            holder.sender_left = view.findViewById(R.id.sender_left);
            holder.imageView_message_left = view.findViewById(R.id.imageView_message_left);
            holder.message_left = view.findViewById(R.id.message_left);
            holder.time_left = view.findViewById(R.id.time_left);
            holder.message_layout_right = view.findViewById(R.id.message_layout_right);
            holder.imageView_message_right = view.findViewById(R.id.imageView_message_right);
            holder.message_right = view.findViewById(R.id.message_right);
            holder.time_right = view.findViewById(R.id.time_right);
            holder.textViewTapToResend = view.findViewById(R.id.textViewTapToResend);
            return holder;
        }
        View view = inflater.inflate(R.layout.item_chat_window_info, parent, false);
        ChatWindowAdapter$ViewHolderInfo holder = new ChatWindowAdapter$ViewHolderInfo(view);
        holder.date = view.findViewById(R.id.date);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageV2 message = messages.get(position);
        holder.itemView.setBackgroundColor(selectedPositions.contains(position) ? Color.LTGRAY : Color.TRANSPARENT);
        holder.itemView.setOnLongClickListener(v -> {
            listener.onMessageLongClicked(holder.getAdapterPosition());
            return true;
        });
        holder.itemView.setOnClickListener(v -> listener.onMessageClicked(holder.getAdapterPosition()));
        if (holder instanceof ChatWindowAdapter$ViewHolderText) {
            ChatWindowAdapter$ViewHolderText text = (ChatWindowAdapter$ViewHolderText) holder;
            bindDate(text.date, position);
            boolean own = isOwn(message);
            // Both layouts get their visibility set every time because a recycled holder may last
            // have shown a message from the other side.
            text.message_layout_left.setVisibility(own ? View.GONE : View.VISIBLE);
            text.message_layout_right.setVisibility(own ? View.VISIBLE : View.GONE);
            if (own) {
                text.message_right.setText(message.getMessageText());
                text.time_right.setText(timeOf(message));
                bindResend(text.textViewTapToResend, message, position);
            } else {
                text.sender_left.setText(message.getUserName());
                text.sender_left.setVisibility(isGroup ? View.VISIBLE : View.GONE);
                text.message_left.setText(message.getMessageText());
                text.time_left.setText(timeOf(message));
            }
        } else if (holder instanceof ChatWindowAdapter$ViewHolderMultimedia) {
            ChatWindowAdapter$ViewHolderMultimedia media = (ChatWindowAdapter$ViewHolderMultimedia) holder;
            bindDate(media.date, position);
            boolean own = isOwn(message);
            media.message_layout_left.setVisibility(own ? View.GONE : View.VISIBLE);
            media.message_layout_right.setVisibility(own ? View.VISIBLE : View.GONE);
            // The local attachment path is used when it is non-empty. Otherwise the remote URL is
            // loaded.
            String image = !TextUtils.isEmpty(message.getMessageAttachmentLocalPath()) ? message.getMessageAttachmentLocalPath() : message.getMessageAttachmentUrl();
            if (own) {
                Glide.with(holder.itemView.getContext()).load(image).into(media.imageView_message_right);
                media.message_right.setText(message.getMessageText());
                media.time_right.setText(timeOf(message));
                bindResend(media.textViewTapToResend, message, position);
            } else {
                Glide.with(holder.itemView.getContext()).load(image).into(media.imageView_message_left);
                media.sender_left.setText(message.getUserName());
                media.sender_left.setVisibility(isGroup ? View.VISIBLE : View.GONE);
                media.message_left.setText(message.getMessageText());
                media.time_left.setText(timeOf(message));
            }
        } else {
            ((ChatWindowAdapter$ViewHolderInfo) holder).date.setText(message.getMessageText());
        }
    }

    /**
     * The link is visible only when the status equals NOT_SENT's status and the key is in
     * failedKeys. Either condition alone hides it. Unlike the row clicks, its listener reports the
     * position given at bind time.
     */
    public final void bindResend(View tapToResend, MessageV2 message, int position) {
        boolean failed = message.getMessageStatus() == MessageStatus.NOT_SENT.getStatus() && failedKeys.contains(message.getMessageIdentifierKey());
        tapToResend.setVisibility(failed ? View.VISIBLE : View.GONE);
        tapToResend.setOnClickListener(v -> listener.onResendClicked(position));
    }

    /**
     * The header is shown only when the formatted day is non-empty and differs from the previous
     * row's. Row 0 compares against null, so it shows whenever it is non-empty. Two consecutive
     * messages that format to the same day show the header only on the first.
     */
    public final void bindDate(android.widget.TextView date, int position) {
        String day = presenter.formatMessageText(messages.get(position).getMessageTime());
        String previous = position > 0 ? presenter.formatMessageText(messages.get(position - 1).getMessageTime()) : null;
        date.setText(day);
        date.setVisibility(!TextUtils.isEmpty(day) && !day.equals(previous) ? View.VISIBLE : View.GONE);
    }

    public final String timeOf(MessageV2 message) {
        // An empty or null message time gives "" without calling the presenter.
        return TextUtils.isEmpty(message.getMessageTime()) ? "" : presenter.getDisplayName(message.getMessageTime());
    }
}
