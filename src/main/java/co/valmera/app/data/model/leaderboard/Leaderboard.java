/*
 * Holds one leaderboard row: a name, an image URL, a rank, scored marks, accuracy and a duration
 * string. The accessors only read or replace the public fields.
 */
package co.valmera.app.data.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Leaderboard {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * A primitive int, so a row without a rank parses as 0.
     */
    @Expose
    @SerializedName("rank")
    public int rank;

    /**
     * A boxed Float rather than a float, so a missing or null key leaves this null instead of 0.
     * Code that unboxes it, for example in arithmetic, then throws NullPointerException. The same
     * holds for accuracy.
     */
    @Expose
    @SerializedName("scoredMarks")
    public Float scoredMarks;

    @Expose
    @SerializedName("accuracy")
    public Float accuracy;

    /**
     * Kept as text, so no time arithmetic happens here.
     */
    @Expose
    @SerializedName("duration")
    public String duration;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getRank() {
        return rank;
    }

    public Float getScoredMarks() {
        return scoredMarks;
    }

    public Float getAccuracy() {
        return accuracy;
    }

    public String getDuration() {
        return duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScoredMarks(Float scoredMarks) {
        this.scoredMarks = scoredMarks;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
