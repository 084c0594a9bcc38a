/*
 * Maps the result of a submitted test: "data" holds a TestResult with score, total marks and
 * counts of correct, incorrect and unattempted answers, read through getters only.
 */
package co.valmera.app.data.model.cms.submit;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitTestResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TestResult testResult;

    public TestResult getTestResult() {
        return testResult;
    }

    /**
     * Serializable, so it can travel in an Intent or Bundle apart from its enclosing response.
     */
    public static class TestResult implements Serializable {
        /**
         * Primitive ints throughout: a missing key reads as 0, which cannot be told apart from a
         * real zero.
         */
        @Expose
        @SerializedName("score")
        public int score;

        @Expose
        @SerializedName("totalMarks")
        public int totalMarks;

        @Expose
        @SerializedName("correct")
        public int correct;

        @Expose
        @SerializedName("incorrect")
        public int incorrect;

        @Expose
        @SerializedName("unattempted")
        public int unattempted;

        public int getScore() {
            return score;
        }

        public int getTotalMarks() {
            return totalMarks;
        }

        public int getCorrect() {
            return correct;
        }

        public int getIncorrect() {
            return incorrect;
        }

        public int getUnattempted() {
            return unattempted;
        }
    }
}
