/*
 * Callbacks the delete-user presenter invokes: showing a fetched page, reporting a deletion and
 * refreshing the list after a delete.
 */
package app.ui.deleteuser;

import co.valmera.app.data.model.user.DeleteUserApiModel;

import app.ui.base.MvpView2;

public interface DeleteUserView extends MvpView2 {

    void showUsers(DeleteUserApiModel.DeleteUsersData deleteUsersData);

    void onUsersDeleted(boolean deleteSingleUser);

    void refreshUsers();

}
