/*
 * One assignment entry with a topic, tutor name, submission date, status text and colour, and a
 * deeplink, each read by Gson from its annotated key.
 */
package co.valmera.app.data.model.studentprofile.Assignment;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignmentModel {

    @Expose
    @SerializedName("topic")
    public String topic;

    @Expose
    @SerializedName("tutorName")
    public String tutorName;

    /**
     * The date is a raw string; nothing here parses it or compares it with the current time.
     */
    @Expose
    @SerializedName("submissionDate")
    public String submissionDate;

    /**
     * Status and its colour arrive as separate strings, and this class derives neither from the
     * other, so each status keeps whatever colour the server sent.
     */
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("statusColor")
    public String statusColor;

    /**
     * Null when the key is missing, so opening the target needs a null check first.
     */
    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getTopic() {
        return topic;
    }

    public String getTutorName() {
        return tutorName;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
