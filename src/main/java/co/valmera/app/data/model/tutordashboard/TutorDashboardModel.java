/*
 * Parses a response whose "data" object carries three counters (batches, students and unread
 * chats) into a nested TutorDashboard exposed through getters only.
 */
package co.valmera.app.data.model.tutordashboard;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TutorDashboardModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TutorDashboard tutorDashboard;

    public TutorDashboard getTutorDashboard() {
        return tutorDashboard;
    }

    /**
     * All three counters are primitive ints, so a missing key reads as 0 rather than null. The
     * outer field itself is null when "data" is missing.
     */
    public static class TutorDashboard {

        @Expose
        @SerializedName("batchCount")
        public int batchCount;

        @Expose
        @SerializedName("studentCount")
        public int studentCount;

        @Expose
        @SerializedName("unreadChats")
        public int unreadChats;

        public int getBatchCount() {
            return batchCount;
        }

        public int getStudentCount() {
            return studentCount;
        }

        public int getUnreadChats() {
            return unreadChats;
        }
    }
}
