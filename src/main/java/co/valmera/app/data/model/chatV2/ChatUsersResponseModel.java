/*
 * Parses a response whose "data" holds a list of ChatUser entries together with the totalCount and
 * recipientAllowed numbers.
 */
package co.valmera.app.data.model.chatV2;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatUsersResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ChatUsersData data;

    public ChatUsersData getData() {
        return data;
    }

    public void setData(ChatUsersData data) {
        this.data = data;
    }

    public static class ChatUsersData {

        /**
         * Null when the JSON lacks "users".
         */
        @Expose
        @SerializedName("users")
        public ArrayList<ChatUser> users;

        /**
         * Read from its own JSON key rather than computed from users, so nothing here keeps it
         * equal to users.size().
         */
        @Expose
        @SerializedName("totalCount")
        public int totalCount;

        /**
         * Kept as the int the server sends; no check or interpretation is applied here.
         */
        @Expose
        @SerializedName("recipientAllowed")
        public int recipientAllowed;

        public ArrayList<ChatUser> getUsers() {
            return users;
        }

        public void setUsers(ArrayList<ChatUser> users) {
            this.users = users;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getRecipientAllowed() {
            return recipientAllowed;
        }

        public void setRecipientAllowed(int recipientAllowed) {
            this.recipientAllowed = recipientAllowed;
        }
    }
}
