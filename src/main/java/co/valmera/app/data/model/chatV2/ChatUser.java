/*
 * One user in a chat user list, with name, subName, image URL, a numeric userType and a nested
 * Permissions object, all parsed by Gson from the annotated keys.
 */
package co.valmera.app.data.model.chatV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatUser {

    @Expose
    @SerializedName("userId")
    public int userId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("subName")
    public String subName;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * Numeric code kept as received; this class attaches no meaning to its values.
     */
    @Expose
    @SerializedName("userType")
    public int userType;

    @Expose
    @SerializedName("permissions")
    public Permissions permissions;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    /**
     * Distinct from Conversation.Permissions despite the shared simple name; both live in this
     * package, so references must be qualified with their outer class.
     */
    public static class Permissions {

        @Expose
        @SerializedName("isAdmin")
        public int isAdmin;

        /**
         * Has no getter or setter, so it is read and written through the public field.
         */
        @Expose
        @SerializedName("canReply")
        public int canReply;

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }
    }
}
