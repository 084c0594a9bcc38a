/*
 * Loads three paged conversation lists (search, group and archived) and single conversations
 * through the data manager, and hands the results to the attached view. Each paged fetch shows
 * progress, optionally rewinds its own offset, and requests 50 items on the IO scheduler. The
 * result is handled on the UI scheduler, where the fetch updates its offset, more-pages flag and
 * loading flag before calling the view. The three lists keep separate offset, can-load and loading
 * fields, so each list pages on its own. A failed single-conversation fetch stores its id in a
 * bundle that retryFailedApi reads back to repeat the request.
 */
package app.chats.list;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChatsPresenter<V extends ChatsView> extends BasePresenter<V>
        implements ChatsPresenterContract<V> {

    /**
     * Only read when building a search request: at 1 the last request argument is null, and any
     * other value sends 1.
     */
    public int chatType = 1;
    /**
     * Offsets count items already fetched for each list and advance in steps of 50, matching the
     * requested page size.
     */
    public int searchOffset = 0;
    public int groupOffset = 0;
    public int archivedOffset = 0;
    /**
     * Cleared once a page comes back with fewer than 50 items, meaning the server has no further
     * pages for that list.
     */
    public boolean canLoadSearch = true;
    public boolean canLoadGroup = true;
    public boolean canLoadArchived = true;
    public boolean loading = false;
    public boolean loadingGroup = false;
    public boolean loadingArchived = false;

    @Inject
    public ChatsPresenter(ChatComponent chatComponent,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(chatComponent, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchSearchConversations(boolean isLoading, String appName) {
        // Passing isLoading true starts over from offset 0 and re-enables paging. False requests
        // the next page at the current offset.
        getMvpView().showProgress2();
        if (isLoading)
            resetSearchOffset();
        setLoading(true);
        // A blank or whitespace-only appName becomes null. Otherwise the untrimmed string is sent.
        // A null appName throws at trim before any request is made.
        getCompositeDisposable().add(getDataManager().getConversations(
                getDataManager().getAccessToken(),
                50,
                searchOffset,
                TextUtils.isEmpty(appName.trim()) ? null : appName,
                chatType != 1 ? 1 : null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    if (response.getConversationResponse() != null && response.getConversationResponse().getConversationList() != null) {
                        // Example: the first page at offset 0 returns 50 items, so the offset
                        // becomes 50. The next call returns 12, so canLoadSearch goes false and
                        // the offset stays at 50.
                        if (response.getConversationResponse().getConversationList().size() < 50) {
                            setCanLoadSearch(false);
                        } else {
                            setCanLoadSearch(true);
                            searchOffset += 50;
                        }
                    }
                    getMvpView().cancelProgress();
                    setLoading(false);
                    // Progress and the loading flag are cleared before this check, so a response
                    // without a conversation body still ends the loading state. It just shows
                    // nothing.
                    if (response.getConversationResponse() == null) return;
                    // isLoading is passed through so the view can tell a fresh first page from an
                    // appended one.
                    getMvpView().showSearchResults(isLoading, response.getConversationResponse(), response.getConversationResponse().getHeaderText());
                    getMvpView().showCreateLinks(response.getConversationResponse().getCreateLinks());
                    getMvpView().showTitle(response.getConversationResponse().getTitle());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().cancelProgress();
                    setLoading(false);
                }));
    }

    public void resetSearchOffset() {
        searchOffset = 0;
        setCanLoadSearch(true);
    }

    public void setCanLoadSearch(boolean canLoadSearch) {
        this.canLoadSearch = canLoadSearch;
    }

    @Override
    public boolean getCanLoadSearch() {
        return canLoadSearch;
    }

    @Override
    public void fetchConversation(int conversationId) {
        // Runs only while the view reports that its activity is loading, and skips the id -1.
        if (getMvpView().isActivityLoading() && conversationId != -1) {
            if (isViewAttached())
                getMvpView().showProgress2();
            getCompositeDisposable().add(getDataManager().getConversation(
                    getDataManager().getAccessToken(),
                    conversationId)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()) return;
                        getMvpView().cancelProgress();
                        if (response != null && response.getConversationResponse() != null && response.getConversationResponse().getConversationList() != null && response.getConversationResponse().getConversationList().size() > 0) {
                            // Only the first conversation in the returned list is shown. An empty
                            // or missing list just clears progress.
                            getMvpView().showConversation(response.getConversationResponse().getConversationList().get(0));
                        }
                    }, throwable -> {
                        if (!isViewAttached()) return;
                        getMvpView().cancelProgress();
                        Bundle bundle = new Bundle();
                        // The key and API name stored here are the ones retryFailedApi checks, so
                        // both sides must change together.
                        bundle.putInt("PARAM_CONVERSATION_ID", conversationId);
                        handleError((RetrofitException) throwable, bundle, "Get_Conversation_API");
                    }));
        }
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void fetchArchivedConversations(boolean isLoading) {
        // Same paging scheme as the search fetch, but it uses archivedOffset and its own flags and
        // passes 2 as the list argument.
        getMvpView().showProgress2();
        if (isLoading)
            resetArchivedOffset();
        setLoadingArchived(true);
        getCompositeDisposable().add(getDataManager().getConversationList(
                getDataManager().getAccessToken(),
                50,
                archivedOffset,
                2)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    if (response.getConversationResponse() != null && response.getConversationResponse().getConversationList() != null) {
                        if (response.getConversationResponse().getConversationList().size() < 50) {
                            setCanLoadArchived(false);
                        } else {
                            setCanLoadArchived(true);
                            archivedOffset += 50;
                        }
                    }
                    getMvpView().cancelProgress();
                    setLoadingArchived(false);
                    if (response.getConversationResponse() == null) return;
                    // Unlike search results, only the conversation list and header text reach the
                    // view.
                    getMvpView().showArchivedConversations(isLoading, response.getConversationResponse().getConversationList(), response.getConversationResponse().getHeaderText());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().cancelProgress();
                    setLoadingArchived(false);
                }));
    }

    public void resetArchivedOffset() {
        archivedOffset = 0;
        setCanLoadArchived(true);
    }

    @Override
    public void setLoadingArchived(boolean loading) {
        this.loadingArchived = loading;
    }

    @Override
    public boolean getLoadingArchived() {
        return loadingArchived;
    }

    @Override
    public void fetchGroupConversations(boolean isLoading) {
        // Mirrors the archived fetch, but uses groupOffset and the group flags and passes 3 as the
        // list argument.
        getMvpView().showProgress2();
        if (isLoading)
            resetGroupOffset();
        setLoadingGroup(true);
        getCompositeDisposable().add(getDataManager().getConversationList(
                getDataManager().getAccessToken(),
                50,
                groupOffset,
                3)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    if (response.getConversationResponse() != null && response.getConversationResponse().getConversationList() != null) {
                        if (response.getConversationResponse().getConversationList().size() < 50) {
                            setCanLoadGroup(false);
                        } else {
                            setCanLoadGroup(true);
                            groupOffset += 50;
                        }
                    }
                    getMvpView().cancelProgress();
                    setLoadingGroup(false);
                    if (response.getConversationResponse() == null) return;
                    getMvpView().showGroupConversations(isLoading, response.getConversationResponse().getConversationList(), response.getConversationResponse().getHeaderText());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().cancelProgress();
                    setLoadingGroup(false);
                }));
    }

    @Override
    public String getCurrentUserId() {
        // The data manager's id is turned into a string with String.valueOf, so a null object
        // would become the text "null".
        return String.valueOf(getDataManager().getCurrentUserId());
    }

    @Override
    public boolean getCanLoadArchived() {
        return canLoadArchived;
    }

    @Override
    public void setChatType(int type) {
        this.chatType = type;
    }

    @Override
    public void setLoadingGroup(boolean loading) {
        this.loadingGroup = loading;
    }

    public void setCanLoadArchived(boolean canLoadArchived) {
        this.canLoadArchived = canLoadArchived;
    }

    @Override
    public boolean getCanLoadGroup() {
        return canLoadGroup;
    }

    public void setCanLoadGroup(boolean canLoadGroup) {
        this.canLoadGroup = canLoadGroup;
    }

    public void resetGroupOffset() {
        groupOffset = 0;
        setCanLoadGroup(true);
    }

    @Override
    public void retryFailedApi(Bundle bundle, String apiName) {
        // the conversation list itself is not retried
        apiName.equals("Conversations_API");
        // The name is compared without case, and the conversation id comes from the bundle built
        // in fetchConversation's error handler. The retry is still subject to fetchConversation's
        // activity-loading check.
        if (apiName.equalsIgnoreCase("Get_Conversation_API")) {
            fetchConversation(bundle.getInt("PARAM_CONVERSATION_ID"));
        }
    }

    @Override
    public boolean getLoadingGroup() {
        return loadingGroup;
    }
}
