/*
 * Presenter contract for the delete-user screen: paged fetching by role, paging-state queries,
 * getPermissions and bulk deletion.
 */
package app.ui.deleteuser;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface DeleteUserMvpView<V extends DeleteUserView> extends MvpView<V> {

    void deleteUsers(ArrayList<Integer> param);

    boolean isLoading();

    boolean hasMoreUsers();

    void resetOffset();

    void fetchUsers(String role);

    void getPermissions(String s);
}
