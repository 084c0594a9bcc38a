/*
 * Maps a response whose "data" object holds an "announcements" array, parsed into the same
 * NoticeHistoryItem type used for notice history. Both levels stay null when their keys are
 * missing, so callers check announcementDataModel before reading the list.
 */
package co.valmera.app.data.model.notices.history;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAnnouncementResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public AnnouncementDataModel announcementDataModel;

    public AnnouncementDataModel getAnnouncementDataModel() {
        return announcementDataModel;
    }

    public void setAnnouncementDataModel(AnnouncementDataModel announcementDataModel) {
        this.announcementDataModel = announcementDataModel;
    }

    /**
     * Static nested, so Gson can create it without an enclosing instance.
     */
    public static class AnnouncementDataModel {

        @Expose
        @SerializedName("announcements")
        public ArrayList<NoticeHistoryItem> announcements;

        public ArrayList<NoticeHistoryItem> getAnnouncements() {
            return announcements;
        }

        public void setAnnouncements(ArrayList<NoticeHistoryItem> announcements) {
            this.announcements = announcements;
        }
    }
}
