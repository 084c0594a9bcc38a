/*
 * Maps a response listing notification receivers: "data" holds a "receivers" array of id and name
 * pairs. There are no setters, so Gson fills the public fields directly and callers only read
 * them. Each level stays null if its key is missing.
 */
package co.valmera.app.data.model.notifications;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationRecipientsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public RecipientsData data;

    public RecipientsData getData() {
        return data;
    }

    public static class RecipientsData {

        @Expose
        @SerializedName("receivers")
        public ArrayList<Recipient> receivers;

        public ArrayList<Recipient> getReceivers() {
            return receivers;
        }
    }

    public static class Recipient {

        @Expose
        @SerializedName("id")
        public int id;

        @Expose
        @SerializedName("name")
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
