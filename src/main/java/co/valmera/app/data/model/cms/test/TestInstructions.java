/*
 * Holds a test's name, instruction text, duration and totals for questions and marks, read by
 * Gson; TestInstructionsResponse nests it under "testInstructions". It has getters only, and the
 * numeric fields are primitives, so absent keys read as 0.
 */
package co.valmera.app.data.model.cms.test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestInstructions {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("instructions")
    public String instructions;

    /**
     * No unit is set here; its meaning comes from the server.
     */
    @Expose
    @SerializedName("duration")
    public int duration;

    @Expose
    @SerializedName("totalQuestions")
    public int totalQuestions;

    @Expose
    @SerializedName("totalMarks")
    public int totalMarks;

    public String getName() {
        return name;
    }

    public String getInstructions() {
        return instructions;
    }

    public int getDuration() {
        return duration;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getTotalMarks() {
        return totalMarks;
    }
}
