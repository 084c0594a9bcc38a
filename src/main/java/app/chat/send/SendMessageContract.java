/*
 * Presenter contract for the send-message service: the service attaches itself, then hands over
 * each DbMessage with a ResultReceiver that gets the outcome.
 */
package app.chat.send;

import android.os.ResultReceiver;

import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.ui.common.chat.SendChatMessageService;

import app.chat.di.ChatComponent;
import app.ui.base.MvpView;

public interface SendMessageContract extends MvpView {
    void attachView(SendChatMessageService service);

    void sendMessage(DbMessage message, ResultReceiver receiver);

    /**
     * Narrows the inherited return type to ChatComponent.
     */
    @Override
    ChatComponent getDataManager();
}
