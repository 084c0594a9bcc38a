package ui.chat.conversationinfo;

import app.ui.base.MvpView2;

public interface ConversationInfoView extends MvpView2 {
  void showReplies(boolean isEnabled);
}
