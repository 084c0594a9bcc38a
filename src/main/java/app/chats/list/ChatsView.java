/*
 * Receives what ChatsPresenter loads: the search response with its header text, the archived and
 * group lists with theirs, and the create links and title taken from the search response. It also
 * receives a single conversation fetched by id. The isLoading flag is passed through unchanged
 * from the fetch.
 */
package app.chats.list;

import co.valmera.app.data.model.chatV2.BottomSheetOption;
import co.valmera.app.data.model.chatV2.Conversation;
import co.valmera.app.data.model.chatV2.ConversationModelV2;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface ChatsView extends MvpView2 {

    void showSearchResults(boolean isloading, ConversationModelV2.ConversationResponse conversationResponse, String headerText);

    void showArchivedConversations(boolean isLoading, ArrayList<Conversation> conversationList, String headerText);

    void showGroupConversations(boolean isloading, ArrayList<Conversation> conversationList, String headerText);

    void showCreateLinks(ArrayList<BottomSheetOption> bottomSheetOptionArrayList);

    void showTitle(String title);

    void showConversation(Conversation conversation);
}
