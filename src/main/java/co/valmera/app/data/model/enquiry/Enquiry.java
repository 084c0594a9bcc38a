/*
 * Holds one enquiry record that Gson reads from JSON and that Android passes between components as
 * a Parcelable. writeToParcel and the Parcel constructor form a pair: the constructor rebuilds an
 * instance by reading fields in the exact order they were written. CREATOR is how Android reaches
 * that constructor.
 */
package co.valmera.app.data.model.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Enquiry implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("mobile")
    public String mobile;

    @Expose
    @SerializedName("subject")
    public String subject;

    @Expose
    @SerializedName("source")
    public String source;

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("assignedLead")
    public String assignedLead;

    @Expose
    @SerializedName("notes")
    public String notes;

    @Expose
    @SerializedName("recentFollowUpType")
    public int recentFollowUpType;

    @Expose
    @SerializedName("recentFollowUpTime")
    public String recentFollowUpTime;

    @Expose
    @SerializedName("createdAt")
    public String createdAt;

    /**
     * Has no Expose annotation, so a Gson instance set to exclude unannotated fields ignores it,
     * while a default Gson instance binds it to the key sendSms. It is still written to and read
     * from the Parcel either way.
     */
    public int sendSms;

    /**
     * Needed alongside the Parcel constructor so Gson and callers can create an empty instance;
     * int fields start at 0 and strings at null.
     */
    public Enquiry() {
    }

    /**
     * Reads the twelve values in the same sequence writeToParcel writes them: an int, four
     * strings, an int, two strings, an int, two strings and a final int. If the order or types
     * drift from writeToParcel, every value read after the mismatch is wrong. Null strings
     * round-trip as null.
     */
    protected Enquiry(Parcel in) {
        id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        subject = in.readString();
        source = in.readString();
        status = in.readInt();
        assignedLead = in.readString();
        notes = in.readString();
        recentFollowUpType = in.readInt();
        recentFollowUpTime = in.readString();
        createdAt = in.readString();
        sendSms = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<Enquiry> CREATOR = new Creator<Enquiry>() {
        @Override
        public Enquiry createFromParcel(Parcel in) {
            return new Enquiry(in);
        }

        @Override
        public Enquiry[] newArray(int size) {
            return new Enquiry[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAssignedLead() {
        return assignedLead;
    }

    public void setAssignedLead(String assignedLead) {
        this.assignedLead = assignedLead;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getRecentFollowUpType() {
        return recentFollowUpType;
    }

    public void setRecentFollowUpType(int recentFollowUpType) {
        this.recentFollowUpType = recentFollowUpType;
    }

    public String getRecentFollowUpTime() {
        return recentFollowUpTime;
    }

    public void setRecentFollowUpTime(String recentFollowUpTime) {
        this.recentFollowUpTime = recentFollowUpTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getSendSms() {
        return sendSms;
    }

    public void setSendSms(int sendSms) {
        this.sendSms = sendSms;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in lockstep with the Parcel constructor; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(subject);
        dest.writeString(source);
        dest.writeInt(status);
        dest.writeString(assignedLead);
        dest.writeString(notes);
        dest.writeInt(recentFollowUpType);
        dest.writeString(recentFollowUpTime);
        dest.writeString(createdAt);
        dest.writeInt(sendSms);
    }
}
