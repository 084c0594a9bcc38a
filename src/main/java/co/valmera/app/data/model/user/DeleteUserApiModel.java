/*
 * Parses a response whose "data" object holds a "users" array into a DeleteUsersData holder of
 * UserBaseModel entries; both the holder and its list have setters.
 */
package co.valmera.app.data.model.user;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.UserBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeleteUserApiModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public DeleteUsersData deleteUsersData;

    public DeleteUsersData getDeleteUsersData() {
        return deleteUsersData;
    }

    public void setDeleteUsersData(DeleteUsersData deleteUsersData) {
        this.deleteUsersData = deleteUsersData;
    }

    /**
     * The holder is null when "data" is absent and the list is null when "users" is absent, so
     * reaching the users takes two null checks.
     */
    public static class DeleteUsersData {

        @Expose
        @SerializedName("users")
        public ArrayList<UserBaseModel> users;

        public ArrayList<UserBaseModel> getUsers() {
            return users;
        }

        public void setUsers(ArrayList<UserBaseModel> users) {
            this.users = users;
        }
    }
}
