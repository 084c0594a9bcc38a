/*
 * Represents one notice from the server, with its attachments, and lets it cross Android component
 * boundaries as a Parcelable. Gson fills the fields by their serialized names. The Parcel
 * constructor and writeToParcel share one field order, and the attachment list is carried through
 * Attachment's own CREATOR. NoticeHistoryItem extends this class and appends its own data after
 * these fields, so this order also fixes where the subclass's byte sits.
 */
package co.valmera.app.data.model.notices.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NoticeHistory implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("time")
    public String time;

    @Expose
    @SerializedName("tutorName")
    public String tutorName;

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("attachments")
    public ArrayList<Attachment> attachments;

    public NoticeHistory() {
    }

    /**
     * Protected, so NoticeHistoryItem can call it first and then read its own trailing byte.
     */
    protected NoticeHistory(Parcel in) {
        id = in.readInt();
        description = in.readString();
        time = in.readString();
        tutorName = in.readString();
        status = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given a null list. A notice
        // without attachments therefore keeps null, not an empty list, after the round trip.
        attachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

    public String getTutorName() {
        return tutorName;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(description);
        dest.writeString(time);
        dest.writeString(tutorName);
        dest.writeInt(status);
        // Must stay the last write of this class, because NoticeHistoryItem writes its header byte
        // right after it.
        dest.writeTypedList(attachments);
    }

    public static final Creator<NoticeHistory> CREATOR = new Creator<NoticeHistory>() {
        @Override
        public NoticeHistory createFromParcel(Parcel in) {
            return new NoticeHistory(in);
        }

        @Override
        public NoticeHistory[] newArray(int size) {
            return new NoticeHistory[size];
        }
    };
}
