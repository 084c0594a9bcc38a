/*
 * Presenter for a paged user list with bulk deletion. fetchUsers loads 20 users at a time starting
 * at offset, filtered by a role key and the current searchQuery, and updates offset, hasMore and
 * loading so the view can check isLoading and hasMoreUsers before asking for the next page.
 * resetOffset must be called before reloading from the first page. Deletion sends the ids as one
 * comma-joined string. A failure of either call is saved in a Bundle under a tag that retryApiCall
 * uses to re-run it.
 */
package app.ui.deleteuser;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class DeleteUserPresenter<V extends DeleteUserView> extends BasePresenter<V> implements DeleteUserMvpView<V> {

    /**
     * Index of the next page's first user. It moves forward by 20 only after a full page.
     */
    public int offset = 0;
    public boolean hasMore = true;
    /**
     * Set true when fetchUsers starts and cleared by its handlers while the view is attached.
     */
    public boolean loading = false;
    /**
     * Sent with every fetch. It is set through getPermissions and is null until then.
     */
    public String searchQuery;


    @Inject
    public DeleteUserPresenter(ChatComponent apiHelper, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(apiHelper, schedulerProvider, compositeDisposable);
    }

    @Override
    public void deleteUsers(ArrayList<Integer> userIds) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().deleteUsers(getDataManager().getAccessToken(), joinUserIds(userIds))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(deleteUserApiModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().refreshUsers();
                    // Tells the view whether exactly one user was deleted.
                    getMvpView().onUsersDeleted(userIds.size() == 1);
        }, e -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putIntegerArrayList("PARAM_USER_IDS", userIds);
                    handleError((RetrofitException) e, bundle, "API_DELETE_USERS");
        }));
    }

    public final String joinUserIds(ArrayList<Integer> userIds) {
        // Joins the ids with commas and no trailing separator: [4, 9, 12] becomes "4,9,12", a
        // single id stays as it is and an empty list gives an empty string.
        StringBuilder userIdString = new StringBuilder();
        for (int i = 0; i < userIds.size(); i++) {
            if (i == userIds.size()-1) {
                userIdString.append(userIds.get(i));
            } else {
                userIdString.append(userIds.get(i)).append(",");
            }
        }
        return userIdString.toString();
    }

    @Override
    public boolean hasMoreUsers() {
        return hasMore;
    }

    @Override
    public void resetOffset() {
        this.offset = 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void fetchUsers(String role) {
        getMvpView().showLoading();
        setLoading(true);
        String key;
        // Maps the role label to the user-type key sent to the server. ALL USERS and any unknown
        // label send both types. role must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (role) {
            case "STUDENTS":
                key = "1";
                break;
            case "PARENTS":
                key = "2";
                break;
            case "ALL USERS":
            default: key = "1,2";
        }

        getCompositeDisposable().add(getDataManager().getUsersList(getDataManager().getAccessToken(), 20, offset, key, searchQuery, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(deleteUserApiModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    // A short page marks the end. With offset 40, getting 20 users moves offset to
                    // 60 and keeps hasMore true, while getting 7 sets hasMore false and leaves
                    // offset at 40.
                    if (deleteUserApiModel.getDeleteUsersData().getUsers().size() < 20) {
                        setHasMore(false);
                    } else {
                        setHasMore(true);
                        offset += 20;
                    }
                    // Cleared before showUsers, so isLoading already reads false while the view
                    // handles the new page.
                    setLoading(false);
                    getMvpView().showUsers(deleteUserApiModel.getDeleteUsersData());
                }, e -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    setLoading(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_ROLE", role);
                    handleError((RetrofitException) e, bundle, "API_GET_USERS");
                }));
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        if (tag.equals("API_GET_USERS")) {
            fetchUsers(bundle.getString("PARAM_ROLE"));
        } else if (tag.equals("API_DELETE_USERS")) {
            deleteUsers(bundle.getIntegerArrayList("PARAM_USER_IDS"));
        }
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void getPermissions(String key) {
        // Only stores the value as searchQuery for later fetches. No request is made here.
        this.searchQuery = key;
    }

}
