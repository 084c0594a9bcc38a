/*
 * Dialog callback that, on confirm, sets the selected message's state through the presenter;
 * cancel does nothing.
 */
package app.chat.conversation;

import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;

import app.ui.dialog.MessageDialog;

public class ChatWindowFilterListener implements MessageDialog.MessageDialogListener {
    public final ChatWindowActivity activity;

    public ChatWindowFilterListener(ChatWindowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone(int viewId) {

        // By the view interface's parameter names, the two 1 arguments are hideForMe and
        // deleteForMe.
        activity.presenter.setMessageState(ChatWindowActivity.getSelectedMessageId(activity), 1, 1);

    }

    @Override
    public void onCancel(int viewId) {

    }
}
