/*
 * Wraps TestInstructions two levels deep: the response's "data" object maps to
 * TestInstructionsData, whose "testInstructions" key maps to the instructions themselves. Reaching
 * them takes getTestInstructionsData().getTestInstructions(), and either step may return null when
 * the server omits that key.
 */
package co.valmera.app.data.model.cms.test;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestInstructionsResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TestInstructionsData testInstructionsData;

    public TestInstructionsData getTestInstructionsData() {
        return testInstructionsData;
    }

    public void setTestInstructionsData(TestInstructionsData testInstructionsData) {
        this.testInstructionsData = testInstructionsData;
    }

    public static class TestInstructionsData {

        @Expose
        @SerializedName("testInstructions")
        public TestInstructions testInstructions;

        public TestInstructions getTestInstructions() {
            return testInstructions;
        }

        public void setTestInstructions(TestInstructions testInstructions) {
            this.testInstructions = testInstructions;
        }
    }
}
