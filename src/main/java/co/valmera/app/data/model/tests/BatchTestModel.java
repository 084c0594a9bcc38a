/*
 * Response whose "data" object is held in a field named batchTests, bundling a list of
 * TestBaseModel tests with a student count, a scoreboard summary and a FooterCard. The Java field
 * name differs from the JSON key, so only the @SerializedName value ties this field to "data".
 */
package co.valmera.app.data.model.tests;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.peerchallenge.FooterCard;
import co.valmera.app.data.model.peerchallenge.ScoreBoardSummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchTestModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public BatchTests batchTests;

    public BatchTests getBatchTests() {
        return batchTests;
    }

    public void setBatchTests(BatchTests batchTests) {
        this.batchTests = batchTests;
    }

    public static class BatchTests {

        @Expose
        @SerializedName("tests")
        public ArrayList<TestBaseModel> tests;

        /**
         * Primitive int, so a missing "studentCount" reads as 0 and cannot be told apart from a
         * real zero.
         */
        @Expose
        @SerializedName("studentCount")
        public int studentCount;

        @Expose
        @SerializedName("scoreboardSummary")
        public ScoreBoardSummary scoreboardSummary;

        /**
         * Null when "canWinCard" is absent, independent of whether tests or scoreboardSummary are
         * present.
         */
        @Expose
        @SerializedName("canWinCard")
        public FooterCard canWinCard;

        public ArrayList<TestBaseModel> getTests() {
            return tests;
        }

        public int getStudentCount() {
            return studentCount;
        }

        public ScoreBoardSummary getScoreboardSummary() {
            return scoreboardSummary;
        }

        public FooterCard getCanWinCard() {
            return canWinCard;
        }

        public void setTests(ArrayList<TestBaseModel> tests) {
            this.tests = tests;
        }

        public void setStudentCount(int studentCount) {
            this.studentCount = studentCount;
        }

        public void setScoreboardSummary(ScoreBoardSummary scoreboardSummary) {
            this.scoreboardSummary = scoreboardSummary;
        }

        public void setCanWinCard(FooterCard canWinCard) {
            this.canWinCard = canWinCard;
        }
    }
}
