/*
 * Maps a notifications response: "data" wraps a "notifications" array, each entry carrying a type,
 * message, date, image and icon URLs, a read flag and an id. Each nesting level stays null when
 * its key is missing. The type and date stay as the raw server strings, with no parsing here, and
 * isRead is an integer rather than a boolean.
 */
package co.valmera.app.data.model.notifications;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public NotificationResponse notificationResponse;

    public NotificationResponse getNotificationResponse() {
        return notificationResponse;
    }

    public void setNotificationResponse(NotificationResponse notificationResponse) {
        this.notificationResponse = notificationResponse;
    }

    public static class NotificationResponse {

        @Expose
        @SerializedName("notifications")
        public ArrayList<NotificationData> notificationResponseList;

        public ArrayList<NotificationData> getNotificationResponseList() {
            return notificationResponseList;
        }

        public void setNotificationResponseList(ArrayList<NotificationData> notificationResponseList) {
            this.notificationResponseList = notificationResponseList;
        }
    }

    /**
     * Every field except id has a setter. id is public like the rest, so it can still be assigned
     * directly.
     */
    public static class NotificationData {

        @Expose
        @SerializedName("type")
        public String type;

        @Expose
        @SerializedName("message")
        public String message;

        @Expose
        @SerializedName("notificationDate")
        public String notificationDate;

        @Expose
        @SerializedName("imageUrl")
        public String imageUrl;

        @Expose
        @SerializedName("iconUrl")
        public String iconUrl;

        /**
         * Holds the server's integer; this class does not decide which values mean read. It falls
         * back to 0 when the key is absent.
         */
        @Expose
        @SerializedName("isRead")
        public int isRead;

        /**
         * Falls back to 0 when the key is absent, as Gson leaves primitives at their Java default.
         */
        @Expose
        @SerializedName("id")
        public int id;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }

        public String getNotificationDate() {
            return notificationDate;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNotificationDate(String notificationDate) {
            this.notificationDate = notificationDate;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
