/*
 * Maps a test-solutions response: "data" wraps a "solutions" array, each entry giving a question
 * with the correct answer, the user's answer and an explanation, all as strings. The classes
 * expose getters only, so values come from Gson parsing or direct field writes.
 */
package co.valmera.app.data.model.cms.solutions;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TestSolutionResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public SolutionData solutionData;

    public SolutionData getSolutionData() {
        return solutionData;
    }

    public static class SolutionData {
        @Expose
        @SerializedName("solutions")
        public ArrayList<Solution> solutions;

        /**
         * Returns null, not an empty list, when the "solutions" key is missing.
         */
        public ArrayList<Solution> getSolutions() {
            return solutions;
        }
    }

    /**
     * Only holds the strings; nothing in this class compares yourAnswer with correctAnswer or
     * marks a solution right or wrong.
     */
    public static class Solution {
        @Expose
        @SerializedName("question")
        public String question;

        @Expose
        @SerializedName("correctAnswer")
        public String correctAnswer;

        @Expose
        @SerializedName("yourAnswer")
        public String yourAnswer;

        @Expose
        @SerializedName("explanation")
        public String explanation;

        public String getQuestion() {
            return question;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public String getYourAnswer() {
            return yourAnswer;
        }

        public String getExplanation() {
            return explanation;
        }
    }
}
