/*
 * Dialog callback that, on confirm, asks the chat window presenter to delete the selected message;
 * cancel does nothing.
 */
package app.chat.conversation;

import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;

import app.ui.dialog.MessageDialog;

public class ChatWindowDeleteListener implements MessageDialog.MessageDialogListener {
    public final ChatWindowActivity activity;

    public ChatWindowDeleteListener(ChatWindowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone(int viewId) {

        // The selected id is read when the user confirms, not when the dialog opened.
        activity.presenter.deleteMessage(ChatWindowActivity.getSelectedMessageId(activity));

    }

    @Override
    public void onCancel(int viewId) {

    }
}
