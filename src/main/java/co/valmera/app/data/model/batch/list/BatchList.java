/*
 * Full record of one batch as returned in list responses. It extends BatchBaseModel with the
 * batch's Timing slots, attendance counts, two LiveCard panels, announcements, students, faculty,
 * counts, a share message, a scoreboard summary and a study material link. Gson fills it from JSON
 * by the @SerializedName keys. As a Parcelable it can travel in a Bundle or Intent: writeToParcel
 * lets the superclass write its part first and then writes its own fields, and the Parcel
 * constructor reads them back in that same order. clone is public so callers can copy a record.
 */
package co.valmera.app.data.model.batch.list;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.model.batch.settings.BatchOwner;
import co.valmera.app.data.model.notices.history.NoticeHistory;
import co.valmera.app.data.model.peerchallenge.ScoreBoardSummary;
import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.EmblemModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchList extends BatchBaseModel implements Cloneable, Parcelable {

    /**
     * Class slots for this batch. They are parceled with writeTypedList, so each entry is rebuilt
     * through Timing.CREATOR.
     */
    @Expose
    @SerializedName("timings")
    public ArrayList<Timing> timings;

    /**
     * Int flag taken directly from the server's "isArchive" key; it is 0 when the key is absent.
     */
    @Expose
    @SerializedName("isArchive")
    public int isArchive;

    @Expose
    @SerializedName("presentStudents")
    public int presentStudents;

    @Expose
    @SerializedName("absentStudents")
    public int absentStudents;

    /**
     * Two separate LiveCard panels under different keys. Either one may be null, because
     * writeParcelable and readParcelable both accept a null object.
     */
    @Expose
    @SerializedName("liveCard")
    public LiveCard liveCard;

    @Expose
    @SerializedName("zoomLiveCard")
    public LiveCard zoomLiveCard;

    /**
     * Unlike the other lists, this one is parceled with the untyped writeList/readList pair, so
     * each element is written together with its class and read back using NoticeHistory's class
     * loader.
     */
    @Expose
    @SerializedName("announcements")
    public ArrayList<NoticeHistory> announcements;

    @Expose
    @SerializedName("students")
    public ArrayList<StudentBaseModel> students;

    /**
     * A count sent by the server on its own; nothing here ties it to students.size().
     */
    @Expose
    @SerializedName("currentStudentsCount")
    public int currentStudentsCount;

    @Expose
    @SerializedName("faculties")
    public ArrayList<BatchOwner> faculties;

    /**
     * Same as currentStudentsCount: it is set apart from the faculties list and is not derived
     * from it.
     */
    @Expose
    @SerializedName("currentFacultiesCount")
    public int currentFacultiesCount;

    @Expose
    @SerializedName("requestedStudentsCount")
    public int requestedStudentsCount;

    @Expose
    @SerializedName("shareMessage")
    public String shareMessage;

    @Expose
    @SerializedName("scoreboardSummary")
    public ScoreBoardSummary scoreboardSummary;

    @Expose
    @SerializedName("batchStudyMaterialUrl")
    public String batchStudyMaterialUrl;

    /**
     * No-arg constructor for Gson and for manual creation; fields start as null or 0.
     */
    public BatchList() {
    }

    /**
     * Must read in the order writeToParcel writes: the superclass state comes first via super(in),
     * then the fields from timings through batchStudyMaterialUrl. Reading any field out of turn
     * shifts every value that follows it.
     */
    protected BatchList(Parcel in) {
        super(in);
        timings = in.createTypedArrayList(Timing.CREATOR);
        isArchive = in.readInt();
        presentStudents = in.readInt();
        absentStudents = in.readInt();
        liveCard = in.readParcelable(LiveCard.class.getClassLoader());
        zoomLiveCard = in.readParcelable(LiveCard.class.getClassLoader());
        // readList fills a list that already exists rather than returning a new one, so the list
        // has to be created before the call.
        announcements = new ArrayList<>();
        in.readList(announcements, NoticeHistory.class.getClassLoader());
        // Each student and faculty entry is rebuilt through the CREATOR of its own class, matching
        // writeTypedList on the write side.
        students = in.createTypedArrayList(StudentBaseModel.CREATOR);
        currentStudentsCount = in.readInt();
        faculties = in.createTypedArrayList(BatchOwner.CREATOR);
        currentFacultiesCount = in.readInt();
        requestedStudentsCount = in.readInt();
        shareMessage = in.readString();
        batchStudyMaterialUrl = in.readString();
    }

    /**
     * Parcelable requires this static field; the platform looks it up by name to rebuild a
     * BatchList from a Parcel.
     */
    public static final Creator<BatchList> CREATOR = new Creator<BatchList>() {
        @Override
        public BatchList createFromParcel(Parcel in) {
            return new BatchList(in);
        }

        @Override
        public BatchList[] newArray(int size) {
            return new BatchList[size];
        }
    };

    public ArrayList<Timing> getTimings() {
        return timings;
    }

    public void setTimings(ArrayList<Timing> timings) {
        this.timings = timings;
    }

    public int getIsArchive() {
        return isArchive;
    }

    public void setIsArchive(int isArchive) {
        this.isArchive = isArchive;
    }

    public int getPresentStudents() {
        return presentStudents;
    }

    public void setPresentStudents(int presentStudents) {
        this.presentStudents = presentStudents;
    }

    public int getAbsentStudents() {
        return absentStudents;
    }

    public void setAbsentStudents(int absentStudents) {
        this.absentStudents = absentStudents;
    }

    public LiveCard getLiveCard() {
        return liveCard;
    }

    public void setLiveCard(LiveCard liveCard) {
        this.liveCard = liveCard;
    }

    public LiveCard getZoomLiveCard() {
        return zoomLiveCard;
    }

    public void setZoomLiveCard(LiveCard zoomLiveCard) {
        this.zoomLiveCard = zoomLiveCard;
    }

    public ArrayList<NoticeHistory> getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(ArrayList<NoticeHistory> announcements) {
        this.announcements = announcements;
    }

    public ArrayList<StudentBaseModel> getStudents() {
        return students;
    }

    public void setStudents(ArrayList<StudentBaseModel> students) {
        this.students = students;
    }

    public int getCurrentStudentsCount() {
        return currentStudentsCount;
    }

    public void setCurrentStudentsCount(int currentStudentsCount) {
        this.currentStudentsCount = currentStudentsCount;
    }

    public ArrayList<BatchOwner> getFaculties() {
        return faculties;
    }

    public void setFaculties(ArrayList<BatchOwner> faculties) {
        this.faculties = faculties;
    }

    public int getCurrentFacultiesCount() {
        return currentFacultiesCount;
    }

    public void setCurrentFacultiesCount(int currentFacultiesCount) {
        this.currentFacultiesCount = currentFacultiesCount;
    }

    public int getRequestedStudentsCount() {
        return requestedStudentsCount;
    }

    public void setRequestedStudentsCount(int requestedStudentsCount) {
        this.requestedStudentsCount = requestedStudentsCount;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    public ScoreBoardSummary getScoreboardSummary() {
        return scoreboardSummary;
    }

    public void setScoreboardSummary(ScoreBoardSummary scoreboardSummary) {
        this.scoreboardSummary = scoreboardSummary;
    }

    public String getBatchStudyMaterialUrl() {
        return batchStudyMaterialUrl;
    }

    public void setBatchStudyMaterialUrl(String batchStudyMaterialUrl) {
        this.batchStudyMaterialUrl = batchStudyMaterialUrl;
    }

    /**
     * Public override that delegates to super.clone(). Implementing Cloneable is what keeps
     * Object.clone from throwing CloneNotSupportedException. Object.clone copies field by field,
     * so the lists and LiveCard objects are shared with the original unless an override copies
     * them.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first to match the super(in) call at the top of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(timings);
        dest.writeInt(isArchive);
        dest.writeInt(presentStudents);
        dest.writeInt(absentStudents);
        // The same flags are passed down so each nested parcelable writes itself under the
        // caller's write flags.
        dest.writeParcelable(liveCard, flags);
        dest.writeParcelable(zoomLiveCard, flags);
        // Untyped list write, matching the readList call on the read side.
        dest.writeList(announcements);
        dest.writeTypedList(students);
        dest.writeInt(currentStudentsCount);
        dest.writeTypedList(faculties);
        dest.writeInt(currentFacultiesCount);
        dest.writeInt(requestedStudentsCount);
        dest.writeString(shareMessage);
        dest.writeString(batchStudyMaterialUrl);
    }

    /**
     * Data for a live session panel shown on a batch: a session id, an image and two text lines,
     * int permission flags, a call-to-action, two emblems, eligibility text and flags. BatchList
     * nests it with writeParcelable, and it can also be parceled on its own through CREATOR.
     */
    public static class LiveCard implements Parcelable {

        @Expose
        @SerializedName("liveSessionId")
        public int liveSessionId;

        @Expose
        @SerializedName("imageUrl")
        public String imageUrl;

        @Expose
        @SerializedName("text")
        public String text;

        @Expose
        @SerializedName("text2")
        public String text2;

        @Expose
        @SerializedName("canEdit")
        public int canEdit;

        @Expose
        @SerializedName("canDelete")
        public int canDelete;

        @Expose
        @SerializedName("canStartnew")
        public int canStartnew;

        @Expose
        @SerializedName("cta")
        public CTAModel cta;

        @Expose
        @SerializedName("emblem")
        public EmblemModel emblem;

        @Expose
        @SerializedName("emblem2")
        public EmblemModel emblem2;

        @Expose
        @SerializedName("eligibilityText")
        public String eligibilityText;

        @Expose
        @SerializedName("isLiveClassEligible")
        public int isLiveClassEligible;

        @Expose
        @SerializedName("showRechargeButton")
        public int showRechargeButton;

        /**
         * No-arg constructor for Gson and for manual creation.
         */
        public LiveCard() {
        }

        /**
         * Reads in the order writeToParcel writes. The two emblems come back through
         * readParcelable with EmblemModel's class loader, which requires EmblemModel to be
         * Parcelable.
         */
        protected LiveCard(Parcel in) {
            liveSessionId = in.readInt();
            imageUrl = in.readString();
            text = in.readString();
            text2 = in.readString();
            canEdit = in.readInt();
            canDelete = in.readInt();
            canStartnew = in.readInt();
            emblem = in.readParcelable(EmblemModel.class.getClassLoader());
            emblem2 = in.readParcelable(EmblemModel.class.getClassLoader());
            eligibilityText = in.readString();
            isLiveClassEligible = in.readInt();
            showRechargeButton = in.readInt();
        }

        /**
         * Parcelable requires this static field; readParcelable in BatchList locates it with
         * LiveCard's class loader.
         */
        public static final Creator<LiveCard> CREATOR = new Creator<LiveCard>() {
            @Override
            public LiveCard createFromParcel(Parcel in) {
                return new LiveCard(in);
            }

            @Override
            public LiveCard[] newArray(int size) {
                return new LiveCard[size];
            }
        };

        public int getLiveSessionId() {
            return liveSessionId;
        }

        public void setLiveSessionId(int liveSessionId) {
            this.liveSessionId = liveSessionId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText2() {
            return text2;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public int getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(int canEdit) {
            this.canEdit = canEdit;
        }

        public int getCanDelete() {
            return canDelete;
        }

        public void setCanDelete(int canDelete) {
            this.canDelete = canDelete;
        }

        public int getCanStartnew() {
            return canStartnew;
        }

        public void setCanStartnew(int canStartnew) {
            this.canStartnew = canStartnew;
        }

        public CTAModel getCta() {
            return cta;
        }

        public void setCta(CTAModel cta) {
            this.cta = cta;
        }

        public EmblemModel getEmblem() {
            return emblem;
        }

        public void setEmblem(EmblemModel emblem) {
            this.emblem = emblem;
        }

        public EmblemModel getEmblem2() {
            return emblem2;
        }

        public void setEmblem2(EmblemModel emblem2) {
            this.emblem2 = emblem2;
        }

        public String getEligibilityText() {
            return eligibilityText;
        }

        public void setEligibilityText(String eligibilityText) {
            this.eligibilityText = eligibilityText;
        }

        public int getIsLiveClassEligible() {
            return isLiveClassEligible;
        }

        public void setIsLiveClassEligible(int isLiveClassEligible) {
            this.isLiveClassEligible = isLiveClassEligible;
        }

        public int getShowRechargeButton() {
            return showRechargeButton;
        }

        public void setShowRechargeButton(int showRechargeButton) {
            this.showRechargeButton = showRechargeButton;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the reads in the Parcel constructor, one for one.
            dest.writeInt(liveSessionId);
            dest.writeString(imageUrl);
            dest.writeString(text);
            dest.writeString(text2);
            dest.writeInt(canEdit);
            dest.writeInt(canDelete);
            dest.writeInt(canStartnew);
            // A null emblem is allowed here; readParcelable returns it as null on the other side.
            dest.writeParcelable(emblem, flags);
            dest.writeParcelable(emblem2, flags);
            dest.writeString(eligibilityText);
            dest.writeInt(isLiveClassEligible);
            dest.writeInt(showRechargeButton);
        }
    }
}
