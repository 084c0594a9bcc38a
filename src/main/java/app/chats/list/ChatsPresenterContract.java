/*
 * Declares what the chats screen asks of its presenter: fetches for the search, archived and group
 * streams and for one conversation, plus each stream's loading and can-load flags and the chat
 * type.
 */
package app.chats.list;

import app.ui.base.MvpView;

public interface ChatsPresenterContract<V extends ChatsView> extends MvpView<V> {

    void fetchSearchConversations(boolean isLoading, String appName);

    void fetchArchivedConversations(boolean isLoading);

    void fetchGroupConversations(boolean isLoading);

    String getCurrentUserId();

    boolean getCanLoadArchived();

    void setChatType(int type);

    boolean getCanLoadGroup();

    void setLoadingGroup(boolean loading);

    boolean getLoadingGroup();

    void setLoadingArchived(boolean loading);

    boolean getLoadingArchived();

    boolean getCanLoadSearch();

    void setLoading(boolean loading);

    boolean getLoading();

    void fetchConversation(int conversationId);

}
