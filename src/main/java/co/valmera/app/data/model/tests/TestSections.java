/*
 * One test section with an id, a name, maximum marks and scored marks, parsed by Gson and passed
 * on as a Parcelable. The Parcel constructor must read id, sectionName, maxMarks and scoredMarks
 * in the order writeToParcel writes them.
 */
package co.valmera.app.data.model.tests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestSections implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("sectionName")
    public String sectionName;

    /**
     * Starts at -1. The class has a no-argument constructor, so Gson keeps -1 when "maxMarks" is
     * absent: {"id":3} gives -1, while {"maxMarks":0} gives 0. writeInt carries -1 through the
     * Parcel unchanged.
     */
    @Expose
    @SerializedName("maxMarks")
    public int maxMarks = -1;

    /**
     * A boxed Double, so a missing score stays null, unlike maxMarks. writeValue and readValue
     * keep that null through the Parcel, which writeDouble could not.
     */
    @Expose
    @SerializedName("scoredMarks")
    public Double scoredMarks;

    public TestSections() {
    }

    protected TestSections(Parcel in) {
        id = in.readInt();
        sectionName = in.readString();
        maxMarks = in.readInt();
        scoredMarks = (Double) in.readValue(Double.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public Double getScoredMarks() {
        return scoredMarks;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setMaxMarks(int maxMarks) {
        this.maxMarks = maxMarks;
    }

    public void setScoredMarks(Double scoredMarks) {
        this.scoredMarks = scoredMarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(sectionName);
        dest.writeInt(maxMarks);
        dest.writeValue(scoredMarks);
    }

    public static final Creator<TestSections> CREATOR = new Creator<TestSections>() {
        @Override
        public TestSections createFromParcel(Parcel in) {
            return new TestSections(in);
        }

        @Override
        public TestSections[] newArray(int size) {
            return new TestSections[size];
        }
    };
}
