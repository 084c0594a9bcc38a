package app.chat.send;

import co.valmera.app.ui.common.chat.SendChatMessageService;

import app.chat.di.ChatComponent;
import app.ui.base.MvpView;

public interface SendMessageContract extends MvpView {
    void attachView(SendChatMessageService service);

    @Override
    ChatComponent getDataManager();
}
